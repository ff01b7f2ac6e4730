/*
 * Gives typed access to the views of the act_personal_registerlogin layout: a CheckBox and
 * agreement TextView, a phone-number EditText with an image named imgNumberDel, a TitleView from
 * the commonutil module, and three AppCompatTextViews. inflate builds the tree from that layout
 * and passes the root to bind, and bind can also be called directly on a tree inflated elsewhere.
 * Each view is found once in bind and stored in a final field, so code using the fields never
 * repeats findViewById and never sees null.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

public final class ActPersonalRegisterloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final AppCompatImageView imgNumberDel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final AppCompatTextView tvLoginHint1;

  @NonNull
  public final AppCompatTextView tvLoginHint2;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private ActPersonalRegisterloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull EditText etPhonenumber,
      @NonNull AppCompatImageView imgNumberDel, @NonNull TitleView titleView,
      @NonNull TextView tvAgreementContent, @NonNull AppCompatTextView tvLoginHint1,
      @NonNull AppCompatTextView tvLoginHint2, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etPhonenumber = etPhonenumber;
    this.imgNumberDel = imgNumberDel;
    this.titleView = titleView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvLoginHint1 = tvLoginHint1;
    this.tvLoginHint2 = tvLoginHint2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActPersonalRegisterloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params are not applied and the view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalRegisterloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params, and it
    // must be non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.act_personal_registerlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalRegisterloginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each check writes id first and breaks to the shared error path below on null, so exactly one
    // id is reported per failure.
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

      id = R.id.img_number_del;
      AppCompatImageView imgNumberDel = rootView.findViewById(id);
      if (imgNumberDel == null) {
        break missingId;
      }

      // Lookups run in field order, which decides what is reported when several views are absent:
      // a layout missing both title_view and tv_next reports title_view.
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

      id = R.id.tv_login_hint1;
      AppCompatTextView tvLoginHint1 = rootView.findViewById(id);
      if (tvLoginHint1 == null) {
        break missingId;
      }

      id = R.id.tv_login_hint2;
      AppCompatTextView tvLoginHint2 = rootView.findViewById(id);
      if (tvLoginHint2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new ActPersonalRegisterloginBinding((ConstraintLayout) rootView, cbAgree, etPhonenumber,
          imgNumberDel, titleView, tvAgreementContent, tvLoginHint1, tvLoginHint2, tvNext);
    }
    // Example: if only tv_login_hint2 is absent, the six earlier lookups pass, id is left as
    // R.id.tv_login_hint2, and that resource name is what the NullPointerException reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
