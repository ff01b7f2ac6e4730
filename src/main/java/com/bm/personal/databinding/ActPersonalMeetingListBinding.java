/*
 * Binds the act_personal_meeting_list layout, which has a RecyclerView, a SmartRefreshLayout, a
 * TitleView and a TextView under a ConstraintLayout root. The inflate overloads inflate the layout
 * and then call bind. bind also serves a root inflated elsewhere: it finds each child by id and
 * returns the filled instance, or throws for the first absent view.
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

public final class ActPersonalMeetingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.recy_meetinglist.
   */
  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActPersonalMeetingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetingList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.meetingList = meetingList;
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
  public static ActPersonalMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens separately, just below, when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_personal_meeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalMeetingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check jumps past the return to the throw, with id naming the failed lookup. For
    // example, a layout lacking only title_view passes the first two checks and fails on
    // title_view.
    missingId: {
      id = R.id.recy_meetinglist;
      RecyclerView meetingList = rootView.findViewById(id);
      if (meetingList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Lookups are confined to rootView's subtree, so sharing this id with other layouts is
      // harmless.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActPersonalMeetingListBinding((ConstraintLayout) rootView, meetingList,
          smartRefresh, titleView, tvNodata);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
