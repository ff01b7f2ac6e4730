/*
 * Connects the act_c_meeting_entrance layout to final fields for its RecyclerView,
 * SmartRefreshLayout, title bar and tv_nodata text. Both inflate overloads end in bind, which
 * resolves the four child ids and only then wraps them together with the root. If a child is
 * missing, bind throws.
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

public final class ActCMeetingEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyMeeting;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActCMeetingEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyMeeting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyMeeting = recyMeeting;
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
  public static ActCMeetingEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCMeetingEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_meeting_entrance, parent, false);
    // Attaching happens here rather than in the inflater call, so the value returned stays the
    // layout root. addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCMeetingEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recy_meeting;
      RecyclerView recyMeeting = rootView.findViewById(id);
      if (recyMeeting == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // findViewById infers its return type from this assignment. A view of another class under
      // smart_refresh therefore throws ClassCastException here instead of being treated as
      // missing.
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

      return new ActCMeetingEntranceBinding((ConstraintLayout) rootView, recyMeeting, smartRefresh,
          titleView, tvNodata);
    }
    // Reached only through a break. At that point id names whichever of the four lookups returned
    // null first, for example tv_nodata when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
