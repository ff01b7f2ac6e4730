/*
 * Gives typed, non-null access to the views of the act_personal_cv layout, so callers reach them
 * without their own lookups. A caller gets an instance from one of the inflate methods, which
 * builds the view tree and hands it to bind, or calls bind directly on a tree it already has. bind
 * resolves twenty-seven child views by id and stops at the first one that is absent. If all are
 * found, it passes them with the root, cast to ConstraintLayout, to the constructor. getRoot then
 * returns that root, so it can be set as a screen's content or added to a parent.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the constructor. When an instance comes from bind, none of
 * them is null, because bind throws before constructing if any lookup comes back empty.
 */
public final class ActPersonalCvBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslAdvantage;

  @NonNull
  public final ConstraintLayout cslJobIdea;

  @NonNull
  public final ConstraintLayout cslUserInfo;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatImageView imgBaseinfoEdit;

  @NonNull
  public final AppCompatImageView imgJobideaEdit;

  @NonNull
  public final AppCompatImageView imgProjectExperience;

  @NonNull
  public final AppCompatImageView imgStudyExperience;

  @NonNull
  public final ShapeableImageView imgUserhead;

  @NonNull
  public final AppCompatImageView imgWorkExperience;

  /**
   * This class sets no adapter on the three RecyclerView fields, so their rows appear only after a
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView recyProjectExperience;

  @NonNull
  public final RecyclerView recyStudyExperience;

  @NonNull
  public final RecyclerView recyWorkExperience;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvAdvantageSummary;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final TextView tvJobCity;

  @NonNull
  public final TextView tvJobIdeaKey;

  @NonNull
  public final TextView tvJobIdeaValue;

  @NonNull
  public final TextView tvProjectExperience;

  @NonNull
  public final TextView tvSelfSummary;

  @NonNull
  public final TextView tvStudyExperience;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorkExperience;

  public ActPersonalCvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslAdvantage, @NonNull ConstraintLayout cslJobIdea,
      @NonNull ConstraintLayout cslUserInfo, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull AppCompatImageView imgBaseinfoEdit,
      @NonNull AppCompatImageView imgJobideaEdit,
      @NonNull AppCompatImageView imgProjectExperience,
      @NonNull AppCompatImageView imgStudyExperience,
      @NonNull ShapeableImageView imgUserhead, @NonNull AppCompatImageView imgWorkExperience,
      @NonNull RecyclerView recyProjectExperience, @NonNull RecyclerView recyStudyExperience,
      @NonNull RecyclerView recyWorkExperience, @NonNull TitleView titleView,
      @NonNull TextView tvAdvantage, @NonNull TextView tvAdvantageSummary,
      @NonNull AppCompatTextView tvBrowse, @NonNull TextView tvJobCity,
      @NonNull TextView tvJobIdeaKey, @NonNull TextView tvJobIdeaValue,
      @NonNull TextView tvProjectExperience, @NonNull TextView tvSelfSummary,
      @NonNull TextView tvStudyExperience, @NonNull TextView tvUsername,
      @NonNull TextView tvWorkExperience) {
    this.rootView = rootView;
    this.cslAdvantage = cslAdvantage;
    this.cslJobIdea = cslJobIdea;
    this.cslUserInfo = cslUserInfo;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imgBaseinfoEdit = imgBaseinfoEdit;
    this.imgJobideaEdit = imgJobideaEdit;
    this.imgProjectExperience = imgProjectExperience;
    this.imgStudyExperience = imgStudyExperience;
    this.imgUserhead = imgUserhead;
    this.imgWorkExperience = imgWorkExperience;
    this.recyProjectExperience = recyProjectExperience;
    this.recyStudyExperience = recyStudyExperience;
    this.recyWorkExperience = recyWorkExperience;
    this.titleView = titleView;
    this.tvAdvantage = tvAdvantage;
    this.tvAdvantageSummary = tvAdvantageSummary;
    this.tvBrowse = tvBrowse;
    this.tvJobCity = tvJobCity;
    this.tvJobIdeaKey = tvJobIdeaKey;
    this.tvJobIdeaValue = tvJobIdeaValue;
    this.tvProjectExperience = tvProjectExperience;
    this.tvSelfSummary = tvSelfSummary;
    this.tvStudyExperience = tvStudyExperience;
    this.tvUsername = tvUsername;
    this.tvWorkExperience = tvWorkExperience;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent type to build LayoutParams from, so
   * the root's layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActPersonalCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams to
    // match the parent's type, while the actual adding is left to the next step.
    View root = inflater.inflate(R.layout.act_personal_cv, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on the attach path, so a layout that lacks any of the ids fails here, after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that holds every listed id. findViewById
   * searches the whole subtree, so a matched view may sit at any depth, and when an id repeats,
   * the first match wins.
   */
  @NonNull
  public static ActPersonalCvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of the labeled block and skips the return, leaving id set to
    // the id just tried, which the code after the block names. For example, if csl_advantage and
    // csl_job_idea are found but csl_user_info is not, id stays R.id.csl_user_info and the message
    // names that entry.
    missingId: {
      id = R.id.csl_advantage;
      ConstraintLayout cslAdvantage = rootView.findViewById(id);
      if (cslAdvantage == null) {
        break missingId;
      }

      id = R.id.csl_job_idea;
      ConstraintLayout cslJobIdea = rootView.findViewById(id);
      if (cslJobIdea == null) {
        break missingId;
      }

      id = R.id.csl_user_info;
      ConstraintLayout cslUserInfo = rootView.findViewById(id);
      if (cslUserInfo == null) {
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

      id = R.id.img_baseinfo_edit;
      AppCompatImageView imgBaseinfoEdit = rootView.findViewById(id);
      if (imgBaseinfoEdit == null) {
        break missingId;
      }

      id = R.id.img_jobidea_edit;
      AppCompatImageView imgJobideaEdit = rootView.findViewById(id);
      if (imgJobideaEdit == null) {
        break missingId;
      }

      id = R.id.img_project_experience;
      AppCompatImageView imgProjectExperience = rootView.findViewById(id);
      if (imgProjectExperience == null) {
        break missingId;
      }

      id = R.id.img_study_experience;
      AppCompatImageView imgStudyExperience = rootView.findViewById(id);
      if (imgStudyExperience == null) {
        break missingId;
      }

      id = R.id.img_userhead;
      ShapeableImageView imgUserhead = rootView.findViewById(id);
      if (imgUserhead == null) {
        break missingId;
      }

      id = R.id.img_work_experience;
      AppCompatImageView imgWorkExperience = rootView.findViewById(id);
      if (imgWorkExperience == null) {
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

      id = R.id.tv_advantage;
      TextView tvAdvantage = rootView.findViewById(id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_advantage_summary;
      TextView tvAdvantageSummary = rootView.findViewById(id);
      if (tvAdvantageSummary == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      AppCompatTextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_job_city;
      TextView tvJobCity = rootView.findViewById(id);
      if (tvJobCity == null) {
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

      id = R.id.tv_project_experience;
      TextView tvProjectExperience = rootView.findViewById(id);
      if (tvProjectExperience == null) {
        break missingId;
      }

      id = R.id.tv_self_summary;
      TextView tvSelfSummary = rootView.findViewById(id);
      if (tvSelfSummary == null) {
        break missingId;
      }

      id = R.id.tv_study_experience;
      TextView tvStudyExperience = rootView.findViewById(id);
      if (tvStudyExperience == null) {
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

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child view was found.
      return new ActPersonalCvBinding((ConstraintLayout) rootView, cslAdvantage, cslJobIdea,
          cslUserInfo, divider2, divider3, divider4, imgBaseinfoEdit, imgJobideaEdit,
          imgProjectExperience, imgStudyExperience, imgUserhead, imgWorkExperience,
          recyProjectExperience, recyStudyExperience, recyWorkExperience, titleView, tvAdvantage,
          tvAdvantageSummary, tvBrowse, tvJobCity, tvJobIdeaKey, tvJobIdeaValue,
          tvProjectExperience, tvSelfSummary, tvStudyExperience, tvUsername, tvWorkExperience);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
