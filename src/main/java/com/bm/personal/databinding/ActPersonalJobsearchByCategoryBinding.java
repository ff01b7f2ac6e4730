/*
 * Holds typed references to the views of the act_personal_jobsearch_by_category layout: a search
 * EditText and TextView, a job RecyclerView, a SmartRefreshLayout, and a no-data image and text
 * with a ConstraintLayout Group. Callers get an instance from inflate, which builds the view tree
 * and hands its root to bind, or from bind on a tree they already hold. bind looks up each view
 * once and fails at the first absent one, so every public field is non-null for the life of the
 * instance.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPersonalJobsearchByCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changing a Group's visibility applies to every view it references, so callers can toggle all
   * of those views with one call.
   */
  @NonNull
  public final Group cslNodataGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgNodata;

  @NonNull
  public final RecyclerView recyJob;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  private ActPersonalJobsearchByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cslNodataGroup, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgNodata, @NonNull RecyclerView recyJob,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvNodata,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cslNodataGroup = cslNodataGroup;
    this.etSearch = etSearch;
    this.imgNodata = imgNodata;
    this.recyJob = recyJob;
    this.smartRefresh = smartRefresh;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalJobsearchByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied and the root is left
    // unattached, so the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalJobsearchByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done below, so parent only supplies layout
    // params; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.act_personal_jobsearch_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalJobsearchByCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is written before every lookup, so after a break it names the view that failed, and the
    // single error path below serves all seven checks.
    missingId: {
      id = R.id.csl_nodata_group;
      Group cslNodataGroup = rootView.findViewById(id);
      if (cslNodataGroup == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      AppCompatImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.recy_job;
      RecyclerView recyJob = rootView.findViewById(id);
      if (recyJob == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActPersonalJobsearchByCategoryBinding((ConstraintLayout) rootView, cslNodataGroup,
          etSearch, imgNodata, recyJob, smartRefresh, tvNodata, tvSearch);
    }
    // Example: if the first three lookups succeed but recy_job returns null, id still holds
    // R.id.recy_job, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
