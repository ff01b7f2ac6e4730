/*
 * Binds the dialog_c_address_edit layout, whose ConstraintLayout root holds a divider, an
 * EditText, a LinearLayout and four TextViews. inflate builds the tree and passes it to bind. bind
 * looks up the seven views in order and stores them through the constructor in final fields. The
 * first missing id stops binding with an exception that names it, so callers never receive a
 * binding with null fields.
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

public final class DialogCAddressEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAddress;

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
   * Only assigns fields. It does no lookup or validation, so bind is the way to get a binding
   * whose views are all present.
   */
  public DialogCAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etAddress, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvEditname, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAddress = etAddress;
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
  public static DialogCAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. The explicit addView does that, and it requires parent
   * to be non-null when attachToParent is true. The lookups in bind then run on the attached tree.
   */
  @NonNull
  public static DialogCAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_c_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCAddressEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first id not found is reported.
    int id;
    // Each check breaks out of this block on a null result, carrying the failed id in id. Example:
    // if divider, et_address and lin_cc are found but tv_cancel is not, id is R.id.tv_cancel and
    // the constructor is never called.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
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

      // Reached only after all seven lookups succeed. The cast needs the layout's root element to
      // be a ConstraintLayout.
      return new DialogCAddressEditBinding((ConstraintLayout) rootView, divider, etAddress, linCc,
          tvCancel, tvEditLimit, tvEditname, tvOk);
    }
    // Looks up the resource name of the failing id so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
