/*
 * Gives typed access to the views of the act_personal_jobtalk layout. Callers either inflate,
 * which builds the view tree and then hands it to bind, or call bind on a tree that already
 * exists; both paths return the same binding. bind checks every required child before building
 * anything, so a returned binding never holds a null view.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalJobtalkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout imPager;

  @NonNull
  public final TitleView titleView;

  public ActPersonalJobtalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout imPager,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.imPager = imPager;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalJobtalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalJobtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive LayoutParams
    // from it without adding the view; attaching, when asked for, happens once below.
    View root = inflater.inflate(R.layout.act_personal_jobtalk, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalJobtalkBinding bind(@NonNull View rootView) {
    // The root itself serves as this layout; a root of any other type fails here with
    // ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // first view not found.
      id = R.id.im_pager;
      FrameLayout imPager = rootView.findViewById(id);
      if (imPager == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActPersonalJobtalkBinding((ConstraintLayout) rootView, layout, imPager,
          titleView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
