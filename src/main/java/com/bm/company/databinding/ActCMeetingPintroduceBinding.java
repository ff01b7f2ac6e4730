/*
 * Holds typed references to the act_c_meeting_pintroduce layout: a title bar and nine TextViews
 * under one ConstraintLayout root. Within this class, bind is where the views are resolved. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and then call
 * bind. The instance only stores the views it was given and exposes the root through getRoot, and
 * because the fields are final each binding stays tied to the one view tree it was built from.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCMeetingPintroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMaintitle;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTime;

  public ActCMeetingPintroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvCompany, @NonNull TextView tvContact, @NonNull TextView tvIntroduce,
      @NonNull TextView tvMaintitle, @NonNull TextView tvManager, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvIntroduce = tvIntroduce;
    this.tvMaintitle = tvMaintitle;
    this.tvManager = tvManager;
    this.tvSeeMore = tvSeeMore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCMeetingPintroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is attached to nothing, and its root
    // carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCMeetingPintroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_meeting_pintroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCMeetingPintroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups follows the same steps: set id, find the view, break on null. Order
    // matters only for the error message, because it decides which id is reported when several are
    // absent; for example, tv_city is reported rather than tv_time when both are missing.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_maintitle;
      TextView tvMaintitle = rootView.findViewById(id);
      if (tvMaintitle == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the layout. Most arguments
      // are TextViews, so swapping two of them would still compile but bind the wrong views to the
      // fields.
      return new ActCMeetingPintroduceBinding((ConstraintLayout) rootView, titleView, tvAddress,
          tvCity, tvCompany, tvContact, tvIntroduce, tvMaintitle, tvManager, tvSeeMore, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
