/*
 * Wraps the act_c_personal_certification_step_two layout, exposing its root and nine child views
 * as typed final fields. Both inflate overloads build the layout and delegate to bind. bind
 * resolves nine ids in a fixed order and constructs the binding only after each is found. It
 * shares eight of these id names with the final-step binding above; tv_get_status is the only one
 * that differs from it.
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

public final class ActCPersonalCertificationStepTwoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Bound under tv_get_status, the one child id in this layout that the other step bindings here
   * do not look up.
   */
  @NonNull
  public final TextView tvGetStatus;

  public ActCPersonalCertificationStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAudit1, @NonNull ImageView imgAudit2, @NonNull ImageView imgAudit3,
      @NonNull ImageView imgProgressBar, @NonNull TitleView titleView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvGetStatus) {
    this.rootView = rootView;
    this.imgAudit1 = imgAudit1;
    this.imgAudit2 = imgAudit2;
    this.imgAudit3 = imgAudit3;
    this.imgProgressBar = imgProgressBar;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGetStatus = tvGetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCPersonalCertificationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCPersonalCertificationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps the parent-derived layout
    // params while making the attach conditional; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_c_personal_certification_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCPersonalCertificationStepTwoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_audit_1;
      // Each lookup's result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException rather than being reported as missing.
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

      // Checked last, so if it is missing every other id was already found.
      id = R.id.tv_get_status;
      TextView tvGetStatus = rootView.findViewById(id);
      if (tvGetStatus == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the arguments follow the field order.
      return new ActCPersonalCertificationStepTwoBinding((ConstraintLayout) rootView, imgAudit1,
          imgAudit2, imgAudit3, imgProgressBar, titleView, tv1, tv2, tv3, tvGetStatus);
    }
    // Example: if img_progress_bar is the first missing id, id holds R.id.img_progress_bar, the
    // five later lookups are skipped, and the message ends with its package:id/img_progress_bar
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
