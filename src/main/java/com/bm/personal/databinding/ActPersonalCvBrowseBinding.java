/*
 * Gives typed, non-null access to the views of the act_personal_cv_browse layout, under the same
 * contract as the other bindings here. The two inflate methods build the tree from that layout and
 * pass it to bind. bind resolves twenty-six child views by id, stops at the first one missing, and
 * otherwise hands them and the ConstraintLayout root to the constructor. The resulting fields
 * include a ConstraintLayout Group, a LinearLayout, three RecyclerViews and several plain Views,
 * alongside text and image views.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances hold only references to views in one inflated tree. Once bind succeeds the fields
 * never change, and nothing here copies or detaches the views.
 */
public final class ActPersonalCvBrowseBinding implements ViewBinding {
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
   * A ConstraintLayout Group applies its visibility to each view it references. Showing or hiding
   * this one therefore moves several views together, rather than just itself.
   */
  @NonNull
  public final Group groupAdvantage;

  @NonNull
  public final ShapeableImageView imgUserhead;

  /**
   * Because this field is typed LinearLayout, the view with id lin_share must be a LinearLayout or
   * a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final RecyclerView recyProjectExperience;

  @NonNull
  public final RecyclerView recyStudyExperience;

  @NonNull
  public final RecyclerView recyWorkExperience;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdvantageKey;

  @NonNull
  public final TextView tvAdvantageValue;

  @NonNull
  public final TextView tvJobIdeaKey;

  @NonNull
  public final TextView tvJobIdeaValue;

  @NonNull
  public final TextView tvJobPosition;

  @NonNull
  public final TextView tvJobPositionIndustry;

  @NonNull
  public final TextView tvJobPositionSummary;

  @NonNull
  public final TextView tvLastjob;

  @NonNull
  public final TextView tvProjectExperience;

  @NonNull
  public final TextView tvStudyExperience;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorkExperience;

  /**
   * This field is typed as plain View, so any view class under this id satisfies bind, and callers
   * get only the base View methods without a cast.
   */
  @NonNull
  public final View viewAdvantageTag;

  /**
   * Stores each argument directly and does no null or type checks of its own. Those checks come
   * from bind, which is the path that guarantees every field is a real view.
   */
  public ActPersonalCvBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull Group groupAdvantage, @NonNull ShapeableImageView imgUserhead,
      @NonNull LinearLayout linShare, @NonNull RecyclerView recyProjectExperience,
      @NonNull RecyclerView recyStudyExperience, @NonNull RecyclerView recyWorkExperience,
      @NonNull TitleView titleView, @NonNull TextView tvAdvantageKey,
      @NonNull TextView tvAdvantageValue, @NonNull TextView tvJobIdeaKey,
      @NonNull TextView tvJobIdeaValue, @NonNull TextView tvJobPosition,
      @NonNull TextView tvJobPositionIndustry, @NonNull TextView tvJobPositionSummary,
      @NonNull TextView tvLastjob, @NonNull TextView tvProjectExperience,
      @NonNull TextView tvStudyExperience, @NonNull TextView tvSummary,
      @NonNull TextView tvUsername, @NonNull TextView tvWorkExperience,
      @NonNull View viewAdvantageTag) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.groupAdvantage = groupAdvantage;
    this.imgUserhead = imgUserhead;
    this.linShare = linShare;
    this.recyProjectExperience = recyProjectExperience;
    this.recyStudyExperience = recyStudyExperience;
    this.recyWorkExperience = recyWorkExperience;
    this.titleView = titleView;
    this.tvAdvantageKey = tvAdvantageKey;
    this.tvAdvantageValue = tvAdvantageValue;
    this.tvJobIdeaKey = tvJobIdeaKey;
    this.tvJobIdeaValue = tvJobIdeaValue;
    this.tvJobPosition = tvJobPosition;
    this.tvJobPositionIndustry = tvJobPositionIndustry;
    this.tvJobPositionSummary = tvJobPositionSummary;
    this.tvLastjob = tvLastjob;
    this.tvProjectExperience = tvProjectExperience;
    this.tvStudyExperience = tvStudyExperience;
    this.tvSummary = tvSummary;
    this.tvUsername = tvUsername;
    this.tvWorkExperience = tvWorkExperience;
    this.viewAdvantageTag = viewAdvantageTag;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout to match the layout's top
   * element.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller decides later where the returned
   * root goes.
   */
  @NonNull
  public static ActPersonalCvBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalCvBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Any attaching happens only through the
    // explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.act_personal_cv_browse, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException from addView,
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing: only the first
   * absent one in this sequence reaches the message.
   */
  @NonNull
  public static ActPersonalCvBrowseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break skips the constructor call and falls through to the throw. At that point, id still
    // holds the last id attempted, because id is assigned just before each lookup.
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

      id = R.id.group_advantage;
      Group groupAdvantage = rootView.findViewById(id);
      if (groupAdvantage == null) {
        break missingId;
      }

      id = R.id.img_userhead;
      ShapeableImageView imgUserhead = rootView.findViewById(id);
      if (imgUserhead == null) {
        break missingId;
      }

      id = R.id.lin_share;
      // findViewById is generic, so assigning to a LinearLayout variable inserts a checked cast. A
      // view of another class under this id throws ClassCastException instead of taking the break.
      LinearLayout linShare = rootView.findViewById(id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.recy_project_experience;
      RecyclerView recyProjectExperience = rootView.findViewById(id);
      if (recyProjectExperience == null) {
        break missingId;
      }

      id = R.id.recy_study_experience;
      RecyclerView recyStudyExperience = rootView.findViewById(id);
      if (recyStudyExperience == null) {
        break missingId;
      }

      id = R.id.recy_work_experience;
      RecyclerView recyWorkExperience = rootView.findViewById(id);
      if (recyWorkExperience == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_advantage_key;
      TextView tvAdvantageKey = rootView.findViewById(id);
      if (tvAdvantageKey == null) {
        break missingId;
      }

      id = R.id.tv_advantage_value;
      TextView tvAdvantageValue = rootView.findViewById(id);
      if (tvAdvantageValue == null) {
        break missingId;
      }

      id = R.id.tv_job_idea_key;
      TextView tvJobIdeaKey = rootView.findViewById(id);
      if (tvJobIdeaKey == null) {
        break missingId;
      }

      id = R.id.tv_job_idea_value;
      TextView tvJobIdeaValue = rootView.findViewById(id);
      if (tvJobIdeaValue == null) {
        break missingId;
      }

      id = R.id.tv_job_position;
      TextView tvJobPosition = rootView.findViewById(id);
      if (tvJobPosition == null) {
        break missingId;
      }

      id = R.id.tv_job_position_industry;
      TextView tvJobPositionIndustry = rootView.findViewById(id);
      if (tvJobPositionIndustry == null) {
        break missingId;
      }

      id = R.id.tv_job_position_summary;
      TextView tvJobPositionSummary = rootView.findViewById(id);
      if (tvJobPositionSummary == null) {
        break missingId;
      }

      id = R.id.tv_lastjob;
      TextView tvLastjob = rootView.findViewById(id);
      if (tvLastjob == null) {
        break missingId;
      }

      id = R.id.tv_project_experience;
      TextView tvProjectExperience = rootView.findViewById(id);
      if (tvProjectExperience == null) {
        break missingId;
      }

      id = R.id.tv_study_experience;
      TextView tvStudyExperience = rootView.findViewById(id);
      if (tvStudyExperience == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = rootView.findViewById(id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.view_advantage_tag;
      View viewAdvantageTag = rootView.findViewById(id);
      if (viewAdvantageTag == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast of rootView still
      // fails if the root is not a ConstraintLayout.
      return new ActPersonalCvBrowseBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, groupAdvantage, imgUserhead, linShare,
          recyProjectExperience, recyStudyExperience, recyWorkExperience, titleView, tvAdvantageKey,
          tvAdvantageValue, tvJobIdeaKey, tvJobIdeaValue, tvJobPosition, tvJobPositionIndustry,
          tvJobPositionSummary, tvLastjob, tvProjectExperience, tvStudyExperience, tvSummary,
          tvUsername, tvWorkExperience, viewAdvantageTag);
    }
    // Converts the numeric id into its resource name so the exception text identifies the missing
    // entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
