/*
 * Holds typed references to the views of R.layout.act_c_company_certification_step_two. Either
 * inflate method inflates that layout and passes its root to bind. bind finds eleven views under
 * the root, casts each one and passes them to the constructor. If any view is missing, bind
 * throws, so a built binding always has every field set.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCCompanyCertificationStepTwoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView auditIcon1;

  @NonNull
  public final ImageView auditIcon2;

  @NonNull
  public final ImageView auditIcon3;

  @NonNull
  public final ImageView progressBarImage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tv3Text;

  /**
   * From R.id.tv_apply_company_name. statusText comes from R.id.tv_get_status and revokeApplyText
   * from R.id.tv_revoke_apply.
   */
  @NonNull
  public final TextView applyCompanyNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView revokeApplyText;

  /**
   * Only stores references. Arguments are positional and several are TextViews, so this list and
   * the call in bind must keep the same order.
   */
  public ActCCompanyCertificationStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auditIcon1, @NonNull ImageView auditIcon2, @NonNull ImageView auditIcon3,
      @NonNull ImageView progressBarImage, @NonNull TitleView titleView, @NonNull TextView tv1Text,
      @NonNull TextView tv2Text, @NonNull TextView tv3Text,
      @NonNull TextView applyCompanyNameText, @NonNull TextView statusText,
      @NonNull TextView revokeApplyText) {
    this.rootView = rootView;
    this.auditIcon1 = auditIcon1;
    this.auditIcon2 = auditIcon2;
    this.auditIcon3 = auditIcon3;
    this.progressBarImage = progressBarImage;
    this.titleView = titleView;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.tv3Text = tv3Text;
    this.applyCompanyNameText = applyCompanyNameText;
    this.statusText = statusText;
    this.revokeApplyText = revokeApplyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCompanyCertificationStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached. The caller has to add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCompanyCertificationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false stops the inflater attaching the view, so root
    // is the layout's own root view.
    View root = inflater.inflate(R.layout.act_c_company_certification_step_two, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCompanyCertificationStepTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id keeps the ID that
    // failed.
    missingId: {
      id = R.id.img_audit_1;
      ImageView auditIcon1 = (ImageView) rootView.findViewById(id);
      if (auditIcon1 == null) {
        break missingId;
      }

      id = R.id.img_audit_2;
      ImageView auditIcon2 = (ImageView) rootView.findViewById(id);
      if (auditIcon2 == null) {
        break missingId;
      }

      id = R.id.img_audit_3;
      ImageView auditIcon3 = (ImageView) rootView.findViewById(id);
      if (auditIcon3 == null) {
        break missingId;
      }

      id = R.id.img_progress_bar;
      ImageView progressBarImage = (ImageView) rootView.findViewById(id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1Text = (TextView) rootView.findViewById(id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2Text = (TextView) rootView.findViewById(id);
      if (tv2Text == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3Text = (TextView) rootView.findViewById(id);
      if (tv3Text == null) {
        break missingId;
      }

      id = R.id.tv_apply_company_name;
      TextView applyCompanyNameText = (TextView) rootView.findViewById(id);
      if (applyCompanyNameText == null) {
        break missingId;
      }

      id = R.id.tv_get_status;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_revoke_apply;
      TextView revokeApplyText = (TextView) rootView.findViewById(id);
      if (revokeApplyText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActCCompanyCertificationStepTwoBinding((ConstraintLayout) rootView, auditIcon1,
          auditIcon2, auditIcon3, progressBarImage, titleView, tv1Text, tv2Text, tv3Text,
          applyCompanyNameText, statusText, revokeApplyText);
    }
    // Example: if only R.id.tv_get_status is absent, the first nine lookups pass and the tenth
    // breaks. The message then carries that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
