/*
 * Maps the dialog_c_settled_audit layout to typed fields for its ConstraintLayout root and seven
 * children, one of them an EditText. The inflate overloads create the view tree and delegate to
 * bind. bind can also wrap a root inflated elsewhere. It checks every required id in a set order
 * and builds the binding only when all of them are found; the first absent id is reported in a
 * NullPointerException. The fields never change after construction.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class DialogCSettledAuditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout linCc;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  /**
   * Fields are set straight from the arguments with no lookup or check; bind supplies values that
   * are already known to be non-null.
   */
  public DialogCSettledAuditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etReason, @NonNull LinearLayout linCc, @NonNull TextView tvAudit,
      @NonNull TextView tvCancel, @NonNull TextView tvEditLimit, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.etReason = etReason;
    this.linCc = linCc;
    this.tvAudit = tvAudit;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCSettledAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCSettledAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root for bind;
    // with attachToParent true, parent's layout params are applied and addView attaches it.
    View root = inflater.inflate(R.layout.dialog_c_settled_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCSettledAuditBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Any null result jumps past the return to the error path, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.lin_cc;
      LinearLayout linCc = rootView.findViewById(id);
      if (linCc == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting requires rootView to be a ConstraintLayout; otherwise bind throws
      // ClassCastException instead of returning.
      return new DialogCSettledAuditBinding((ConstraintLayout) rootView, divider, etReason, linCc,
          tvAudit, tvCancel, tvEditLimit, tvOk);
    }
    // For example, a layout lacking tv_audit passes the first three checks, stops there, and the
    // message names that id as package:id/tv_audit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
