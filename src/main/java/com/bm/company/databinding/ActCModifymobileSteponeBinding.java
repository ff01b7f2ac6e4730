/*
 * Exposes the act_c_modifymobile_stepone layout as eight typed child fields plus its
 * ConstraintLayout root. bind builds instances, either when called directly or after one of the
 * inflate overloads builds the tree. It checks each of the eight ids in turn, and the first one it
 * cannot find stops construction with an exception. The fields are public and final, so callers
 * read them directly.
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
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCModifymobileSteponeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so its lookup places no class requirement on the divider view.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etVcode;

  /**
   * The lookup casts to AppCompatImageView, so a plain ImageView under img_vcode_del would fail
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgVcodeDel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLastMobile;

  @NonNull
  public final TextView tvModifyHint;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvSendVcode;

  public ActCModifymobileSteponeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etVcode, @NonNull AppCompatImageView imgVcodeDel,
      @NonNull TitleView titleView, @NonNull TextView tvLastMobile, @NonNull TextView tvModifyHint,
      @NonNull AppCompatTextView tvNext, @NonNull TextView tvSendVcode) {
    this.rootView = rootView;
    this.divider = divider;
    this.etVcode = etVcode;
    this.imgVcodeDel = imgVcodeDel;
    this.titleView = titleView;
    this.tvLastMobile = tvLastMobile;
    this.tvModifyHint = tvModifyHint;
    this.tvNext = tvNext;
    this.tvSendVcode = tvSendVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCModifymobileSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCModifymobileSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it lends its layout params to the root even though the root is not
    // attached yet. Attachment is left to the next step so that this call returns the layout root.
    View root = inflater.inflate(R.layout.act_c_modifymobile_stepone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCModifymobileSteponeBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block works as an early exit: a break skips the return and falls through to the
    // exception, carrying the last id assigned. With divider and et_vcode found but img_vcode_del
    // absent, id equals R.id.img_vcode_del there.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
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

      id = R.id.tv_last_mobile;
      TextView tvLastMobile = rootView.findViewById(id);
      if (tvLastMobile == null) {
        break missingId;
      }

      id = R.id.tv_modify_hint;
      TextView tvModifyHint = rootView.findViewById(id);
      if (tvModifyHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = rootView.findViewById(id);
      if (tvSendVcode == null) {
        break missingId;
      }

      return new ActCModifymobileSteponeBinding((ConstraintLayout) rootView, divider, etVcode,
          imgVcodeDel, titleView, tvLastMobile, tvModifyHint, tvNext, tvSendVcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, for example ending in
    // id/tv_next when that is the view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
