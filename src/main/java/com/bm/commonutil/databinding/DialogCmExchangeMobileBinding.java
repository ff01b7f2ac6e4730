/*
 * Binds the dialog_cm_exchange_mobile layout, exposing its divider, mobile input, container and
 * four TextViews as final typed fields over a ConstraintLayout root. inflate creates the tree and
 * always routes through bind. bind checks the seven ids in a fixed order and builds an instance
 * only when each resolves. The first id that fails is named in the thrown exception.
 */
package com.bm.commonutil.databinding;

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

import com.bm.commonutil.R;

public final class DialogCmExchangeMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup regardless of
   * its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout linCc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvEditname;

  @NonNull
  public final TextView tvOk;

  public DialogCmExchangeMobileBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etMobile, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvEditname, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMobile = etMobile;
    this.linCc = linCc;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvEditname = tvEditname;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmExchangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmExchangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it directly; with attachToParent true the
    // caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cm_exchange_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmExchangeMobileBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, leave the block with its id
    missingId: {
      // Checks run divider, et_mobile, lin_cc, tv_cancel, tv_edit_limit, tv_editname, tv_ok; with
      // lin_cc and tv_ok both absent, the message names lin_cc.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.lin_cc;
      LinearLayout linCc = rootView.findViewById(id);
      if (linCc == null) {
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

      id = R.id.tv_editname;
      TextView tvEditname = rootView.findViewById(id);
      if (tvEditname == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new DialogCmExchangeMobileBinding((ConstraintLayout) rootView, divider, etMobile,
          linCc, tvCancel, tvEditLimit, tvEditname, tvOk);
    }
    // Resolving the id to its resource name makes the exception name the absent entry rather than
    // print a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
