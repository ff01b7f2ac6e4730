/*
 * Wraps the act_c_personal_certification_step_final layout, exposing its root and ten child views
 * through typed final fields. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves the ten ids one by one and throws on the first missing one. The constructor
 * runs only after every lookup succeeds. The ids img_audit_1 to img_audit_3, img_progress_bar,
 * title_view and tv_1 to tv_3 are also looked up by the other certification step bindings shown
 * here, each within its own layout.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCPersonalCertificationStepFinalBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; every child field below was found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * img_audit_1 to img_audit_3 are stored as three separate fields, so code that indexes them must
   * map index to field itself.
   */
  @NonNull
  public final ImageView imgAudit1;

  @NonNull
  public final ImageView imgAudit2;

  @NonNull
  public final ImageView imgAudit3;

  @NonNull
  public final ImageView imgProgressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final AppCompatTextView tvSubmit;

  public ActCPersonalCertificationStepFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAudit1, @NonNull ImageView imgAudit2, @NonNull ImageView imgAudit3,
      @NonNull ImageView imgProgressBar, @NonNull TitleView titleView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvFailReason,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.imgAudit1 = imgAudit1;
    this.imgAudit2 = imgAudit2;
    this.imgAudit3 = imgAudit3;
    this.imgProgressBar = imgProgressBar;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFailReason = tvFailReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCPersonalCertificationStepFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachToParent false, so the result stands alone
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCPersonalCertificationStepFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached solely by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_c_personal_certification_step_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCPersonalCertificationStepFinalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_audit_1;
      // Each assignment casts findViewById's result to the declared type, so a view of the wrong
      // class under this id throws ClassCastException instead of breaking out.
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

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      // Last of ten lookups; on a failure the tenth check is the only one that names tv_submit.
      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all ten views were found, in the order img_audit_1, img_audit_2,
      // img_audit_3, img_progress_bar, title_view, tv_1, tv_2, tv_3, tv_fail_reason, tv_submit.
      return new ActCPersonalCertificationStepFinalBinding((ConstraintLayout) rootView, imgAudit1,
          imgAudit2, imgAudit3, imgProgressBar, titleView, tv1, tv2, tv3, tvFailReason, tvSubmit);
    }
    // Example: if tv_1 and tv_fail_reason are both missing, the break at tv_1 comes first, so only
    // tv_1 is named and tv_fail_reason is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
