/*
 * Binds the dialog_personal_cv_remark_edit layout: an EditText for the remark, its label, a limit
 * text, a cancel and OK row, and a divider, all under a ConstraintLayout. Either inflate creates
 * the tree and passes it to bind, and bind can also be called on an existing tree. bind checks
 * seven ids one after another and constructs the object only when all seven resolve. A missing
 * view ends it with a NullPointerException naming that id.
 */
package com.bm.personal.databinding;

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

import com.bm.personal.R;

public final class DialogPersonalCvRemarkEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * This field is filled from et_editremark, and tvEditRemark from tv_editremark, so field names
   * and layout ids do not match letter for letter.
   */
  @NonNull
  public final EditText etEditRemark;

  @NonNull
  public final LinearLayout linCc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvEditRemark;

  @NonNull
  public final TextView tvOk;

  public DialogPersonalCvRemarkEditBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull EditText etEditRemark, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvEditRemark, @NonNull TextView tvOk) {
    this.root = root;
    this.divider = divider;
    this.etEditRemark = etEditRemark;
    this.linCc = linCc;
    this.tvCancel = tvCancel;
    this.tvEditLimit = tvEditLimit;
    this.tvEditRemark = tvEditRemark;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPersonalCvRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalCvRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind to cast. The manual
    // addView attaches it only when attachToParent is true, whereas attaching during inflate would
    // make this call return the parent.
    View root = inflater.inflate(R.layout.dialog_personal_cv_remark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalCvRemarkEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each findViewById, so on break it still holds the id that failed;
    // when several views are missing, only the first in this order appears in the message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_editremark;
      EditText etEditRemark = rootView.findViewById(id);
      if (etEditRemark == null) {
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

      id = R.id.tv_editremark;
      TextView tvEditRemark = rootView.findViewById(id);
      if (tvEditRemark == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPersonalCvRemarkEditBinding((ConstraintLayout) rootView, divider,
          etEditRemark, linCc, tvCancel, tvEditLimit, tvEditRemark, tvOk);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
