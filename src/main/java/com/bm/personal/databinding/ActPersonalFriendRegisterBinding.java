/*
 * Binds the act_personal_friend_register layout's 33 child views, plus its ConstraintLayout root,
 * to typed final fields. inflate creates the tree and delegates to bind. bind fetches each id in
 * alphabetical order, from cb_agree to tv_worktime, and passes all the views to the constructor in
 * one call. The first id that yields no view stops the process with a NullPointerException
 * carrying that id's resource name. The binding adds no listeners, state or behaviour; it only
 * hands out the views it found.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalFriendRegisterBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * The six numbered dividers and dividerArmy are held as plain View, so bind accepts a view of
   * any class under those ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View dividerArmy;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * The four radio buttons and the two radio groups are separate fields. bind checks that each id
   * exists somewhere under the root but not which group holds which button.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgArmy;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView stAge;

  /**
   * The only st-prefixed field typed StarTextView; every other st field is a plain TextView.
   */
  @NonNull
  public final StarTextView stArmy;

  @NonNull
  public final TextView stCity;

  @NonNull
  public final TextView stMobile;

  @NonNull
  public final TextView stName;

  @NonNull
  public final TextView stSexy;

  @NonNull
  public final TextView stVcode;

  @NonNull
  public final TextView stWorktime;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView tvVcode;

  @NonNull
  public final TextView tvWorktime;

  /**
   * Stores each argument as given, with no checks; bind guarantees every argument is non-null
   * before it calls this. The arguments are positional, so this parameter list and the call at the
   * end of bind must keep the same order.
   */
  public ActPersonalFriendRegisterBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbAgree,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View dividerArmy,
      @NonNull EditText etName, @NonNull EditText etVcode, @NonNull LinearLayout linBottom,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgArmy, @NonNull RadioGroup rgGender,
      @NonNull TextView stAge, @NonNull StarTextView stArmy, @NonNull TextView stCity,
      @NonNull TextView stMobile, @NonNull TextView stName, @NonNull TextView stSexy,
      @NonNull TextView stVcode, @NonNull TextView stWorktime, @NonNull TitleView titleView,
      @NonNull TextView tvAge, @NonNull TextView tvAgreementContent, @NonNull TextView tvCity,
      @NonNull TextView tvMobile, @NonNull AppCompatTextView tvRegister, @NonNull TextView tvVcode,
      @NonNull TextView tvWorktime) {
    this.root = root;
    this.cbAgree = cbAgree;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.dividerArmy = dividerArmy;
    this.etName = etName;
    this.etVcode = etVcode;
    this.linBottom = linBottom;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgArmy = rgArmy;
    this.rgGender = rgGender;
    this.stAge = stAge;
    this.stArmy = stArmy;
    this.stCity = stCity;
    this.stMobile = stMobile;
    this.stName = stName;
    this.stSexy = stSexy;
    this.stVcode = stVcode;
    this.stWorktime = stWorktime;
    this.titleView = titleView;
    this.tvAge = tvAge;
    this.tvAgreementContent = tvAgreementContent;
    this.tvCity = tvCity;
    this.tvMobile = tvMobile;
    this.tvRegister = tvRegister;
    this.tvVcode = tvVcode;
    this.tvWorktime = tvWorktime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; no lookup happens here.
    return root;
  }

  @NonNull
  public static ActPersonalFriendRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The returned root has no parent and no
    // parent-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalFriendRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root. With true it would return the
    // parent, and bind would then cast the wrong view. The parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.act_personal_friend_register, parent, false);
    // A null parent with attachToParent set fails here, because addView is invoked on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalFriendRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // A null lookup jumps straight out of this block to the throw below. The return is reached
    // only if all 33 lookups succeed, and no lookup after a failed one ever runs.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.divider;
      // findViewById searches the root and its descendants and returns the first match. If an id
      // appears twice in the tree, only one of those views is bound.
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider_army;
      View dividerArmy = rootView.findViewById(id);
      if (dividerArmy == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_army;
      RadioGroup rgArmy = rootView.findViewById(id);
      if (rgArmy == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.st_age;
      TextView stAge = rootView.findViewById(id);
      if (stAge == null) {
        break missingId;
      }

      id = R.id.st_army;
      // The generic findViewById result is cast to StarTextView on assignment. A view of another
      // class under st_army throws ClassCastException instead of being reported as missing.
      StarTextView stArmy = rootView.findViewById(id);
      if (stArmy == null) {
        break missingId;
      }

      id = R.id.st_city;
      TextView stCity = rootView.findViewById(id);
      if (stCity == null) {
        break missingId;
      }

      id = R.id.st_mobile;
      TextView stMobile = rootView.findViewById(id);
      if (stMobile == null) {
        break missingId;
      }

      id = R.id.st_name;
      TextView stName = rootView.findViewById(id);
      if (stName == null) {
        break missingId;
      }

      id = R.id.st_sexy;
      TextView stSexy = rootView.findViewById(id);
      if (stSexy == null) {
        break missingId;
      }

      id = R.id.st_vcode;
      TextView stVcode = rootView.findViewById(id);
      if (stVcode == null) {
        break missingId;
      }

      id = R.id.st_worktime;
      TextView stWorktime = rootView.findViewById(id);
      if (stWorktime == null) {
        break missingId;
      }

      // Under this id, title_view must be a TitleView, the shared title widget type from the
      // commonutil package.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_register;
      // The result is cast to AppCompatTextView, so a view of another class here throws
      // ClassCastException rather than taking the missing-id path.
      AppCompatTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_vcode;
      TextView tvVcode = rootView.findViewById(id);
      if (tvVcode == null) {
        break missingId;
      }

      id = R.id.tv_worktime;
      TextView tvWorktime = rootView.findViewById(id);
      if (tvWorktime == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above was checked. They follow the
      // constructor's parameter order exactly.
      return new ActPersonalFriendRegisterBinding((ConstraintLayout) rootView, cbAgree, divider,
          divider2, divider3, divider4, divider5, divider6, dividerArmy, etName, etVcode,
          linBottom, rbFemale, rbMale, rbNo, rbYes, rgArmy, rgGender, stAge, stArmy, stCity,
          stMobile, stName, stSexy, stVcode, stWorktime, titleView, tvAge, tvAgreementContent,
          tvCity, tvMobile, tvRegister, tvVcode, tvWorktime);
    }
    // Example: if both et_name and tv_register are absent, the lookups stop at et_name. The
    // message names et_name, and tv_register is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
