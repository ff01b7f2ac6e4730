/*
 * Binds the act_personal_meeting_job_list layout, which has a RecyclerView, a SmartRefreshLayout,
 * a TitleView and a TextView under a ConstraintLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds the four children by id and builds the instance,
 * or throws on the first child that is missing.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPersonalMeetingJobListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.recy_job_list.
   */
  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActPersonalMeetingJobListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jobList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.jobList = jobList;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalMeetingJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalMeetingJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the root, but parent still supplies its layout
    // params. The root is added to parent in the next step only if attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_personal_meeting_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalMeetingJobListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed check breaks out of this block and skips the return, leaving id set to the
    // failing id. For example, if smart_refresh and tv_nodata are both missing, only smart_refresh
    // is named.
    missingId: {
      id = R.id.recy_job_list;
      RecyclerView jobList = rootView.findViewById(id);
      if (jobList == null) {
        break missingId;
      }

      // findViewById searches only under rootView, so ids such as smart_refresh and title_view
      // that other bindings also use cannot clash here.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActPersonalMeetingJobListBinding((ConstraintLayout) rootView, jobList,
          smartRefresh, titleView, tvNodata);
    }
    // The message names the resource rather than the bare int, which makes the missing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
