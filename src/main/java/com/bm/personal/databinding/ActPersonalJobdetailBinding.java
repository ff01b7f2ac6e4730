/*
 * Wraps the view tree of the act_personal_jobdetail layout and exposes its children as typed
 * public fields, so callers reach each view without their own findViewById calls. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an already inflated root straight to bind. bind resolves the thirty-five child views under the
 * root one at a time, stops and throws at the first one that is absent, and otherwise hands them
 * all to the constructor. The instance keeps no other state, and getRoot returns the same
 * ConstraintLayout that was given as the root.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one reference per child view; every field is final and set only in the constructor, so a
 * binding never changes which views it points to once it exists.
 */
public final class ActPersonalJobdetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like the other view fields, never null in a binding built by bind, because bind throws instead
   * of passing a null view to the constructor.
   */
  @NonNull
  public final CardView cardMap;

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
  public final ConstraintLayout cslManagerSummary;

  @NonNull
  public final AppCompatImageView imgCompanyArrow;

  /**
   * Declared as ShapeableImageView, so the generic findViewById in bind throws ClassCastException
   * if the view under img_company_logo is of another class; the null check there only catches an
   * absent view.
   */
  @NonNull
  public final ShapeableImageView imgCompanyLogo;

  @NonNull
  public final AppCompatImageView imgMapMask;

  @NonNull
  public final AppCompatImageView imgReport;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final MapView jobMapview;

  @NonNull
  public final NestedScrollView jobScroll;

  @NonNull
  public final LinearLayout linStatusError;

  /**
   * The three RecyclerView fields are bare references; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView recyJobmanager;

  @NonNull
  public final RecyclerView recyJobtag;

  @NonNull
  public final RecyclerView recyWelfare;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddressMore;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentSummary;

  @NonNull
  public final TextView tvCompanyBaseInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySummary;

  @NonNull
  public final TextView tvCompanyWelfare;

  @NonNull
  public final TextView tvJobLook;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvJobrequire;

  @NonNull
  public final TextView tvJobtreatment;

  @NonNull
  public final TextView tvManagerKey;

  @NonNull
  public final TextView tvSummaryKey;

  @NonNull
  public final TextView tvSummaryValue;

  @NonNull
  public final TextView tvTalk;

  public ActPersonalJobdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMap, @NonNull ConstraintLayout cslCompanyIntroduce,
      @NonNull ConstraintLayout cslJobAgent, @NonNull ConstraintLayout cslJobEasyinfo,
      @NonNull ConstraintLayout cslJobSummary, @NonNull ConstraintLayout cslJobWelfare,
      @NonNull ConstraintLayout cslManagerSummary, @NonNull AppCompatImageView imgCompanyArrow,
      @NonNull ShapeableImageView imgCompanyLogo, @NonNull AppCompatImageView imgMapMask,
      @NonNull AppCompatImageView imgReport, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgStar, @NonNull MapView jobMapview,
      @NonNull NestedScrollView jobScroll, @NonNull LinearLayout linStatusError,
      @NonNull RecyclerView recyJobmanager, @NonNull RecyclerView recyJobtag,
      @NonNull RecyclerView recyWelfare, @NonNull TitleView titleView,
      @NonNull TextView tvAddressMore, @NonNull TextView tvAgent, @NonNull TextView tvAgentSummary,
      @NonNull TextView tvCompanyBaseInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanySummary, @NonNull TextView tvCompanyWelfare,
      @NonNull TextView tvJobLook, @NonNull TextView tvJobname, @NonNull TextView tvJobrequire,
      @NonNull TextView tvJobtreatment, @NonNull TextView tvManagerKey,
      @NonNull TextView tvSummaryKey, @NonNull TextView tvSummaryValue, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.cslCompanyIntroduce = cslCompanyIntroduce;
    this.cslJobAgent = cslJobAgent;
    this.cslJobEasyinfo = cslJobEasyinfo;
    this.cslJobSummary = cslJobSummary;
    this.cslJobWelfare = cslJobWelfare;
    this.cslManagerSummary = cslManagerSummary;
    this.imgCompanyArrow = imgCompanyArrow;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgMapMask = imgMapMask;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.jobMapview = jobMapview;
    this.jobScroll = jobScroll;
    this.linStatusError = linStatusError;
    this.recyJobmanager = recyJobmanager;
    this.recyJobtag = recyJobtag;
    this.recyWelfare = recyWelfare;
    this.titleView = titleView;
    this.tvAddressMore = tvAddressMore;
    this.tvAgent = tvAgent;
    this.tvAgentSummary = tvAgentSummary;
    this.tvCompanyBaseInfo = tvCompanyBaseInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySummary = tvCompanySummary;
    this.tvCompanyWelfare = tvCompanyWelfare;
    this.tvJobLook = tvJobLook;
    this.tvJobname = tvJobname;
    this.tvJobrequire = tvJobrequire;
    this.tvJobtreatment = tvJobtreatment;
    this.tvManagerKey = tvManagerKey;
    this.tvSummaryKey = tvSummaryKey;
    this.tvSummaryValue = tvSummaryValue;
    this.tvTalk = tvTalk;
  }

  /**
   * Returns the root stored by the constructor, the same object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes are not turned into LayoutParams; same as
   * calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActPersonalJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; when false, parent may be null and only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActPersonalJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned View is the layout root itself; with
    // true, LayoutInflater would return the parent, and bind would search from, and cast, the
    // wrong view.
    View root = inflater.inflate(R.layout.act_personal_jobdetail, parent, false);
    // Attaching by hand after inflating keeps the layout root as the value handed to bind while
    // still adding it to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflate time
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Can also take a root inflated elsewhere; that root must be a ConstraintLayout holding all
   * thirty-five ids, each found with findViewById, which checks the root itself and then its
   * descendants.
   */
  @NonNull
  public static ActPersonalJobdetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed null check jump straight to the error code after it while
    // id still holds the identifier of the lookup that failed.
    missingId: {
      // Lookups run in field order: if card_map and tv_talk were both absent, the first check
      // breaks with id equal to R.id.card_map, so only card_map is named and tv_talk is never
      // looked up.
      id = R.id.card_map;
      CardView cardMap = rootView.findViewById(id);
      if (cardMap == null) {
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

      id = R.id.csl_manager_summary;
      ConstraintLayout cslManagerSummary = rootView.findViewById(id);
      if (cslManagerSummary == null) {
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

      id = R.id.img_report;
      AppCompatImageView imgReport = rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_star;
      AppCompatImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      // The lookup stores the MapView reference only; nothing in this class calls any MapView
      // method.
      id = R.id.job_mapview;
      MapView jobMapview = rootView.findViewById(id);
      if (jobMapview == null) {
        break missingId;
      }

      id = R.id.job_scroll;
      NestedScrollView jobScroll = rootView.findViewById(id);
      if (jobScroll == null) {
        break missingId;
      }

      id = R.id.lin_status_error;
      LinearLayout linStatusError = rootView.findViewById(id);
      if (linStatusError == null) {
        break missingId;
      }

      id = R.id.recy_jobmanager;
      RecyclerView recyJobmanager = rootView.findViewById(id);
      if (recyJobmanager == null) {
        break missingId;
      }

      id = R.id.recy_jobtag;
      RecyclerView recyJobtag = rootView.findViewById(id);
      if (recyJobtag == null) {
        break missingId;
      }

      id = R.id.recy_welfare;
      RecyclerView recyWelfare = rootView.findViewById(id);
      if (recyWelfare == null) {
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

      id = R.id.tv_job_look;
      TextView tvJobLook = rootView.findViewById(id);
      if (tvJobLook == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = rootView.findViewById(id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_jobrequire;
      TextView tvJobrequire = rootView.findViewById(id);
      if (tvJobrequire == null) {
        break missingId;
      }

      id = R.id.tv_jobtreatment;
      TextView tvJobtreatment = rootView.findViewById(id);
      if (tvJobtreatment == null) {
        break missingId;
      }

      id = R.id.tv_manager_key;
      TextView tvManagerKey = rootView.findViewById(id);
      if (tvManagerKey == null) {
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

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      // Reached only when all thirty-five checks pass; the root cast happens here, after the
      // lookups, so a missing child is reported before a root of the wrong type.
      return new ActPersonalJobdetailBinding((ConstraintLayout) rootView, cardMap,
          cslCompanyIntroduce, cslJobAgent, cslJobEasyinfo, cslJobSummary, cslJobWelfare,
          cslManagerSummary, imgCompanyArrow, imgCompanyLogo, imgMapMask, imgReport, imgShare,
          imgStar, jobMapview, jobScroll, linStatusError, recyJobmanager, recyJobtag, recyWelfare,
          titleView, tvAddressMore, tvAgent, tvAgentSummary, tvCompanyBaseInfo, tvCompanyName,
          tvCompanySummary, tvCompanyWelfare, tvJobLook, tvJobname, tvJobrequire, tvJobtreatment,
          tvManagerKey, tvSummaryKey, tvSummaryValue, tvTalk);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, ending
    // for example in id/tv_talk, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so no partly filled binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
