/*
 * Maps the dialog_c_wx_edit layout to typed fields for its ConstraintLayout root and seven child
 * views, including one EditText. Either inflate overload builds the tree and passes the root to
 * bind. bind can also take any root already on hand. It looks the ids up in a fixed order and
 * returns a binding only when every one is found, otherwise throwing with the first missing name.
 * After that, the fields give direct access to the views without any further lookups.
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

public final class DialogCWxEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etWx;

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

  /**
   * Stores the references unchecked; bind is the path that guarantees each argument is a view that
   * was actually found.
   */
  public DialogCWxEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etWx, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvEditname, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.etWx = etWx;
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
  public static DialogCWxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCWxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is what bind receives; attachment to
    // parent, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_c_wx_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCWxEditBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after the block acts
    // as the single error path.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = rootView.findViewById(id);
      if (etWx == null) {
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

      // rootView has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCWxEditBinding((ConstraintLayout) rootView, divider, etWx, linCc, tvCancel,
          tvEditLimit, tvEditname, tvOk);
    }
    // For example, a missing et_wx stops the checks at the second id, and the message names it in
    // the form package:id/et_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
