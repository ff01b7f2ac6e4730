/*
 * Binds the act_personal_meeting_group_page layout to one object that holds sixteen child views
 * plus the root, so callers reach them without repeated lookups. Control enters through either
 * inflate overload, which inflates the layout and passes the root to bind. bind can also be called
 * directly on a root inflated elsewhere. It looks up each child by resource id and stops at the
 * first one absent; otherwise it builds the instance through the constructor. The instance then
 * holds only fixed final references.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalMeetingGroupPageBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the passed root to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView contact;

  /**
   * Bound to R.id.hot_job_divider, not to an id named after the field.
   */
  @NonNull
  public final View divider;

  /**
   * Bound to R.id.lin_hot_company.
   */
  @NonNull
  public final LinearLayout hotComponyLin;

  @NonNull
  public final LinearLayout hotJobLin;

  @NonNull
  public final TextView introduce;

  /**
   * Bound to R.id.recy_job.
   */
  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final TextView jobMore;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView manager;

  /**
   * Bound to R.id.recy_hot_company, while jobList holds the other RecyclerView.
   */
  @NonNull
  public final RecyclerView recyHot;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameters follow bind's lookup order rather than field order. Swapping two arguments of the
   * same type, such as the two RecyclerViews or any two TextViews, still compiles but binds the
   * wrong views.
   */
  public ActPersonalMeetingGroupPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout hotComponyLin,
      @NonNull LinearLayout hotJobLin, @NonNull RecyclerView recyHot,
      @NonNull RecyclerView jobList, @NonNull TitleView titleView, @NonNull TextView address,
      @NonNull TextView city, @NonNull TextView company, @NonNull TextView contact,
      @NonNull TextView introduce, @NonNull TextView jobMore, @NonNull TextView mainTitle,
      @NonNull TextView manager, @NonNull TextView seeMore, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.company = company;
    this.contact = contact;
    this.divider = divider;
    this.hotComponyLin = hotComponyLin;
    this.hotJobLin = hotJobLin;
    this.introduce = introduce;
    this.jobList = jobList;
    this.jobMore = jobMore;
    this.mainTitle = mainTitle;
    this.manager = manager;
    this.recyHot = recyHot;
    this.seeMore = seeMore;
    this.time = time;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalMeetingGroupPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalMeetingGroupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the
    // inflater from attaching it. Attachment happens only in the next step, when asked, and a
    // caller passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.act_personal_meeting_group_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalMeetingGroupPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check skips the return and lands at the error code, with id still holding
    // the id that failed. Example: if tv_city and tv_time are both absent, the lookups stop at
    // tv_city, and only tv_city is reported.
    missingId: {
      id = R.id.hot_job_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lin_hot_company;
      LinearLayout hotComponyLin = rootView.findViewById(id);
      if (hotComponyLin == null) {
        break missingId;
      }

      id = R.id.lin_hot_job;
      LinearLayout hotJobLin = rootView.findViewById(id);
      if (hotJobLin == null) {
        break missingId;
      }

      id = R.id.recy_hot_company;
      RecyclerView recyHot = rootView.findViewById(id);
      if (recyHot == null) {
        break missingId;
      }

      id = R.id.recy_job;
      RecyclerView jobList = rootView.findViewById(id);
      if (jobList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.tv_job_more;
      TextView jobMore = rootView.findViewById(id);
      if (jobMore == null) {
        break missingId;
      }

      id = R.id.tv_maintitle;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ActPersonalMeetingGroupPageBinding((ConstraintLayout) rootView, divider,
          hotComponyLin, hotJobLin, recyHot, jobList, titleView, address, city, company, contact,
          introduce, jobMore, mainTitle, manager, seeMore, time);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
