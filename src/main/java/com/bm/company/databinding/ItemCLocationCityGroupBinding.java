/*
 * Binds the city-group row of a location list. inflate builds item_c_location_city_group, attaches
 * it to the parent on request, and hands the root to bind. bind looks up a child RecyclerView and
 * two TextViews by id and stores them with the ConstraintLayout root. It stops at the first id it
 * cannot find and throws a NullPointerException naming that resource.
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

public final class ItemCLocationCityGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final TextView cityLetter;

  @NonNull
  public final TextView location;

  public ItemCLocationCityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childList, @NonNull TextView cityLetter, @NonNull TextView location) {
    this.rootView = rootView;
    this.childList = childList;
    this.cityLetter = cityLetter;
    this.location = location;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCLocationCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated row rather than the parent. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_c_location_city_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCLocationCityGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing view's id.
    // For example, with tv_city_letter absent, recy_child resolves, id becomes
    // R.id.tv_city_letter, and the tv_location lookup never runs.
    missingId: {
      id = R.id.recy_child;
      RecyclerView childList = rootView.findViewById(id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.tv_city_letter;
      TextView cityLetter = rootView.findViewById(id);
      if (cityLetter == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemCLocationCityGroupBinding((ConstraintLayout) rootView, childList, cityLetter,
          location);
    }
    // Turns the id left by the break into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
