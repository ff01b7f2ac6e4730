/*
 * Binds the act_personal_my_joblist layout, which has a RecyclerView, a SmartRefreshLayout, a
 * TitleView and a TextView under a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the four children by id, stopping at the first absent one,
 * and otherwise returns the built instance.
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

public final class ActPersonalMyJoblistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.recy_joblist.
   */
  @NonNull
  public final RecyclerView jobList;

  /**
   * Bound to R.id.smart_joblist.
   */
  @NonNull
  public final SmartRefreshLayout smartJoblist;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActPersonalMyJoblistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jobList, @NonNull SmartRefreshLayout smartJoblist,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.jobList = jobList;
    this.smartJoblist = smartJoblist;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalMyJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalMyJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and false keeps the inflater from attaching
    // it. The root is attached in the next step only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_personal_my_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalMyJoblistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed check breaks here and skips the return, keeping the failed id. For example, if
    // recy_joblist is absent, the other three views are never looked up.
    missingId: {
      id = R.id.recy_joblist;
      RecyclerView jobList = rootView.findViewById(id);
      if (jobList == null) {
        break missingId;
      }

      id = R.id.smart_joblist;
      SmartRefreshLayout smartJoblist = rootView.findViewById(id);
      if (smartJoblist == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActPersonalMyJoblistBinding((ConstraintLayout) rootView, jobList, smartJoblist,
          titleView, tvNodata);
    }
    // The id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
