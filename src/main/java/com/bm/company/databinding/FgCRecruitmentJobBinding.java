/*
 * Wraps the fg_c_recruitment_job layout: an empty-state group with its image and text, a job
 * RecyclerView and a SmartRefreshLayout, all held as final fields. inflate produces the root and
 * delegates to bind. bind finds each view by id in order and constructs the binding only when
 * every lookup succeeds; otherwise it throws, naming the missing id. getRoot exposes the
 * ConstraintLayout root that bind received.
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

public final class FgCRecruitmentJobBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, stored after a cast. It is not searched for by id.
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

  public FgCRecruitmentJobBinding(@NonNull ConstraintLayout rootView, @NonNull Group nodataGroup,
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
  public static FgCRecruitmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment. The caller then owns placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCRecruitmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The optional parent only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.fg_c_recruitment_job, parent, false);
    // A true flag with a null parent would fail at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCRecruitmentJobBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before every lookup, so at the break it names exactly the view that was
    // null. For example, a missing smart_refresh leaves id at R.id.smart_refresh, and tv_nodata is
    // not looked up.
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

      // Only reached after all five views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FgCRecruitmentJobBinding((ConstraintLayout) rootView, nodataGroup, nodataImage,
          jobListView, smartRefresh, nodataText);
    }
    // Looks up the resource name of the missing id to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
