/*
 * Holds typed references to the views of the act_personal_project_experience_edit layout: 14
 * required children and the root. Both inflate overloads load the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and casts it to its declared type, except
 * the three dividers, which stay plain View. It throws a NullPointerException naming the first id
 * it cannot find. When every lookup succeeds, bind casts the root to ConstraintLayout and passes
 * everything to the constructor, which stores each reference in a final field.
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

public final class ActPersonalProjectExperienceEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, like divider2 and divider3. bind never casts these, so the layout may
   * use any view class for the three divider ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etProjectSummary;

  @NonNull
  public final TextView stEndTime;

  @NonNull
  public final TextView stProjectName;

  @NonNull
  public final TextView stProjectSummary;

  @NonNull
  public final TextView stStartTime;

  @NonNull
  public final TitleView titleView;

  /**
   * tvDel and tvSave are typed as AppCompatTextView, a narrower type than the other text fields.
   * Their layout views must be AppCompatTextView or a subclass, while the st_ and remaining tv_
   * views need only be TextView.
   */
  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters follow the same order as the arguments in bind. The three dividers come first, and
   * tvDel and tvSave sit between TextView parameters. Because several neighbouring parameters
   * share a type, a swapped argument would still build and put a view in the wrong field.
   */
  public ActPersonalProjectExperienceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull EditText etProjectName, @NonNull EditText etProjectSummary,
      @NonNull TextView stEndTime, @NonNull TextView stProjectName,
      @NonNull TextView stProjectSummary, @NonNull TextView stStartTime,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvDel, @NonNull TextView tvEndTime,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etProjectName = etProjectName;
    this.etProjectSummary = etProjectSummary;
    this.stEndTime = stEndTime;
    this.stProjectName = stProjectName;
    this.stProjectSummary = stProjectSummary;
    this.stStartTime = stStartTime;
    this.titleView = titleView;
    this.tvDel = tvDel;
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
  public static ActPersonalProjectExperienceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and takes no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalProjectExperienceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.act_personal_project_experience_edit, parent, false);
    // Adding happens after inflation. A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalProjectExperienceEditBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw with id still set to the failing lookup.
    // Checking in this fixed order means only the first of several missing views is reported.
    missingId: {
      id = R.id.divider1;
      // With no cast, this step can fail only because the view is absent. The typed lookups below
      // can also fail with ClassCastException.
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

      id = R.id.et_project_name;
      EditText etProjectName = (EditText) rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_project_summary;
      EditText etProjectSummary = (EditText) rootView.findViewById(id);
      if (etProjectSummary == null) {
        break missingId;
      }

      id = R.id.st_end_time;
      TextView stEndTime = (TextView) rootView.findViewById(id);
      if (stEndTime == null) {
        break missingId;
      }

      id = R.id.st_project_name;
      TextView stProjectName = (TextView) rootView.findViewById(id);
      if (stProjectName == null) {
        break missingId;
      }

      id = R.id.st_project_summary;
      TextView stProjectSummary = (TextView) rootView.findViewById(id);
      if (stProjectSummary == null) {
        break missingId;
      }

      id = R.id.st_start_time;
      TextView stStartTime = (TextView) rootView.findViewById(id);
      if (stStartTime == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      // The cast to AppCompatTextView fails with ClassCastException if tv_del is a plain TextView.
      // That error is distinct from the missing-view exception below.
      AppCompatTextView tvDel = (AppCompatTextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // Same requirement as tv_del. tv_save must be an AppCompatTextView or a subclass.
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast only after all 14 children are found. A non-ConstraintLayout root throws
      // ClassCastException at this point instead of the missing-id error.
      return new ActPersonalProjectExperienceEditBinding((ConstraintLayout) rootView, divider1,
          divider2, divider3, etProjectName, etProjectSummary, stEndTime, stProjectName,
          stProjectSummary, stStartTime, titleView, tvDel, tvEndTime, tvSave, tvStartTime);
    }
    // Resolves the failing numeric id to its resource name. For example, a layout lacking
    // st_start_time but holding every earlier view reports st_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
