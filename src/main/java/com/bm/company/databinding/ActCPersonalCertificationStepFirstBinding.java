/*
 * Wraps the act_c_personal_certification_step_first layout, exposing its root and fifteen child
 * views, among them two EditText fields and three StarTextView instances, as typed final fields.
 * The inflate overloads build the layout and hand its root to bind. bind resolves all fifteen ids
 * in a fixed order and builds the binding only after each is found. On the first missing id it
 * reports that id's resource name in a NullPointerException. Because bind checks every lookup, a
 * binding it returns holds no null view.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCPersonalCertificationStepFirstBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * et_idnumber and et_name are the two editable fields; their text is not read or checked
   * anywhere in this binding.
   */
  @NonNull
  public final EditText etIdnumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgAudit1;

  @NonNull
  public final ImageView imgAudit2;

  @NonNull
  public final ImageView imgAudit3;

  @NonNull
  public final ImageView imgProgressBar;

  /**
   * st_id_number, st_mobile and st_realname are bound as StarTextView, so the layout must declare
   * that class under each id or the cast at lookup fails.
   */
  @NonNull
  public final StarTextView stIdNumber;

  @NonNull
  public final StarTextView stMobile;

  @NonNull
  public final StarTextView stRealname;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActCPersonalCertificationStepFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdnumber, @NonNull EditText etName, @NonNull ImageView imgAudit1,
      @NonNull ImageView imgAudit2, @NonNull ImageView imgAudit3,
      @NonNull ImageView imgProgressBar, @NonNull StarTextView stIdNumber,
      @NonNull StarTextView stMobile, @NonNull StarTextView stRealname,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMobile, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etIdnumber = etIdnumber;
    this.etName = etName;
    this.imgAudit1 = imgAudit1;
    this.imgAudit2 = imgAudit2;
    this.imgAudit3 = imgAudit3;
    this.imgProgressBar = imgProgressBar;
    this.stIdNumber = stIdNumber;
    this.stMobile = stMobile;
    this.stRealname = stRealname;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMobile = tvMobile;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCPersonalCertificationStepFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_* attributes get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCPersonalCertificationStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it; the
    // addView below is the only attach, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_c_personal_certification_step_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCPersonalCertificationStepFirstBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_idnumber;
      // findViewById returns a generic type that is cast at each assignment, so a view of the
      // wrong class under an expected id throws ClassCastException here.
      EditText etIdnumber = rootView.findViewById(id);
      if (etIdnumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_audit_1;
      ImageView imgAudit1 = rootView.findViewById(id);
      if (imgAudit1 == null) {
        break missingId;
      }

      id = R.id.img_audit_2;
      ImageView imgAudit2 = rootView.findViewById(id);
      if (imgAudit2 == null) {
        break missingId;
      }

      id = R.id.img_audit_3;
      ImageView imgAudit3 = rootView.findViewById(id);
      if (imgAudit3 == null) {
        break missingId;
      }

      id = R.id.img_progress_bar;
      ImageView imgProgressBar = rootView.findViewById(id);
      if (imgProgressBar == null) {
        break missingId;
      }

      // The three StarTextView lookups sit between the image views and title_view, so that order
      // decides which id is named when several are missing.
      id = R.id.st_id_number;
      StarTextView stIdNumber = rootView.findViewById(id);
      if (stIdNumber == null) {
        break missingId;
      }

      id = R.id.st_mobile;
      StarTextView stMobile = rootView.findViewById(id);
      if (stMobile == null) {
        break missingId;
      }

      id = R.id.st_realname;
      StarTextView stRealname = rootView.findViewById(id);
      if (stRealname == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after fifteen successful lookups; the constructor takes them in the same
      // order as the fields.
      return new ActCPersonalCertificationStepFirstBinding((ConstraintLayout) rootView, etIdnumber,
          etName, imgAudit1, imgAudit2, imgAudit3, imgProgressBar, stIdNumber, stMobile, stRealname,
          titleView, tv1, tv2, tv3, tvMobile, tvSubmit);
    }
    // Example: if et_name is the first id missing, id holds R.id.et_name, the thirteen later
    // lookups never run, and the message ends with the package:id/et_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
