/*
 * Wraps R.layout.act_personal_study_experience_edit: inflate builds the tree and hands its root to
 * bind, which resolves eighteen child views by ID in a fixed order and keeps them in final fields.
 * The inflate overloads and a direct bind call share the same checks, and the first ID with no
 * view stops binding with a NullPointerException naming it. The root must be a ConstraintLayout
 * for the final cast to succeed.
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

public final class ActPersonalStudyExperienceEditBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed again through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * The two EditText fields need an EditText or a subclass under their IDs; a view of another
   * class fails the cast in bind instead of reaching the missing-ID error.
   */
  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etSpecializedName;

  @NonNull
  public final TextView stEducationTime;

  @NonNull
  public final TextView stEndTime;

  @NonNull
  public final TextView stSchoolName;

  @NonNull
  public final TextView stSpecializedName;

  @NonNull
  public final TextView stStartTime;

  @NonNull
  public final TitleView titleView;

  /**
   * tvDel and tvSave are typed AppCompatTextView, unlike the other text fields, so their layout
   * views must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Assigns each argument as given; only bind checks that the views exist.
   */
  public ActPersonalStudyExperienceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull EditText etSchoolName,
      @NonNull EditText etSpecializedName, @NonNull TextView stEducationTime,
      @NonNull TextView stEndTime, @NonNull TextView stSchoolName,
      @NonNull TextView stSpecializedName, @NonNull TextView stStartTime,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvDel, @NonNull TextView tvEducation,
      @NonNull TextView tvEndTime, @NonNull AppCompatTextView tvSave, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.etSchoolName = etSchoolName;
    this.etSpecializedName = etSpecializedName;
    this.stEducationTime = stEducationTime;
    this.stEndTime = stEndTime;
    this.stSchoolName = stSchoolName;
    this.stSpecializedName = stSpecializedName;
    this.stStartTime = stStartTime;
    this.titleView = titleView;
    this.tvDel = tvDel;
    this.tvEducation = tvEducation;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalStudyExperienceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalStudyExperienceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, if asked for, happens in the next
    // step so the root is what gets returned.
    View root = inflater.inflate(R.layout.act_personal_study_experience_edit, parent, false);
    // With attachToParent true the parent must be non-null, and the root goes in as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalStudyExperienceEditBinding bind(@NonNull View rootView) {
    // Keeps the current lookup ID so that, after a break, the code below can name the view that
    // was not found.
    int id;
    // Any null lookup breaks straight out of this block past the return; if et_school_name has no
    // view, the five dividers are already found and id is R.id.et_school_name at the throw.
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

      id = R.id.et_school_name;
      // The assignment casts the result to EditText, so a wrong view class under this ID throws
      // ClassCastException here.
      EditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_specialized_name;
      EditText etSpecializedName = rootView.findViewById(id);
      if (etSpecializedName == null) {
        break missingId;
      }

      id = R.id.st_education_time;
      TextView stEducationTime = rootView.findViewById(id);
      if (stEducationTime == null) {
        break missingId;
      }

      id = R.id.st_end_time;
      TextView stEndTime = rootView.findViewById(id);
      if (stEndTime == null) {
        break missingId;
      }

      id = R.id.st_school_name;
      TextView stSchoolName = rootView.findViewById(id);
      if (stSchoolName == null) {
        break missingId;
      }

      id = R.id.st_specialized_name;
      TextView stSpecializedName = rootView.findViewById(id);
      if (stSpecializedName == null) {
        break missingId;
      }

      id = R.id.st_start_time;
      TextView stStartTime = rootView.findViewById(id);
      if (stStartTime == null) {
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

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed, and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActPersonalStudyExperienceEditBinding((ConstraintLayout) rootView, divider1,
          divider2, divider3, divider4, divider5, etSchoolName, etSpecializedName, stEducationTime,
          stEndTime, stSchoolName, stSpecializedName, stStartTime, titleView, tvDel, tvEducation,
          tvEndTime, tvSave, tvStartTime);
    }
    // Converts the failed ID to its full resource name so the message shows a readable name and
    // not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
