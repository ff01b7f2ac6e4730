/*
 * Inflates the act_c_job_addedit layout, or wraps an already inflated view tree, and holds a typed
 * reference to each child view the layout must contain. Both inflate overloads end in bind, which
 * looks up every child by resource ID, casts each result to the field's declared type and passes
 * them all to the constructor. A binding is immutable after construction: every field is final, so
 * the views it names are fixed for the life of the instance. If any required ID is absent from the
 * tree, bind throws instead of returning a partly filled binding.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.CustomMarqueeTextView;
import com.bm.commonutil.view.text.VariableTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * The only state is the set of view references, assigned once in the constructor; binding a
 * different view tree means calling bind again and getting a new instance.
 */
public final class ActCJobAddeditBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.csl_agent_mode; the other two ConstraintLayout fields come from
   * csl_group_picker and csl_group_salary_value.
   */
  @NonNull
  public final ConstraintLayout agentModeLayout;

  @NonNull
  public final ConstraintLayout groupPickerLayout;

  @NonNull
  public final ConstraintLayout salaryGroupLayout;

  /**
   * Each numbered divider is found by the ID with the same number, and dividerAgent and
   * dividerLast by divider_agent and divider_last; typed as plain View, so any view class in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View dividerAgent;

  @NonNull
  public final View dividerLast;

  /**
   * Found by et_job_name.
   */
  @NonNull
  public final EditText jobNameEdit;

  /**
   * Found by et_salary_value; this is the editable field, separate from salaryValueTextView, which
   * comes from tv_salary_value.
   */
  @NonNull
  public final EditText salaryValueEdit;

  /**
   * The three arrow images come from img_agent_arrow, img_mode_arrow and img_salary_arrow.
   */
  @NonNull
  public final AppCompatImageView agentArrowImage;

  @NonNull
  public final AppCompatImageView modeArrowImage;

  @NonNull
  public final AppCompatImageView salaryArrowImage;

  /**
   * Found by lin_agent; the element at that ID must be a LinearLayout or subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout agentLayout;

  /**
   * This field and the TextView fields down to workplaceValueText are found by st_ prefixed IDs,
   * for example agentText by st_agent.
   */
  @NonNull
  public final TextView agentText;

  @NonNull
  public final TextView agentModeText;

  /**
   * Found by st_expect_job, while expectJobValueText comes from tv_expect_job.
   */
  @NonNull
  public final TextView expectJobText;

  /**
   * Found by st_fuli_value; fuliValueViewText is a different view, found by tv_fuli_value.
   */
  @NonNull
  public final TextView fuliValueText;

  @NonNull
  public final TextView jobNameText;

  @NonNull
  public final TextView salaryTypeText;

  /**
   * Bound to st_salary_value, not to an ID about units; salaryUnitText is a separate view from
   * tv_salary_unit.
   */
  @NonNull
  public final TextView salaryUnitHintText;

  /**
   * Found by st_summary_value; summaryValueTextView is the one at tv_summary_value.
   */
  @NonNull
  public final TextView summaryValueText;

  @NonNull
  public final TextView typeWorkText;

  @NonNull
  public final TextView validDateText;

  /**
   * Found by st_workplace_value; workplaceValueTextView is the one at tv_workplace_value.
   */
  @NonNull
  public final TextView workplaceValueText;

  /**
   * Found by title_view; must be a TitleView or subclass.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * From here on the fields are found by tv_ prefixed IDs, for example this one by tv_agent_name.
   */
  @NonNull
  public final TextView agentNameText;

  @NonNull
  public final TextView agentStatusText;

  @NonNull
  public final TextView eduText;

  /**
   * Fields declared as VariableTextView need that class or a subclass at their ID in the layout,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final VariableTextView eduValueText;

  @NonNull
  public final VariableTextView expectJobValueText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final VariableTextView experienceValueText;

  @NonNull
  public final VariableTextView fuliValueViewText;

  /**
   * Found by tv_hint and typed as CustomMarqueeTextView.
   */
  @NonNull
  public final CustomMarqueeTextView hintText;

  /**
   * Found by tv_mode_name.
   */
  @NonNull
  public final VariableTextView modeNameText;

  @NonNull
  public final TextView nameLimitText;

  @NonNull
  public final TextView natureText;

  @NonNull
  public final VariableTextView natureValueText;

  @NonNull
  public final VariableTextView salaryTypeValueText;

  @NonNull
  public final TextView salaryUnitText;

  /**
   * Found by tv_salary_value; shares nothing with salaryValueEdit apart from the name.
   */
  @NonNull
  public final VariableTextView salaryValueTextView;

  /**
   * Found by tv_submit; it is an AppCompatTextView, not a Button subclass.
   */
  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final TextView summaryValueTextView;

  @NonNull
  public final VariableTextView typeWorkValueText;

  @NonNull
  public final VariableTextView validDateValueText;

  @NonNull
  public final VariableTextView workplaceValueTextView;

  public ActCJobAddeditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agentModeLayout, @NonNull ConstraintLayout groupPickerLayout,
      @NonNull ConstraintLayout salaryGroupLayout, @NonNull View divider1, @NonNull View divider10,
      @NonNull View divider11, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull View dividerAgent,
      @NonNull View dividerLast, @NonNull EditText jobNameEdit, @NonNull EditText salaryValueEdit,
      @NonNull AppCompatImageView agentArrowImage, @NonNull AppCompatImageView modeArrowImage,
      @NonNull AppCompatImageView salaryArrowImage, @NonNull LinearLayout agentLayout,
      @NonNull TextView agentText, @NonNull TextView agentModeText,
      @NonNull TextView expectJobText, @NonNull TextView fuliValueText,
      @NonNull TextView jobNameText, @NonNull TextView salaryTypeText,
      @NonNull TextView salaryUnitHintText, @NonNull TextView summaryValueText,
      @NonNull TextView typeWorkText, @NonNull TextView validDateText,
      @NonNull TextView workplaceValueText, @NonNull TitleView titleView,
      @NonNull TextView agentNameText, @NonNull TextView agentStatusText,
      @NonNull TextView eduText, @NonNull VariableTextView eduValueText,
      @NonNull VariableTextView expectJobValueText, @NonNull TextView experienceText,
      @NonNull VariableTextView experienceValueText, @NonNull VariableTextView fuliValueViewText,
      @NonNull CustomMarqueeTextView hintText, @NonNull VariableTextView modeNameText,
      @NonNull TextView nameLimitText, @NonNull TextView natureText,
      @NonNull VariableTextView natureValueText, @NonNull VariableTextView salaryTypeValueText,
      @NonNull TextView salaryUnitText, @NonNull VariableTextView salaryValueTextView,
      @NonNull AppCompatTextView submitButton, @NonNull TextView summaryValueTextView,
      @NonNull VariableTextView typeWorkValueText, @NonNull VariableTextView validDateValueText,
      @NonNull VariableTextView workplaceValueTextView) {
    this.rootView = rootView;
    this.agentModeLayout = agentModeLayout;
    this.groupPickerLayout = groupPickerLayout;
    this.salaryGroupLayout = salaryGroupLayout;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.dividerAgent = dividerAgent;
    this.dividerLast = dividerLast;
    this.jobNameEdit = jobNameEdit;
    this.salaryValueEdit = salaryValueEdit;
    this.agentArrowImage = agentArrowImage;
    this.modeArrowImage = modeArrowImage;
    this.salaryArrowImage = salaryArrowImage;
    this.agentLayout = agentLayout;
    this.agentText = agentText;
    this.agentModeText = agentModeText;
    this.expectJobText = expectJobText;
    this.fuliValueText = fuliValueText;
    this.jobNameText = jobNameText;
    this.salaryTypeText = salaryTypeText;
    this.salaryUnitHintText = salaryUnitHintText;
    this.summaryValueText = summaryValueText;
    this.typeWorkText = typeWorkText;
    this.validDateText = validDateText;
    this.workplaceValueText = workplaceValueText;
    this.titleView = titleView;
    this.agentNameText = agentNameText;
    this.agentStatusText = agentStatusText;
    this.eduText = eduText;
    this.eduValueText = eduValueText;
    this.expectJobValueText = expectJobValueText;
    this.experienceText = experienceText;
    this.experienceValueText = experienceValueText;
    this.fuliValueViewText = fuliValueViewText;
    this.hintText = hintText;
    this.modeNameText = modeNameText;
    this.nameLimitText = nameLimitText;
    this.natureText = natureText;
    this.natureValueText = natureValueText;
    this.salaryTypeValueText = salaryTypeValueText;
    this.salaryUnitText = salaryUnitText;
    this.salaryValueTextView = salaryValueTextView;
    this.submitButton = submitButton;
    this.summaryValueTextView = summaryValueTextView;
    this.typeWorkValueText = typeWorkValueText;
    this.validDateValueText = validDateValueText;
    this.workplaceValueTextView = workplaceValueTextView;
  }

  /**
   * Returns the root field, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root is inflated without a parent, so the
   * layout_ attributes on its XML root element are not turned into layout params.
   */
  @NonNull
  public static ActCJobAddeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActCJobAddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent build layout params for the root,
    // but the call returns the inflated root itself. Attaching here would return the parent
    // instead, and bind would then cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.act_c_job_addedit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw at this point; when attached, the root has already been
    // added to the parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing every required ID.
   * findViewById searches the root and its descendants, and for a duplicated ID it keeps the first
   * match it finds.
   */
  @NonNull
  public static ActCJobAddeditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception code.
    // The id variable still holds the ID of the lookup that failed.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first of
      // them in this order is reported.
      id = R.id.csl_agent_mode;
      // findViewById is generic, so this assignment casts to the declared type; a view of another
      // class at this ID throws ClassCastException here rather than reaching the null check.
      ConstraintLayout agentModeLayout = rootView.findViewById(id);
      if (agentModeLayout == null) {
        break missingId;
      }

      id = R.id.csl_group_picker;
      ConstraintLayout groupPickerLayout = rootView.findViewById(id);
      if (groupPickerLayout == null) {
        break missingId;
      }

      id = R.id.csl_group_salary_value;
      ConstraintLayout salaryGroupLayout = rootView.findViewById(id);
      if (salaryGroupLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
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

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.divider_agent;
      View dividerAgent = rootView.findViewById(id);
      if (dividerAgent == null) {
        break missingId;
      }

      id = R.id.divider_last;
      View dividerLast = rootView.findViewById(id);
      if (dividerLast == null) {
        break missingId;
      }

      id = R.id.et_job_name;
      EditText jobNameEdit = rootView.findViewById(id);
      if (jobNameEdit == null) {
        break missingId;
      }

      id = R.id.et_salary_value;
      EditText salaryValueEdit = rootView.findViewById(id);
      if (salaryValueEdit == null) {
        break missingId;
      }

      id = R.id.img_agent_arrow;
      AppCompatImageView agentArrowImage = rootView.findViewById(id);
      if (agentArrowImage == null) {
        break missingId;
      }

      id = R.id.img_mode_arrow;
      AppCompatImageView modeArrowImage = rootView.findViewById(id);
      if (modeArrowImage == null) {
        break missingId;
      }

      id = R.id.img_salary_arrow;
      AppCompatImageView salaryArrowImage = rootView.findViewById(id);
      if (salaryArrowImage == null) {
        break missingId;
      }

      id = R.id.lin_agent;
      LinearLayout agentLayout = rootView.findViewById(id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.st_agent;
      TextView agentText = rootView.findViewById(id);
      if (agentText == null) {
        break missingId;
      }

      id = R.id.st_agent_mode;
      TextView agentModeText = rootView.findViewById(id);
      if (agentModeText == null) {
        break missingId;
      }

      id = R.id.st_expect_job;
      TextView expectJobText = rootView.findViewById(id);
      if (expectJobText == null) {
        break missingId;
      }

      id = R.id.st_fuli_value;
      TextView fuliValueText = rootView.findViewById(id);
      if (fuliValueText == null) {
        break missingId;
      }

      id = R.id.st_job_name;
      TextView jobNameText = rootView.findViewById(id);
      if (jobNameText == null) {
        break missingId;
      }

      id = R.id.st_salary_type;
      TextView salaryTypeText = rootView.findViewById(id);
      if (salaryTypeText == null) {
        break missingId;
      }

      // The view at st_salary_value is stored as salaryUnitHintText.
      id = R.id.st_salary_value;
      TextView salaryUnitHintText = rootView.findViewById(id);
      if (salaryUnitHintText == null) {
        break missingId;
      }

      id = R.id.st_summary_value;
      TextView summaryValueText = rootView.findViewById(id);
      if (summaryValueText == null) {
        break missingId;
      }

      id = R.id.st_type_work;
      TextView typeWorkText = rootView.findViewById(id);
      if (typeWorkText == null) {
        break missingId;
      }

      id = R.id.st_valid_date;
      TextView validDateText = rootView.findViewById(id);
      if (validDateText == null) {
        break missingId;
      }

      id = R.id.st_workplace_value;
      TextView workplaceValueText = rootView.findViewById(id);
      if (workplaceValueText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView agentNameText = rootView.findViewById(id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.tv_agent_status;
      TextView agentStatusText = rootView.findViewById(id);
      if (agentStatusText == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      TextView eduText = rootView.findViewById(id);
      if (eduText == null) {
        break missingId;
      }

      id = R.id.tv_edu_value;
      VariableTextView eduValueText = rootView.findViewById(id);
      if (eduValueText == null) {
        break missingId;
      }

      id = R.id.tv_expect_job;
      VariableTextView expectJobValueText = rootView.findViewById(id);
      if (expectJobValueText == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView experienceText = rootView.findViewById(id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.tv_experience_value;
      VariableTextView experienceValueText = rootView.findViewById(id);
      if (experienceValueText == null) {
        break missingId;
      }

      // The view at tv_fuli_value is stored as fuliValueViewText, next to fuliValueText from
      // st_fuli_value.
      id = R.id.tv_fuli_value;
      VariableTextView fuliValueViewText = rootView.findViewById(id);
      if (fuliValueViewText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      CustomMarqueeTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      VariableTextView modeNameText = rootView.findViewById(id);
      if (modeNameText == null) {
        break missingId;
      }

      id = R.id.tv_name_limit;
      TextView nameLimitText = rootView.findViewById(id);
      if (nameLimitText == null) {
        break missingId;
      }

      id = R.id.tv_nature;
      TextView natureText = rootView.findViewById(id);
      if (natureText == null) {
        break missingId;
      }

      id = R.id.tv_nature_value;
      VariableTextView natureValueText = rootView.findViewById(id);
      if (natureValueText == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      VariableTextView salaryTypeValueText = rootView.findViewById(id);
      if (salaryTypeValueText == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      TextView salaryUnitText = rootView.findViewById(id);
      if (salaryUnitText == null) {
        break missingId;
      }

      id = R.id.tv_salary_value;
      VariableTextView salaryValueTextView = rootView.findViewById(id);
      if (salaryValueTextView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView summaryValueTextView = rootView.findViewById(id);
      if (summaryValueTextView == null) {
        break missingId;
      }

      id = R.id.tv_type_work;
      VariableTextView typeWorkValueText = rootView.findViewById(id);
      if (typeWorkValueText == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      VariableTextView validDateValueText = rootView.findViewById(id);
      if (validDateValueText == null) {
        break missingId;
      }

      id = R.id.tv_workplace_value;
      VariableTextView workplaceValueTextView = rootView.findViewById(id);
      if (workplaceValueTextView == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, so a root that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-view error.
      return new ActCJobAddeditBinding((ConstraintLayout) rootView, agentModeLayout,
          groupPickerLayout, salaryGroupLayout, divider1, divider10, divider11, divider3, divider4,
          divider5, divider6, divider7, divider8, divider9, dividerAgent, dividerLast, jobNameEdit,
          salaryValueEdit, agentArrowImage, modeArrowImage, salaryArrowImage, agentLayout,
          agentText, agentModeText, expectJobText, fuliValueText, jobNameText, salaryTypeText,
          salaryUnitHintText, summaryValueText, typeWorkText, validDateText, workplaceValueText,
          titleView, agentNameText, agentStatusText, eduText, eduValueText, expectJobValueText,
          experienceText, experienceValueText, fuliValueViewText, hintText, modeNameText,
          nameLimitText, natureText, natureValueText, salaryTypeValueText, salaryUnitText,
          salaryValueTextView, submitButton, summaryValueTextView, typeWorkValueText,
          validDateValueText, workplaceValueTextView);
    }
    // Turns the numeric ID into its full resource name (package:type/entry, ending in id/tv_submit
    // when the submit view is absent); an ID unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException; the message carries the resource name, so the missing view
    // can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
