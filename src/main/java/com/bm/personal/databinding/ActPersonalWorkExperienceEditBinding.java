/*
 * Wraps R.layout.act_personal_work_experience_edit: inflate builds the tree and bind resolves
 * twenty-three child views by ID in a fixed order, storing them with the root in final fields. The
 * two inflate overloads end in bind, and callers with an existing tree call bind directly, so
 * every path runs the same lookups. The first ID with no view stops binding with a
 * NullPointerException that names it, and a root that is not a ConstraintLayout fails the cast
 * before the constructor runs.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalWorkExperienceEditBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout and returned as-is by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six divider fields are typed as View, so a view of any class satisfies them.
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

  /**
   * etCompanyName and etWorkSummary need EditText or a subclass under their IDs; a view of another
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etWorkSummary;

  @NonNull
  public final TextView stCompanyName;

  @NonNull
  public final TextView stIndustry;

  @NonNull
  public final TextView stInjobTime;

  @NonNull
  public final TextView stOutjobTime;

  @NonNull
  public final TextView stPositionType;

  @NonNull
  public final TextView stSalary;

  @NonNull
  public final TextView stWorkSummary;

  @NonNull
  public final TitleView titleView;

  /**
   * tvDel and tvSave are typed AppCompatTextView, so the views under tv_del and tv_save must be
   * that class or a subclass, while the other text fields accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInjobTime;

  @NonNull
  public final TextView tvOutjobTime;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Assigns all twenty-four arguments without checks; bind is the step that guarantees none is
   * null.
   */
  public ActPersonalWorkExperienceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull EditText etCompanyName, @NonNull EditText etWorkSummary,
      @NonNull TextView stCompanyName, @NonNull TextView stIndustry, @NonNull TextView stInjobTime,
      @NonNull TextView stOutjobTime, @NonNull TextView stPositionType,
      @NonNull TextView stSalary, @NonNull TextView stWorkSummary, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvDel, @NonNull TextView tvIndustry,
      @NonNull TextView tvInjobTime, @NonNull TextView tvOutjobTime,
      @NonNull TextView tvPositionType, @NonNull TextView tvSalary,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.etCompanyName = etCompanyName;
    this.etWorkSummary = etWorkSummary;
    this.stCompanyName = stCompanyName;
    this.stIndustry = stIndustry;
    this.stInjobTime = stInjobTime;
    this.stOutjobTime = stOutjobTime;
    this.stPositionType = stPositionType;
    this.stSalary = stSalary;
    this.stWorkSummary = stWorkSummary;
    this.titleView = titleView;
    this.tvDel = tvDel;
    this.tvIndustry = tvIndustry;
    this.tvInjobTime = tvInjobTime;
    this.tvOutjobTime = tvOutjobTime;
    this.tvPositionType = tvPositionType;
    this.tvSalary = tvSalary;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalWorkExperienceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no LayoutParams until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalWorkExperienceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams built from the parent, and
    // the method still returns the root and not the parent.
    View root = inflater.inflate(R.layout.act_personal_work_experience_edit, parent, false);
    // attachToParent true requires a non-null parent; the root is added after any children the
    // parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated views face the same ID checks as views passed
    // in directly.
    return bind(root);
  }

  @NonNull
  public static ActPersonalWorkExperienceEditBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error below can name the one that failed.
    int id;
    // A null lookup breaks out of this labeled block and skips the return; if only tv_salary is
    // missing, the first twenty-one lookups succeed and id is R.id.tv_salary at the throw.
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

      id = R.id.et_company_name;
      // findViewById searches rootView and its descendants, and the assignment casts the match to
      // EditText.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_work_summary;
      EditText etWorkSummary = rootView.findViewById(id);
      if (etWorkSummary == null) {
        break missingId;
      }

      id = R.id.st_company_name;
      TextView stCompanyName = rootView.findViewById(id);
      if (stCompanyName == null) {
        break missingId;
      }

      id = R.id.st_industry;
      TextView stIndustry = rootView.findViewById(id);
      if (stIndustry == null) {
        break missingId;
      }

      id = R.id.st_injob_time;
      TextView stInjobTime = rootView.findViewById(id);
      if (stInjobTime == null) {
        break missingId;
      }

      id = R.id.st_outjob_time;
      TextView stOutjobTime = rootView.findViewById(id);
      if (stOutjobTime == null) {
        break missingId;
      }

      id = R.id.st_position_type;
      TextView stPositionType = rootView.findViewById(id);
      if (stPositionType == null) {
        break missingId;
      }

      id = R.id.st_salary;
      TextView stSalary = rootView.findViewById(id);
      if (stSalary == null) {
        break missingId;
      }

      id = R.id.st_work_summary;
      TextView stWorkSummary = rootView.findViewById(id);
      if (stWorkSummary == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_injob_time;
      TextView tvInjobTime = rootView.findViewById(id);
      if (tvInjobTime == null) {
        break missingId;
      }

      id = R.id.tv_outjob_time;
      TextView tvOutjobTime = rootView.findViewById(id);
      if (tvOutjobTime == null) {
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = rootView.findViewById(id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root itself must be a
      // ConstraintLayout for this cast.
      return new ActPersonalWorkExperienceEditBinding((ConstraintLayout) rootView, divider1,
          divider2, divider3, divider4, divider5, divider6, etCompanyName, etWorkSummary,
          stCompanyName, stIndustry, stInjobTime, stOutjobTime, stPositionType, stSalary,
          stWorkSummary, titleView, tvDel, tvIndustry, tvInjobTime, tvOutjobTime, tvPositionType,
          tvSalary, tvSave);
    }
    // getResourceName expands the failed ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
