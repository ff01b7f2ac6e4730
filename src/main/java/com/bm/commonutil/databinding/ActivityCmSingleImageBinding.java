/*
 * Binds the two views of the activity_cm_single_image layout, a PhotoView from com.bm.library and
 * a title bar, under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * resolves both views before the constructor runs, or throws.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;
import com.bm.library.PhotoView;

public final class ActivityCmSingleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView img;

  @NonNull
  public final TitleView titleView;

  public ActivityCmSingleImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView img,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.img = img;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params from it while still returning the root
    // for bind. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cm_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmSingleImageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null and break here, so when img is missing, id stays R.id.img and
    // title_view is never checked.
    missingId: {
      id = R.id.img;
      PhotoView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCmSingleImageBinding((ConstraintLayout) rootView, img, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
