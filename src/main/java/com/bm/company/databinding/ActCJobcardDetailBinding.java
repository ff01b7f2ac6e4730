/*
 * Collects typed references for the act_c_jobcard_detail layout: its ConstraintLayout root plus 42
 * views found by ID, including section containers, a card, a map view, a scroll view, two
 * RecyclerViews, four images and twenty-five text views. Both inflate overloads inflate the layout
 * and funnel into bind, which resolves each view in a fixed sequence and either builds the binding
 * through the constructor or throws on the first ID it cannot find. Once built, the fields are
 * final, so a binding reflects only the tree it was bound to, and a new tree needs a new instance.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActCJobcardDetailBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ConstraintLayout; getRoot returns it, and the
   * other fields are views found within its tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final ConstraintLayout cslBottomAction;

  @NonNull
  public final ConstraintLayout cslCompanyIntroduce;

  @NonNull
  public final ConstraintLayout cslJobAgent;

  @NonNull
  public final ConstraintLayout cslJobEasyinfo;

  @NonNull
  public final ConstraintLayout cslJobSummary;

  @NonNull
  public final ConstraintLayout cslJobWelfare;

  @NonNull
  public final ConstraintLayout cslPartTimeWorkPlace;

  @NonNull
  public final AppCompatImageView imgCompanyArrow;

  @NonNull
  public final ShapeableImageView imgCompanyLogo;

  @NonNull
  public final AppCompatImageView imgMapMask;

  @NonNull
  public final AppCompatImageView imgWorkPlaceArrow;

  /**
   * The binding only looks this MapView up; nothing in this class creates, starts or configures
   * the map.
   */
  @NonNull
  public final MapView jobMapView;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this class; whatever list they
   * show is set up by the code using the binding.
   */
  @NonNull
  public final RecyclerView recyJobTag;

  @NonNull
  public final RecyclerView recyWelfare;

  /**
   * Bound from R.id.scroll, a name that does not follow the field name, so a rename on either side
   * must keep that pairing in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddressMore;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentSummary;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCompanyBaseInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySummary;

  @NonNull
  public final TextView tvCompanyWelfare;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJobIncome;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobRequire;

  @NonNull
  public final TextView tvJobSettleMethod;

  @NonNull
  public final TextView tvRecruitment;

  @NonNull
  public final TextView tvRecruitmentTime;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStopOpen;

  @NonNull
  public final TextView tvSummaryKey;

  @NonNull
  public final TextView tvSummaryValue;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvWorkPlaceKey;

  @NonNull
  public final TextView tvWorkPlaceValue;

  public ActCJobcardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMap,
      @NonNull ConstraintLayout cslBottomAction, @NonNull ConstraintLayout cslCompanyIntroduce,
      @NonNull ConstraintLayout cslJobAgent, @NonNull ConstraintLayout cslJobEasyinfo,
      @NonNull ConstraintLayout cslJobSummary, @NonNull ConstraintLayout cslJobWelfare,
      @NonNull ConstraintLayout cslPartTimeWorkPlace, @NonNull AppCompatImageView imgCompanyArrow,
      @NonNull ShapeableImageView imgCompanyLogo, @NonNull AppCompatImageView imgMapMask,
      @NonNull AppCompatImageView imgWorkPlaceArrow, @NonNull MapView jobMapView,
      @NonNull RecyclerView recyJobTag, @NonNull RecyclerView recyWelfare,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleView,
      @NonNull TextView tvAddressMore, @NonNull TextView tvAgent, @NonNull TextView tvAgentSummary,
      @NonNull TextView tvApplyCount, @NonNull TextView tvApplyName,
      @NonNull TextView tvBrowseCount, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCompanyBaseInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanySummary, @NonNull TextView tvCompanyWelfare,
      @NonNull TextView tvEdit, @NonNull TextView tvJobIncome, @NonNull TextView tvJobName,
      @NonNull TextView tvJobRequire, @NonNull TextView tvJobSettleMethod,
      @NonNull TextView tvRecruitment, @NonNull TextView tvRecruitmentTime,
      @NonNull TextView tvRefresh, @NonNull TextView tvStopOpen, @NonNull TextView tvSummaryKey,
      @NonNull TextView tvSummaryValue, @NonNull TextView tvValidDate,
      @NonNull TextView tvWorkPlaceKey, @NonNull TextView tvWorkPlaceValue) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.cslBottomAction = cslBottomAction;
    this.cslCompanyIntroduce = cslCompanyIntroduce;
    this.cslJobAgent = cslJobAgent;
    this.cslJobEasyinfo = cslJobEasyinfo;
    this.cslJobSummary = cslJobSummary;
    this.cslJobWelfare = cslJobWelfare;
    this.cslPartTimeWorkPlace = cslPartTimeWorkPlace;
    this.imgCompanyArrow = imgCompanyArrow;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgMapMask = imgMapMask;
    this.imgWorkPlaceArrow = imgWorkPlaceArrow;
    this.jobMapView = jobMapView;
    this.recyJobTag = recyJobTag;
    this.recyWelfare = recyWelfare;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvAddressMore = tvAddressMore;
    this.tvAgent = tvAgent;
    this.tvAgentSummary = tvAgentSummary;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyName = tvApplyName;
    this.tvBrowseCount = tvBrowseCount;
    this.tvCollectCount = tvCollectCount;
    this.tvCompanyBaseInfo = tvCompanyBaseInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySummary = tvCompanySummary;
    this.tvCompanyWelfare = tvCompanyWelfare;
    this.tvEdit = tvEdit;
    this.tvJobIncome = tvJobIncome;
    this.tvJobName = tvJobName;
    this.tvJobRequire = tvJobRequire;
    this.tvJobSettleMethod = tvJobSettleMethod;
    this.tvRecruitment = tvRecruitment;
    this.tvRecruitmentTime = tvRecruitmentTime;
    this.tvRefresh = tvRefresh;
    this.tvStopOpen = tvStopOpen;
    this.tvSummaryKey = tvSummaryKey;
    this.tvSummaryValue = tvSummaryValue;
    this.tvValidDate = tvValidDate;
    this.tvWorkPlaceKey = tvWorkPlaceKey;
    this.tvWorkPlaceValue = tvWorkPlaceValue;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCJobcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root stays detached
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCJobcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent while still returning the layout's own root, which bind needs; attaching then
    // happens by hand, only when attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.act_c_jobcard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation or setup: it only resolves views already under rootView, so it also works on
   * a tree inflated elsewhere, provided that tree has the same IDs with the same view types.
   */
  @NonNull
  public static ActCJobcardDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the failing ID.
    // Example: if the layout lacked both tv_agent and tv_edit, the check for tv_agent runs first
    // and only tv_agent is reported.
    missingId: {
      id = R.id.card_map;
      CardView cardMap = rootView.findViewById(id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.csl_bottom_action;
      ConstraintLayout cslBottomAction = rootView.findViewById(id);
      if (cslBottomAction == null) {
        break missingId;
      }

      id = R.id.csl_company_introduce;
      ConstraintLayout cslCompanyIntroduce = rootView.findViewById(id);
      if (cslCompanyIntroduce == null) {
        break missingId;
      }

      id = R.id.csl_job_agent;
      ConstraintLayout cslJobAgent = rootView.findViewById(id);
      if (cslJobAgent == null) {
        break missingId;
      }

      id = R.id.csl_job_easyinfo;
      ConstraintLayout cslJobEasyinfo = rootView.findViewById(id);
      if (cslJobEasyinfo == null) {
        break missingId;
      }

      id = R.id.csl_job_summary;
      ConstraintLayout cslJobSummary = rootView.findViewById(id);
      if (cslJobSummary == null) {
        break missingId;
      }

      id = R.id.csl_job_welfare;
      ConstraintLayout cslJobWelfare = rootView.findViewById(id);
      if (cslJobWelfare == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, csl_partTime_workPlace; the field drops the
      // underscores and capitalizes each part.
      id = R.id.csl_partTime_workPlace;
      ConstraintLayout cslPartTimeWorkPlace = rootView.findViewById(id);
      if (cslPartTimeWorkPlace == null) {
        break missingId;
      }

      id = R.id.img_company_arrow;
      AppCompatImageView imgCompanyArrow = rootView.findViewById(id);
      if (imgCompanyArrow == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ShapeableImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_map_mask;
      AppCompatImageView imgMapMask = rootView.findViewById(id);
      if (imgMapMask == null) {
        break missingId;
      }

      id = R.id.img_workPlace_arrow;
      AppCompatImageView imgWorkPlaceArrow = rootView.findViewById(id);
      if (imgWorkPlaceArrow == null) {
        break missingId;
      }

      // job_mapview is assigned to a MapView, so the view with this ID must be a MapView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.job_mapview;
      MapView jobMapView = rootView.findViewById(id);
      if (jobMapView == null) {
        break missingId;
      }

      id = R.id.recy_jobtag;
      RecyclerView recyJobTag = rootView.findViewById(id);
      if (recyJobTag == null) {
        break missingId;
      }

      id = R.id.recy_welfare;
      RecyclerView recyWelfare = rootView.findViewById(id);
      if (recyWelfare == null) {
        break missingId;
      }

      // If an ID occurs more than once in the tree, findViewById returns just one of those views,
      // the first its search reaches.
      id = R.id.scroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address_more;
      TextView tvAddressMore = rootView.findViewById(id);
      if (tvAddressMore == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = rootView.findViewById(id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_agent_summary;
      TextView tvAgentSummary = rootView.findViewById(id);
      if (tvAgentSummary == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      TextView tvBrowseCount = rootView.findViewById(id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_company_base_info;
      TextView tvCompanyBaseInfo = rootView.findViewById(id);
      if (tvCompanyBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_summary;
      TextView tvCompanySummary = rootView.findViewById(id);
      if (tvCompanySummary == null) {
        break missingId;
      }

      id = R.id.tv_company_welfare;
      TextView tvCompanyWelfare = rootView.findViewById(id);
      if (tvCompanyWelfare == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_job_income;
      TextView tvJobIncome = rootView.findViewById(id);
      if (tvJobIncome == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_require;
      TextView tvJobRequire = rootView.findViewById(id);
      if (tvJobRequire == null) {
        break missingId;
      }

      // tv_job_settleMethod, like tv_workPlace_key and tv_workPlace_value further down, has a
      // mixed-case resource name that must match the layout's ID exactly.
      id = R.id.tv_job_settleMethod;
      TextView tvJobSettleMethod = rootView.findViewById(id);
      if (tvJobSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_recruitment;
      TextView tvRecruitment = rootView.findViewById(id);
      if (tvRecruitment == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_time;
      TextView tvRecruitmentTime = rootView.findViewById(id);
      if (tvRecruitmentTime == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_stop_open;
      TextView tvStopOpen = rootView.findViewById(id);
      if (tvStopOpen == null) {
        break missingId;
      }

      id = R.id.tv_summary_key;
      TextView tvSummaryKey = rootView.findViewById(id);
      if (tvSummaryKey == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = rootView.findViewById(id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_workPlace_key;
      TextView tvWorkPlaceKey = rootView.findViewById(id);
      if (tvWorkPlaceKey == null) {
        break missingId;
      }

      id = R.id.tv_workPlace_value;
      TextView tvWorkPlaceValue = rootView.findViewById(id);
      if (tvWorkPlaceValue == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed; the cast of rootView still throws
      // ClassCastException if the bound root is not a ConstraintLayout, even when every view was
      // found.
      return new ActCJobcardDetailBinding((ConstraintLayout) rootView, cardMap, cslBottomAction,
          cslCompanyIntroduce, cslJobAgent, cslJobEasyinfo, cslJobSummary, cslJobWelfare,
          cslPartTimeWorkPlace, imgCompanyArrow, imgCompanyLogo, imgMapMask, imgWorkPlaceArrow,
          jobMapView, recyJobTag, recyWelfare, scrollView, titleView, tvAddressMore, tvAgent,
          tvAgentSummary, tvApplyCount, tvApplyName, tvBrowseCount, tvCollectCount,
          tvCompanyBaseInfo, tvCompanyName, tvCompanySummary, tvCompanyWelfare, tvEdit, tvJobIncome,
          tvJobName, tvJobRequire, tvJobSettleMethod, tvRecruitment, tvRecruitmentTime, tvRefresh,
          tvStopOpen, tvSummaryKey, tvSummaryValue, tvValidDate, tvWorkPlaceKey, tvWorkPlaceValue);
    }
    // Turns the ID left in id into its package:type/entry name, so a missing tv_valid_date gives a
    // message ending in ":id/tv_valid_date"; failure is reported by throwing NullPointerException,
    // never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
