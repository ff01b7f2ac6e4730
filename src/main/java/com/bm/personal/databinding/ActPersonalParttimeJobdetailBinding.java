/*
 * Holds typed references to the 28 required child views of the act_personal_parttime_jobdetail
 * layout, plus its root. Both inflate overloads load the layout and hand the root to bind. bind
 * looks up every child by its R.id constant in a fixed order, casts each one to its declared class
 * and stops at the first absent view. It then throws a NullPointerException naming that id. Only
 * when all lookups pass does bind cast the root and call the constructor, which stores every
 * reference in a final field. A binding therefore never holds a null view and stays tied to the
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActPersonalParttimeJobdetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot. Every other field refers to a
   * view found by id under this root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslBottomAction;

  @NonNull
  public final ConstraintLayout cslCompanyIntroduce;

  @NonNull
  public final ConstraintLayout cslPartTimeWorkPlace;

  @NonNull
  public final AppCompatImageView imgCompanyArrow;

  /**
   * The only field typed as ShapeableImageView. The view with id img_company_logo must be that
   * class or a subclass, or bind fails at the cast.
   */
  @NonNull
  public final ShapeableImageView imgCompanyLogo;

  @NonNull
  public final AppCompatImageView imgProtect;

  @NonNull
  public final AppCompatImageView imgReport;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatImageView imgWorkPlaceArrow;

  @NonNull
  public final NestedScrollView jobScroll;

  /**
   * Typed as LinearLayout, so lin_status_error must be a LinearLayout or a subclass in the layout.
   * Any other container class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout linStatusError;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCompanyBaseInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySummary;

  @NonNull
  public final TextView tvJobIncome;

  @NonNull
  public final TextView tvJobLook;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobSettleMethod;

  @NonNull
  public final TextView tvProtectSubTitle;

  @NonNull
  public final TextView tvProtectTitle;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSummaryKey;

  @NonNull
  public final TextView tvSummaryValue;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvWorkPlaceKey;

  @NonNull
  public final TextView tvWorkPlaceValue;

  /**
   * Takes the root plus 28 children, in the same order that bind passes them. Adding or removing a
   * view means changing the field, this parameter list, the assignment and the call in bind
   * together. Otherwise arguments shift and the build fails, or a reference lands in the wrong
   * field when neighbouring types match.
   */
  public ActPersonalParttimeJobdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBottomAction,
      @NonNull ConstraintLayout cslCompanyIntroduce,
      @NonNull ConstraintLayout cslPartTimeWorkPlace,
      @NonNull AppCompatImageView imgCompanyArrow, @NonNull ShapeableImageView imgCompanyLogo,
      @NonNull AppCompatImageView imgProtect, @NonNull AppCompatImageView imgReport,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgStar,
      @NonNull AppCompatImageView imgWorkPlaceArrow, @NonNull NestedScrollView jobScroll,
      @NonNull LinearLayout linStatusError, @NonNull TitleView titleView,
      @NonNull TextView tvCompanyBaseInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanySummary, @NonNull TextView tvJobIncome,
      @NonNull TextView tvJobLook, @NonNull TextView tvJobName, @NonNull TextView tvJobSettleMethod,
      @NonNull TextView tvProtectSubTitle, @NonNull TextView tvProtectTitle,
      @NonNull TextView tvSignUp, @NonNull TextView tvSummaryKey,
      @NonNull TextView tvSummaryValue, @NonNull TextView tvTalk,
      @NonNull TextView tvWorkPlaceKey, @NonNull TextView tvWorkPlaceValue) {
    this.rootView = rootView;
    this.cslBottomAction = cslBottomAction;
    this.cslCompanyIntroduce = cslCompanyIntroduce;
    this.cslPartTimeWorkPlace = cslPartTimeWorkPlace;
    this.imgCompanyArrow = imgCompanyArrow;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgProtect = imgProtect;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.imgWorkPlaceArrow = imgWorkPlaceArrow;
    this.jobScroll = jobScroll;
    this.linStatusError = linStatusError;
    this.titleView = titleView;
    this.tvCompanyBaseInfo = tvCompanyBaseInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySummary = tvCompanySummary;
    this.tvJobIncome = tvJobIncome;
    this.tvJobLook = tvJobLook;
    this.tvJobName = tvJobName;
    this.tvJobSettleMethod = tvJobSettleMethod;
    this.tvProtectSubTitle = tvProtectSubTitle;
    this.tvProtectTitle = tvProtectTitle;
    this.tvSignUp = tvSignUp;
    this.tvSummaryKey = tvSummaryKey;
    this.tvSummaryValue = tvSummaryValue;
    this.tvTalk = tvTalk;
    this.tvWorkPlaceKey = tvWorkPlaceKey;
    this.tvWorkPlaceValue = tvWorkPlaceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalParttimeJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalParttimeJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false, so the value returned is the layout root itself, which is what bind requires.
    View root = inflater.inflate(R.layout.act_personal_parttime_jobdetail, parent, false);
    // Attaching happens only after inflation. With attachToParent true and a null parent, addView
    // is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalParttimeJobdetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, carrying the last assigned id. When
    // several views are missing, only the first one checked in this sequence is reported. Fixing
    // it may then reveal the next.
    missingId: {
      id = R.id.csl_bottom_action;
      ConstraintLayout cslBottomAction = (ConstraintLayout) rootView.findViewById(id);
      if (cslBottomAction == null) {
        break missingId;
      }

      id = R.id.csl_company_introduce;
      ConstraintLayout cslCompanyIntroduce = (ConstraintLayout) rootView.findViewById(id);
      if (cslCompanyIntroduce == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling. The lookup uses the R.id constant, so renaming the
      // id in the layout without renaming it here stops the build rather than failing at runtime.
      id = R.id.csl_partTime_workPlace;
      ConstraintLayout cslPartTimeWorkPlace = (ConstraintLayout) rootView.findViewById(id);
      if (cslPartTimeWorkPlace == null) {
        break missingId;
      }

      id = R.id.img_company_arrow;
      AppCompatImageView imgCompanyArrow = (AppCompatImageView) rootView.findViewById(id);
      if (imgCompanyArrow == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      // The cast is checked when it runs. A plain ImageView under this id throws
      // ClassCastException, not the missing-view NullPointerException.
      ShapeableImageView imgCompanyLogo = (ShapeableImageView) rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_protect;
      AppCompatImageView imgProtect = (AppCompatImageView) rootView.findViewById(id);
      if (imgProtect == null) {
        break missingId;
      }

      id = R.id.img_report;
      AppCompatImageView imgReport = (AppCompatImageView) rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = (AppCompatImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_star;
      AppCompatImageView imgStar = (AppCompatImageView) rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_workPlace_arrow;
      AppCompatImageView imgWorkPlaceArrow = (AppCompatImageView) rootView.findViewById(id);
      if (imgWorkPlaceArrow == null) {
        break missingId;
      }

      id = R.id.job_scroll;
      NestedScrollView jobScroll = (NestedScrollView) rootView.findViewById(id);
      if (jobScroll == null) {
        break missingId;
      }

      id = R.id.lin_status_error;
      LinearLayout linStatusError = (LinearLayout) rootView.findViewById(id);
      if (linStatusError == null) {
        break missingId;
      }

      id = R.id.title_view;
      // findViewById searches only this root and its descendants. The same title_view id used in
      // other layouts therefore does not clash here.
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_company_base_info;
      TextView tvCompanyBaseInfo = (TextView) rootView.findViewById(id);
      if (tvCompanyBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_summary;
      TextView tvCompanySummary = (TextView) rootView.findViewById(id);
      if (tvCompanySummary == null) {
        break missingId;
      }

      id = R.id.tv_job_income;
      TextView tvJobIncome = (TextView) rootView.findViewById(id);
      if (tvJobIncome == null) {
        break missingId;
      }

      id = R.id.tv_job_look;
      TextView tvJobLook = (TextView) rootView.findViewById(id);
      if (tvJobLook == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = (TextView) rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_settleMethod;
      TextView tvJobSettleMethod = (TextView) rootView.findViewById(id);
      if (tvJobSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_protect_sub_title;
      TextView tvProtectSubTitle = (TextView) rootView.findViewById(id);
      if (tvProtectSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_protect_title;
      TextView tvProtectTitle = (TextView) rootView.findViewById(id);
      if (tvProtectTitle == null) {
        break missingId;
      }

      // tv_signUp also uses mixed case. Like every step in this block, it reports only absence; a
      // wrong view class surfaces through the cast.
      id = R.id.tv_signUp;
      TextView tvSignUp = (TextView) rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_summary_key;
      TextView tvSummaryKey = (TextView) rootView.findViewById(id);
      if (tvSummaryKey == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = (TextView) rootView.findViewById(id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = (TextView) rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_workPlace_key;
      TextView tvWorkPlaceKey = (TextView) rootView.findViewById(id);
      if (tvWorkPlaceKey == null) {
        break missingId;
      }

      id = R.id.tv_workPlace_value;
      TextView tvWorkPlaceValue = (TextView) rootView.findViewById(id);
      if (tvWorkPlaceValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 28 children are found. A root of
      // another class throws ClassCastException at this point.
      return new ActPersonalParttimeJobdetailBinding((ConstraintLayout) rootView, cslBottomAction,
          cslCompanyIntroduce, cslPartTimeWorkPlace, imgCompanyArrow, imgCompanyLogo, imgProtect,
          imgReport, imgShare, imgStar, imgWorkPlaceArrow, jobScroll, linStatusError, titleView,
          tvCompanyBaseInfo, tvCompanyName, tvCompanySummary, tvJobIncome, tvJobLook, tvJobName,
          tvJobSettleMethod, tvProtectSubTitle, tvProtectTitle, tvSignUp, tvSummaryKey,
          tvSummaryValue, tvTalk, tvWorkPlaceKey, tvWorkPlaceValue);
    }
    // getResourceName turns the failing numeric id into its resource name, for example the full
    // name of tv_talk, so the message points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
