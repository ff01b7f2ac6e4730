/*
 * Holds typed references to the act_c_service_introduce layout's large scalable image view and
 * title view. The inflate overloads inflate the layout and call bind. bind finds both ids and
 * returns the binding, or throws a NullPointerException naming whichever id it reached first
 * without a match.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ActCServiceIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id long_img, not from an id matching the field name.
   */
  @NonNull
  public final SubsamplingScaleImageView longImage;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores both views without null checks. bind provides that guarantee.
   */
  public ActCServiceIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView longImage, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.longImage = longImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only contributes layout params.
    View root = inflater.inflate(R.layout.act_c_service_introduce, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCServiceIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Example: if long_img is missing, id stays R.id.long_img, and title_view is never looked up.
    missingId: {
      id = R.id.long_img;
      SubsamplingScaleImageView longImage = rootView.findViewById(id);
      if (longImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActCServiceIntroduceBinding((ConstraintLayout) rootView, longImage, titleView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
