/*
 * Binds the act_personal_modifymobile_steptwo layout, holding eleven child views (two dividers,
 * two EditTexts, two image views, four text views and a TitleView) plus the ConstraintLayout root.
 * Either inflate overload inflates the layout and calls bind. bind looks up the children in the
 * same order the constructor takes them, then builds the instance. A missing child ends the
 * lookups and raises an exception naming that child's id.
 */
package com.bm.personal.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalModifymobileSteptwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.divider1; divider2 is the second, separate divider.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Bound to R.id.et_new_mobile.
   */
  @NonNull
  public final EditText etNewMobile;

  @NonNull
  public final EditText etVcode;

  /**
   * Bound to R.id.img_mobile_del; imgVcodeDel binds R.id.img_vcode_del.
   */
  @NonNull
  public final AppCompatImageView imgMobileDel;

  @NonNull
  public final AppCompatImageView imgVcodeDel;

  @NonNull
  public final TextView tvBindHint;

  /**
   * Bound to R.id.tv_bind_hint2, separate from tvBindHint.
   */
  @NonNull
  public final TextView tvBindHint2;

  /**
   * Typed as AppCompatTextView, so the view at R.id.tv_finish must be one; a plain TextView there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final TitleView titleView;

  /**
   * Argument order matches bind's lookups. Swapping the paired same-typed arguments, such as the
   * two Views, EditTexts or image views, compiles but binds the wrong views.
   */
  public ActPersonalModifymobileSteptwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText etNewMobile,
      @NonNull EditText etVcode, @NonNull AppCompatImageView imgMobileDel,
      @NonNull AppCompatImageView imgVcodeDel, @NonNull TitleView titleView,
      @NonNull TextView tvBindHint, @NonNull TextView tvBindHint2,
      @NonNull AppCompatTextView tvFinish, @NonNull TextView tvSendVcode) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etNewMobile = etNewMobile;
    this.etVcode = etVcode;
    this.imgMobileDel = imgMobileDel;
    this.imgVcodeDel = imgVcodeDel;
    this.tvBindHint = tvBindHint;
    this.tvBindHint2 = tvBindHint2;
    this.tvFinish = tvFinish;
    this.tvSendVcode = tvSendVcode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalModifymobileSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalModifymobileSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added in the next
    // step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_personal_modifymobile_steptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalModifymobileSteptwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check jumps to the throw after this block, with id naming the first absent view.
    // For example, if img_mobile_del and tv_finish are both missing, img_mobile_del is reported
    // because it is checked earlier.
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

      id = R.id.et_new_mobile;
      EditText etNewMobile = rootView.findViewById(id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.img_mobile_del;
      AppCompatImageView imgMobileDel = rootView.findViewById(id);
      if (imgMobileDel == null) {
        break missingId;
      }

      id = R.id.img_vcode_del;
      AppCompatImageView imgVcodeDel = rootView.findViewById(id);
      if (imgVcodeDel == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint;
      TextView tvBindHint = rootView.findViewById(id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint2;
      TextView tvBindHint2 = rootView.findViewById(id);
      if (tvBindHint2 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      // The assignment casts the found view to AppCompatTextView. A wrong view type throws
      // ClassCastException here rather than taking the missing-view path.
      AppCompatTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = rootView.findViewById(id);
      if (tvSendVcode == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActPersonalModifymobileSteptwoBinding((ConstraintLayout) rootView, divider1,
          divider2, etNewMobile, etVcode, imgMobileDel, imgVcodeDel, titleView, tvBindHint,
          tvBindHint2, tvFinish, tvSendVcode);
    }
    // getResourceName gives the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
