/*
 * Binds the act_cm_global_login_step_one layout, which holds twelve required child views under a
 * ConstraintLayout root: a checkbox, a phone-number EditText, two image views, a LinearLayout, a
 * TitleView and six text views. inflate always creates the tree unattached, optionally adds it to
 * a parent, then calls bind. bind looks each view up by id in a fixed order and either returns an
 * instance with every field set or throws naming the first absent view.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

public final class ActCmGlobalLoginStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final AppCompatImageView numberDelete;

  @NonNull
  public final AppCompatImageView wxLogin;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView agreementContent;

  /**
   * Bound from tv_licence; this is a separate view from license below, which comes from
   * tv_license.
   */
  @NonNull
  public final TextView licence;

  @NonNull
  public final TextView license;

  @NonNull
  public final AppCompatTextView loginHint1;

  @NonNull
  public final AppCompatTextView loginHint2;

  @NonNull
  public final AppCompatTextView next;

  public ActCmGlobalLoginStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeCheck, @NonNull EditText phoneNumber,
      @NonNull AppCompatImageView numberDelete, @NonNull AppCompatImageView wxLogin,
      @NonNull LinearLayout agreement, @NonNull TitleView titleView,
      @NonNull TextView agreementContent, @NonNull TextView licence, @NonNull TextView license,
      @NonNull AppCompatTextView loginHint1, @NonNull AppCompatTextView loginHint2,
      @NonNull AppCompatTextView next) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.phoneNumber = phoneNumber;
    this.numberDelete = numberDelete;
    this.wxLogin = wxLogin;
    this.agreement = agreement;
    this.titleView = titleView;
    this.agreementContent = agreementContent;
    this.licence = licence;
    this.license = license;
    this.loginHint1 = loginHint1;
    this.loginHint2 = loginHint2;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmGlobalLoginStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached; the caller must add getRoot() to a
    // container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmGlobalLoginStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the return value is the layout root that bind expects.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.act_cm_global_login_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmGlobalLoginStepOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If several views are missing, only the first in this order, cb_agree through tv_next, is
    // reported.
    missingId: {
      id = R.id.cb_agree;
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.img_number_del;
      AppCompatImageView numberDelete = rootView.findViewById(id);
      if (numberDelete == null) {
        break missingId;
      }

      id = R.id.img_wx_login;
      AppCompatImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView agreementContent = rootView.findViewById(id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.tv_licence;
      TextView licence = rootView.findViewById(id);
      if (licence == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView license = rootView.findViewById(id);
      if (license == null) {
        break missingId;
      }

      id = R.id.tv_login_hint1;
      AppCompatTextView loginHint1 = rootView.findViewById(id);
      if (loginHint1 == null) {
        break missingId;
      }

      id = R.id.tv_login_hint2;
      AppCompatTextView loginHint2 = rootView.findViewById(id);
      if (loginHint2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast then requires rootView to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ActCmGlobalLoginStepOneBinding((ConstraintLayout) rootView, agreeCheck,
          phoneNumber, numberDelete, wxLogin, agreement, titleView, agreementContent, licence,
          license, loginHint1, loginHint2, next);
    }
    // id still holds the view that failed. getResourceName maps the int to package:id/name, so an
    // absent tv_next, for example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
