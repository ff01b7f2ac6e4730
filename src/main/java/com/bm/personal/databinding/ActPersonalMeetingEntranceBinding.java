/*
 * Binds the act_personal_meeting_entrance layout, a list inside a refresh container with a title
 * bar and a no-data text, to typed final fields. Callers inflate the layout or hand an existing
 * root to bind; either way bind resolves the four children in order and builds the binding only
 * when all exist. A missing child stops the lookup and raises a NullPointerException naming that
 * child's id.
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

public final class ActPersonalMeetingEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyMeeting;

  /**
   * SmartRefreshLayout from the scwang refresh library, found by id like the other views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  /**
   * Assigns the views unchanged; only bind verifies they are non-null.
   */
  public ActPersonalMeetingEntranceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActPersonalMeetingEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalMeetingEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the root is added to the parent below, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.act_personal_meeting_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalMeetingEntranceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it naming the first
    // view that is missing.
    missingId: {
      id = R.id.recy_meeting;
      RecyclerView recyMeeting = rootView.findViewById(id);
      if (recyMeeting == null) {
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

      // All four views were found; the root is cast to ConstraintLayout, which throws for a root
      // of another type.
      return new ActPersonalMeetingEntranceBinding((ConstraintLayout) rootView, recyMeeting,
          smartRefresh, titleView, tvNodata);
    }
    // Resolves the id to its resource name so the exception message shows which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
