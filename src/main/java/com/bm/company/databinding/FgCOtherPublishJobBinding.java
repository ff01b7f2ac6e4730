/*
 * Gives typed, final access to the views of the fg_c_other_publish_job layout, so callers never
 * repeat id lookups. Either inflate overload builds the layout and passes its root to bind; a
 * caller that already has an inflated root can call bind directly. bind looks up five required
 * child views in a fixed order and builds the binding only when every one is found. The root must
 * be a ConstraintLayout, because bind casts it and getRoot returns that same object.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgCOtherPublishJobBinding implements ViewBinding {
  /**
   * The layout root itself rather than a looked-up child. bind fills it from the view it was
   * given, and getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group nodataGroup;

  @NonNull
  public final AppCompatImageView nodataImage;

  @NonNull
  public final RecyclerView jobListView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView nodataText;

  public FgCOtherPublishJobBinding(@NonNull ConstraintLayout rootView, @NonNull Group nodataGroup,
      @NonNull AppCompatImageView nodataImage, @NonNull RecyclerView jobListView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView nodataText) {
    this.rootView = rootView;
    this.nodataGroup = nodataGroup;
    this.nodataImage = nodataImage;
    this.jobListView = jobListView;
    this.smartRefresh = smartRefresh;
    this.nodataText = nodataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCOtherPublishJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attachment means the inflater has no container to take layout
    // parameters from, and nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCOtherPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters to that root.
    View root = inflater.inflate(R.layout.fg_c_other_publish_job, parent, false);
    // Attaching calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCOtherPublishJobBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null. For example, if
    // img_nodata is absent, id still equals R.id.img_nodata when control reaches the throw, and
    // the later lookups never run.
    missingId: {
      id = R.id.csl_nodata_group;
      Group nodataGroup = rootView.findViewById(id);
      if (nodataGroup == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      AppCompatImageView nodataImage = rootView.findViewById(id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.recy_joblist;
      RecyclerView jobListView = rootView.findViewById(id);
      if (jobListView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView nodataText = rootView.findViewById(id);
      if (nodataText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FgCOtherPublishJobBinding((ConstraintLayout) rootView, nodataGroup, nodataImage,
          jobListView, smartRefresh, nodataText);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
