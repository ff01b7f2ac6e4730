/*
 * Maps the dialog_c_transfer_manager layout to typed fields: a LinearLayout root and twelve
 * children, among them two divider views, an EditText and several TextViews. Both inflate
 * overloads route the inflated root into bind, which may also be called directly. bind resolves
 * the twelve ids one by one. It constructs the binding only if none is missing, and otherwise
 * throws with the resource name of the first missing id. Unlike most layouts handled this way, the
 * root here is a LinearLayout, so getRoot returns that type.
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
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class DialogCTransferManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final LinearLayout linCc;

  @NonNull
  public final TextView stMobile;

  @NonNull
  public final TextView stVcode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewVcode;

  /**
   * Takes all thirteen references as given without checks; bind is what ensures each one came from
   * a successful lookup.
   */
  public DialogCTransferManagerBinding(@NonNull LinearLayout rootView, @NonNull View dividerH,
      @NonNull View dividerV, @NonNull EditText etVcode, @NonNull LinearLayout linCc,
      @NonNull TextView stMobile, @NonNull TextView stVcode, @NonNull TextView tvCancel,
      @NonNull TextView tvMobile, @NonNull TextView tvOk, @NonNull TextView tvSendVcode,
      @NonNull View viewMobile, @NonNull View viewVcode) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etVcode = etVcode;
    this.linCc = linCc;
    this.stMobile = stMobile;
    this.stVcode = stVcode;
    this.tvCancel = tvCancel;
    this.tvMobile = tvMobile;
    this.tvOk = tvOk;
    this.tvSendVcode = tvSendVcode;
    this.viewMobile = viewMobile;
    this.viewVcode = viewVcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCTransferManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent to size against and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCTransferManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root for bind; the root is then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_c_transfer_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCTransferManagerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Twelve lookups in a row; the first that comes back null breaks out, so later ids are not
    // searched and id names the failure.
    missingId: {
      id = R.id.divider_h;
      View dividerH = rootView.findViewById(id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.lin_cc;
      LinearLayout linCc = rootView.findViewById(id);
      if (linCc == null) {
        break missingId;
      }

      id = R.id.st_mobile;
      TextView stMobile = rootView.findViewById(id);
      if (stMobile == null) {
        break missingId;
      }

      id = R.id.st_vcode;
      TextView stVcode = rootView.findViewById(id);
      if (stVcode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = rootView.findViewById(id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      View viewMobile = rootView.findViewById(id);
      if (viewMobile == null) {
        break missingId;
      }

      id = R.id.view_vcode;
      View viewVcode = rootView.findViewById(id);
      if (viewVcode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a view of any other type throws
      // ClassCastException here.
      return new DialogCTransferManagerBinding((LinearLayout) rootView, dividerH, dividerV, etVcode,
          linCc, stMobile, stVcode, tvCancel, tvMobile, tvOk, tvSendVcode, viewMobile, viewVcode);
    }
    // For example, if view_mobile is missing while all eleven earlier ids resolve, id holds
    // R.id.view_mobile and the message ends with package:id/view_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
