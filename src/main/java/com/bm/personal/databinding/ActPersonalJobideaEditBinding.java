/*
 * Binds the act_personal_jobidea_edit layout, whose ConstraintLayout root holds twenty required
 * children: six plain divider views, six st-prefixed and seven tv-prefixed text views, and a
 * TitleView. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind, which looks up each child by id and then either builds the binding or throws, naming the
 * first absent id. The fields are final and set once, so a binding is a fixed set of references
 * with no further state.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

/**
 * Follows the same pattern as the job detail binding: public final view fields, a constructor that
 * only stores them, getRoot, and inflate and bind factories.
 */
public final class ActPersonalJobideaEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six divider fields are plain View, so bind accepts any view class under divider1 to
   * divider6 and no cast can fail for them; only their absence does.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView stCategoryJob;

  @NonNull
  public final TextView stCityJob;

  @NonNull
  public final TextView stExpectJob;

  @NonNull
  public final TextView stIndustryJob;

  @NonNull
  public final TextView stSalaryJob;

  @NonNull
  public final TextView stTypeJob;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCategoryJob;

  @NonNull
  public final TextView tvCityJob;

  @NonNull
  public final TextView tvExpectJob;

  @NonNull
  public final TextView tvIndustryJob;

  @NonNull
  public final TextView tvSalaryJob;

  /**
   * The only AppCompatTextView field; if the view under tv_save is another TextView class, the
   * generic findViewById in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTypeJob;

  /**
   * bind passes the views by position in field order, so reordering these parameters without
   * changing the call in bind would quietly swap views of the same type, such as two dividers or
   * two text views.
   */
  public ActPersonalJobideaEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull TextView stCategoryJob, @NonNull TextView stCityJob,
      @NonNull TextView stExpectJob, @NonNull TextView stIndustryJob,
      @NonNull TextView stSalaryJob, @NonNull TextView stTypeJob, @NonNull TitleView titleView,
      @NonNull TextView tvCategoryJob, @NonNull TextView tvCityJob, @NonNull TextView tvExpectJob,
      @NonNull TextView tvIndustryJob, @NonNull TextView tvSalaryJob,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvTypeJob) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.stCategoryJob = stCategoryJob;
    this.stCityJob = stCityJob;
    this.stExpectJob = stExpectJob;
    this.stIndustryJob = stIndustryJob;
    this.stSalaryJob = stSalaryJob;
    this.stTypeJob = stTypeJob;
    this.titleView = titleView;
    this.tvCategoryJob = tvCategoryJob;
    this.tvCityJob = tvCityJob;
    this.tvExpectJob = tvExpectJob;
    this.tvIndustryJob = tvIndustryJob;
    this.tvSalaryJob = tvSalaryJob;
    this.tvSave = tvSave;
    this.tvTypeJob = tvTypeJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalJobideaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it receives addView; with false it
   * may be null.
   */
  @NonNull
  public static ActPersonalJobideaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind expects; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.act_personal_jobidea_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalJobideaEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If, say, divider3 were absent, the break leaves id at R.id.divider3, the error names
    // divider3, and none of the later lookups run.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.st_category_job;
      TextView stCategoryJob = rootView.findViewById(id);
      if (stCategoryJob == null) {
        break missingId;
      }

      id = R.id.st_city_job;
      TextView stCityJob = rootView.findViewById(id);
      if (stCityJob == null) {
        break missingId;
      }

      id = R.id.st_expect_job;
      TextView stExpectJob = rootView.findViewById(id);
      if (stExpectJob == null) {
        break missingId;
      }

      id = R.id.st_industry_job;
      TextView stIndustryJob = rootView.findViewById(id);
      if (stIndustryJob == null) {
        break missingId;
      }

      id = R.id.st_salary_job;
      TextView stSalaryJob = rootView.findViewById(id);
      if (stSalaryJob == null) {
        break missingId;
      }

      id = R.id.st_type_job;
      TextView stTypeJob = rootView.findViewById(id);
      if (stTypeJob == null) {
        break missingId;
      }

      // Resolved against this binding's own root, so the same title_view name in the job detail
      // layout does not affect this lookup.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_category_job;
      TextView tvCategoryJob = rootView.findViewById(id);
      if (tvCategoryJob == null) {
        break missingId;
      }

      id = R.id.tv_city_job;
      TextView tvCityJob = rootView.findViewById(id);
      if (tvCityJob == null) {
        break missingId;
      }

      id = R.id.tv_expect_job;
      TextView tvExpectJob = rootView.findViewById(id);
      if (tvExpectJob == null) {
        break missingId;
      }

      id = R.id.tv_industry_job;
      TextView tvIndustryJob = rootView.findViewById(id);
      if (tvIndustryJob == null) {
        break missingId;
      }

      id = R.id.tv_salary_job;
      TextView tvSalaryJob = rootView.findViewById(id);
      if (tvSalaryJob == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type_job;
      TextView tvTypeJob = rootView.findViewById(id);
      if (tvTypeJob == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the root is cast to ConstraintLayout only here,
      // so a missing child is reported before a root of the wrong type.
      return new ActPersonalJobideaEditBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, divider6, stCategoryJob, stCityJob, stExpectJob,
          stIndustryJob, stSalaryJob, stTypeJob, titleView, tvCategoryJob, tvCityJob, tvExpectJob,
          tvIndustryJob, tvSalaryJob, tvSave, tvTypeJob);
    }
    // Converts the failing id into its package:type/entry resource name, using the root's
    // Resources, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
