/*
 * Binds sixteen views of a form dialog: one EditText, four LinearLayout rows each paired with a
 * TextView, four option TextViews, two action TextViews and a FrameLayout container. Both inflate
 * overloads end in bind. bind looks up every view by id in a fixed order and either returns a
 * complete binding or throws for the first missing id. The layout root is cast to FrameLayout.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

/**
 * Holds the views of R.layout.dialog_cm_fill_info.
 */
public final class DialogCmFillInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout areaItem;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final LinearLayout jobStatusItem;

  @NonNull
  public final TextView jobStatusLabel;

  @NonNull
  public final LinearLayout birthDateItem;

  @NonNull
  public final TextView birthDateText;

  @NonNull
  public final LinearLayout joinJobTimeItem;

  @NonNull
  public final TextView joinJobTimeText;

  @NonNull
  public final TextView sexZeroOption;

  @NonNull
  public final TextView sexOneOption;

  @NonNull
  public final TextView notActiveArmyOption;

  @NonNull
  public final TextView activeArmyOption;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final FrameLayout pickerContainer;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogCmFillInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText nameInput, @NonNull LinearLayout areaItem, @NonNull TextView areaText, @NonNull LinearLayout jobStatusItem, @NonNull TextView jobStatusLabel, @NonNull LinearLayout birthDateItem, @NonNull TextView birthDateText, @NonNull LinearLayout joinJobTimeItem, @NonNull TextView joinJobTimeText, @NonNull TextView sexZeroOption, @NonNull TextView sexOneOption, @NonNull TextView notActiveArmyOption, @NonNull TextView activeArmyOption, @NonNull TextView skipButton, @NonNull TextView submitButton, @NonNull FrameLayout pickerContainer) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.areaItem = areaItem;
    this.areaText = areaText;
    this.jobStatusItem = jobStatusItem;
    this.jobStatusLabel = jobStatusLabel;
    this.birthDateItem = birthDateItem;
    this.birthDateText = birthDateText;
    this.joinJobTimeItem = joinJobTimeItem;
    this.joinJobTimeText = joinJobTimeText;
    this.sexZeroOption = sexZeroOption;
    this.sexOneOption = sexOneOption;
    this.notActiveArmyOption = notActiveArmyOption;
    this.activeArmyOption = activeArmyOption;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the returned root is always the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cm_fill_info, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true, despite
    // its @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmFillInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw below, with id still naming the view that
    // was not found.
    missingId: {
      // findViewById searches the whole tree under rootView, so a repeated id would bind the first
      // match found.
      id = R.id.et_name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout areaItem = rootView.findViewById(id);
      if (areaItem == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.ll_job_status;
      LinearLayout jobStatusItem = rootView.findViewById(id);
      if (jobStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      TextView jobStatusLabel = rootView.findViewById(id);
      if (jobStatusLabel == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout birthDateItem = rootView.findViewById(id);
      if (birthDateItem == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView birthDateText = rootView.findViewById(id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout joinJobTimeItem = rootView.findViewById(id);
      if (joinJobTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView joinJobTimeText = rootView.findViewById(id);
      if (joinJobTimeText == null) {
        break missingId;
      }

      // Both options of each pair are required. Losing one from the layout makes bind throw rather
      // than return a partial binding.
      id = R.id.tv_sex_zero;
      TextView sexZeroOption = rootView.findViewById(id);
      if (sexZeroOption == null) {
        break missingId;
      }

      id = R.id.tv_sex_one;
      TextView sexOneOption = rootView.findViewById(id);
      if (sexOneOption == null) {
        break missingId;
      }

      id = R.id.tv_army_no;
      TextView notActiveArmyOption = rootView.findViewById(id);
      if (notActiveArmyOption == null) {
        break missingId;
      }

      id = R.id.tv_army;
      TextView activeArmyOption = rootView.findViewById(id);
      if (activeArmyOption == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all sixteen fields are non-null, as their
      // @NonNull marks promise.
      id = R.id.fl_picker;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      // A root of another type fails this cast with a ClassCastException, not with the
      // missing-view error.
      return new DialogCmFillInfoBinding((FrameLayout) rootView, nameInput, areaItem, areaText, jobStatusItem, jobStatusLabel, birthDateItem, birthDateText, joinJobTimeItem, joinJobTimeText, sexZeroOption, sexOneOption, notActiveArmyOption, activeArmyOption, skipButton, submitButton, pickerContainer);
    }
    // If only the area text view were absent, id would still be R.id.tv_area, and the message
    // would carry that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
