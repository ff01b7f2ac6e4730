/*
 * Binds the fg_c_job_card layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a text view with id tv_nodata. inflate builds the tree and passes it to
 * bind, which looks up the three ids in order. It then builds the binding, or throws naming the
 * first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgCJobCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  public FgCJobCardBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView jobList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.jobList = jobList;
    this.refreshLayout = refreshLayout;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the layout's own root as the return value
    // even when attachToParent is true. The parent must then be non-null.
    View root = inflater.inflate(R.layout.fg_c_job_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCJobCardBinding bind(@NonNull View rootView) {
    int id;
    // Example: if recy_joblist and smart_refresh are present but tv_nodata is missing, the third
    // check breaks out with id = R.id.tv_nodata, and the message ends in id/tv_nodata.
    missingId: {
      id = R.id.recy_joblist;
      RecyclerView jobList = (RecyclerView) rootView.findViewById(id);
      if (jobList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = (TextView) rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top view of fg_c_job_card is not a
      // ConstraintLayout.
      return new FgCJobCardBinding((ConstraintLayout) rootView, jobList, refreshLayout,
          noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
