/*
 * Holds typed references to the views of R.layout.act_c_company_certification_step_final. Either
 * inflate method inflates that layout and passes its root to bind. bind finds ten views under the
 * root, casts each one and hands them to the constructor. If any view is missing, bind throws, so
 * no binding is ever built with a missing view.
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

public final class ActCCompanyCertificationStepFinalBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot returns this same object.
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

  @NonNull
  public final TextView failReasonText;

  /**
   * Found under R.id.tv_submit. The cast in bind needs that view to be an AppCompatTextView, or it
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Stores the references and checks nothing. Going through bind is what guarantees every argument
   * is non-null.
   */
  public ActCCompanyCertificationStepFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auditIcon1, @NonNull ImageView auditIcon2, @NonNull ImageView auditIcon3,
      @NonNull ImageView progressBarImage, @NonNull TitleView titleView, @NonNull TextView tv1Text,
      @NonNull TextView tv2Text, @NonNull TextView tv3Text, @NonNull TextView failReasonText,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.auditIcon1 = auditIcon1;
    this.auditIcon2 = auditIcon2;
    this.auditIcon3 = auditIcon3;
    this.progressBarImage = progressBarImage;
    this.titleView = titleView;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.tv3Text = tv3Text;
    this.failReasonText = failReasonText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCompanyCertificationStepFinalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached. The caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCompanyCertificationStepFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. false stops
    // the inflater attaching the view, so root is the layout's own root view, not the parent.
    View root = inflater.inflate(R.layout.act_c_company_certification_step_final, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCompanyCertificationStepFinalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the ID
    // being searched, and the code after the block reports it.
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

      id = R.id.tv_fail_reason;
      TextView failReasonText = (TextView) rootView.findViewById(id);
      if (failReasonText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitButton = (AppCompatTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActCCompanyCertificationStepFinalBinding((ConstraintLayout) rootView, auditIcon1,
          auditIcon2, auditIcon3, progressBarImage, titleView, tv1Text, tv2Text, tv3Text,
          failReasonText, submitButton);
    }
    // Example: if R.id.tv_2 and R.id.tv_3 are both absent, tv_2 is looked up first. The message
    // then names tv_2 in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
