/*
 * Holds typed references to the act_c_select_agent layout's recycler view, refresh layout, title
 * view and no-data text. The inflate overloads inflate the layout and call bind. bind checks the
 * four ids in a fixed order and returns a full binding or throws a NullPointerException naming the
 * first missing id.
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

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActCSelectAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id recy_agent, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView agentRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  /**
   * Stores the views as passed, with no null checks. bind is what guarantees they exist.
   */
  public ActCSelectAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agentRecycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.agentRecycler = agentRecycler;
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
  public static ActCSelectAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCSelectAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, when given, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.act_c_select_agent, parent, false);
    // addView throws a NullPointerException if this is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCSelectAgentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Example: if smart_refresh is missing, recy_agent was found, id holds R.id.smart_refresh at
    // the break, and title_view and tv_nodata are not searched.
    missingId: {
      id = R.id.recy_agent;
      RecyclerView agentRecycler = rootView.findViewById(id);
      if (agentRecycler == null) {
        break missingId;
      }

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

      // The cast to ConstraintLayout throws ClassCastException if the root is some other type,
      // even when all four children were found.
      return new ActCSelectAgentBinding((ConstraintLayout) rootView, agentRecycler, smartRefresh,
          titleView, tvNodata);
    }
    // Names the first missing id by its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
