/*
 * Connects the act_c_register_login layout and its nine child views to typed fields. inflate
 * creates the tree and passes its root to bind. bind fetches each child by id in a fixed order and
 * throws on the first one not found; otherwise it wraps the root and the children in one binding
 * whose getRoot returns that root.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActCRegisterLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgNumberDel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvGetVcode;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Callers cannot build this directly; bind is the single way in, so no field is ever null.
   */
  private ActCRegisterLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etPhonenumber, @NonNull EditText etVcode,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView imgNumberDel,
      @NonNull TitleView titleView, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvGetVcode, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etPhonenumber = etPhonenumber;
    this.etVcode = etVcode;
    this.imgLogo = imgLogo;
    this.imgNumberDel = imgNumberDel;
    this.titleView = titleView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvGetVcode = tvGetVcode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root's
    // layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root, which bind expects;
    // attaching, if requested, happens next as a separate step.
    View root = inflater.inflate(R.layout.act_c_register_login, parent, false);
    // addView on a null parent would throw, so a parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCRegisterLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every null result breaks to the statement after this block with id left at the failed
    // lookup. If et_vcode were the first gap, id would hold R.id.et_vcode and its resource name
    // would go into the message.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText etPhonenumber = rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_number_del;
      AppCompatImageView imgNumberDel = rootView.findViewById(id);
      if (imgNumberDel == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_get_vcode;
      TextView tvGetVcode = rootView.findViewById(id);
      if (tvGetVcode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActCRegisterLoginBinding((ConstraintLayout) rootView, cbAgree, etPhonenumber,
          etVcode, imgLogo, imgNumberDel, titleView, tvAgreementContent, tvGetVcode, tvNext);
    }
    // getResourceName gives the id's full package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
