/*
 * Binds the add-location form layout, exposing its two dividers, the address field, a guideline,
 * an arrow image, label texts, the title bar and the batch-add, save, to-main and work-place
 * texts. inflate creates the view tree from the layout resource and always goes through bind,
 * which resolves the twelve children in a fixed order and fails fast on the first absent id. All
 * fields are final and non-null once the constructor runs, so callers can use them without null
 * checks.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCLocationAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final Guideline guideH;

  @NonNull
  public final AppCompatImageView imgArrowPlace;

  @NonNull
  public final TextView stAddressJob;

  @NonNull
  public final TextView stWorkPlace;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBatchAdd;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvToMain;

  @NonNull
  public final TextView tvWorkPlace;

  public ActCLocationAddBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull EditText etAddress, @NonNull Guideline guideH,
      @NonNull AppCompatImageView imgArrowPlace, @NonNull TextView stAddressJob,
      @NonNull TextView stWorkPlace, @NonNull TitleView titleView, @NonNull TextView tvBatchAdd,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvToMain, @NonNull TextView tvWorkPlace) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etAddress = etAddress;
    this.guideH = guideH;
    this.imgArrowPlace = imgArrowPlace;
    this.stAddressJob = stAddressJob;
    this.stWorkPlace = stWorkPlace;
    this.titleView = titleView;
    this.tvBatchAdd = tvBatchAdd;
    this.tvSave = tvSave;
    this.tvToMain = tvToMain;
    this.tvWorkPlace = tvWorkPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLocationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root's layout params are
    // those it would get without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLocationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only affects how layout params are built; the view is not attached
    // until addView below runs.
    View root = inflater.inflate(R.layout.act_c_location_add, parent, false);
    // Reached only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLocationAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in field order, and that order decides which id the exception reports. For
      // example, if both et_address and tv_save are absent, the message names et_address because
      // it is checked first and the method stops there.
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

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.guide_h;
      // A Guideline is a View subclass, so it is found by id like any other child even though it
      // draws nothing.
      Guideline guideH = rootView.findViewById(id);
      if (guideH == null) {
        break missingId;
      }

      id = R.id.img_arrow_place;
      AppCompatImageView imgArrowPlace = rootView.findViewById(id);
      if (imgArrowPlace == null) {
        break missingId;
      }

      id = R.id.st_address_job;
      TextView stAddressJob = rootView.findViewById(id);
      if (stAddressJob == null) {
        break missingId;
      }

      id = R.id.st_work_place;
      TextView stWorkPlace = rootView.findViewById(id);
      if (stWorkPlace == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_batch_add;
      TextView tvBatchAdd = rootView.findViewById(id);
      if (tvBatchAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_to_main;
      TextView tvToMain = rootView.findViewById(id);
      if (tvToMain == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      TextView tvWorkPlace = rootView.findViewById(id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, and the root must be a ConstraintLayout for
      // this cast to pass.
      return new ActCLocationAddBinding((ConstraintLayout) rootView, divider1, divider2, etAddress,
          guideH, imgArrowPlace, stAddressJob, stWorkPlace, titleView, tvBatchAdd, tvSave, tvToMain,
          tvWorkPlace);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_save ends
    // in id/tv_save in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
