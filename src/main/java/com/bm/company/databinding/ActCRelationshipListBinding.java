/*
 * Holds typed references to the act_c_relationship_list layout's view pager, tab bar and title
 * view. The inflate overloads create the tree and hand it to bind. bind resolves the three ids in
 * turn and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.tabs.TabLayout;

public final class ActCRelationshipListBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 shipPager;

  @NonNull
  public final TabLayout tablayoutShip;

  @NonNull
  public final TitleView titleView;

  public ActCRelationshipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 shipPager, @NonNull TabLayout tablayoutShip,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.shipPager = shipPager;
    this.tablayoutShip = tablayoutShip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCRelationshipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCRelationshipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only provides layout params, and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.act_c_relationship_list, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCRelationshipListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Example: if the tree has ship_pager but not tablayout_ship, the break leaves id at
    // R.id.tablayout_ship, and title_view is not looked up.
    missingId: {
      id = R.id.ship_pager;
      ViewPager2 shipPager = rootView.findViewById(id);
      if (shipPager == null) {
        break missingId;
      }

      id = R.id.tablayout_ship;
      TabLayout tablayoutShip = rootView.findViewById(id);
      if (tablayoutShip == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActCRelationshipListBinding((ConstraintLayout) rootView, shipPager, tablayoutShip,
          titleView);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
