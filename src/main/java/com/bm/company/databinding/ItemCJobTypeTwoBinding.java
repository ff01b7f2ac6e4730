/*
 * Binds the item_c_job_type_two layout, a ConstraintLayout holding a name TextView and a nested
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds the RecyclerView and
 * then the TextView by id, and throws naming the first one absent.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCJobTypeTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested list inside this item. The binding only finds it, and its adapter and layout manager
   * must be set elsewhere before it shows rows.
   */
  @NonNull
  public final RecyclerView recyTypeThree;

  @NonNull
  public final TextView tvTypeTwoName;

  public ItemCJobTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyTypeThree, @NonNull TextView tvTypeTwoName) {
    this.rootView = rootView;
    this.recyTypeThree = recyTypeThree;
    this.tvTypeTwoName = tvTypeTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCJobTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce fitting layout params. Attaching happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.item_c_job_type_two, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCJobTypeTwoBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // recy_type_three is looked up first. If both views are missing, the message names it rather
    // than tv_type_two_name.
    missingId: {
      id = R.id.recy_type_three;
      RecyclerView recyTypeThree = rootView.findViewById(id);
      if (recyTypeThree == null) {
        break missingId;
      }

      id = R.id.tv_type_two_name;
      TextView tvTypeTwoName = rootView.findViewById(id);
      if (tvTypeTwoName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCJobTypeTwoBinding((ConstraintLayout) rootView, recyTypeThree, tvTypeTwoName);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
