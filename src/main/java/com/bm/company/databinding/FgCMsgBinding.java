/*
 * Binds the fg_c_msg layout, whose ConstraintLayout root is exposed twice, as rootView and as
 * rootLayout. inflate builds the tree, and bind finds the pager frame and three text views beneath
 * the root. It builds the binding only when all four are found, and otherwise throws with the id
 * of the first one it could not find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class FgCMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an id lookup, so it can
   * never be the cause of a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView titleText;

  public FgCMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout pager, @NonNull TextView noDataText, @NonNull TextView refreshText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.noDataText = noDataText;
    this.refreshText = refreshText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false and adds by hand afterwards, so bind always receives the layout's own
    // root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_c_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first, so a break reports exactly the view that was
      // absent.
      id = R.id.im_pager;
      FrameLayout pager = (FrameLayout) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = (TextView) rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refreshText = (TextView) rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FgCMsgBinding((ConstraintLayout) rootView, rootLayout, pager, noDataText,
          refreshText, titleText);
    }
    // getResourceName expands the numeric id to its package:id/entry form. For example, the
    // message ends in id/tv_refresh when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
