/*
 * Binds the item_personal_job_condition_group layout, a ConstraintLayout holding a RecyclerView
 * and a TextView, to final fields. bind looks up recy_child and tv_name in that order. inflate
 * creates the tree and delegates to bind, so both paths fail the same way when a child is missing.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalJobConditionGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyChild;

  @NonNull
  public final TextView tvName;

  public ItemPersonalJobConditionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyChild, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyChild = recyChild;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalJobConditionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here and returns the item root; any
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.item_personal_job_condition_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalJobConditionGroupBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // If recy_child itself is absent, the block is left at once with id set to R.id.recy_child,
    // and tv_name is never looked up.
    missingId: {
      id = R.id.recy_child;
      RecyclerView recyChild = rootView.findViewById(id);
      if (recyChild == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPersonalJobConditionGroupBinding((ConstraintLayout) rootView, recyChild,
          tvName);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
