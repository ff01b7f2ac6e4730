/*
 * Binds the dialog_cm_exchange_wx layout, exposing a divider, a text input, a container and four
 * TextViews over a ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which also accepts a tree built elsewhere. bind resolves seven ids in a fixed order and
 * constructs the binding only if all of them are found. Otherwise it throws with the first missing
 * id.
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

public final class DialogCmExchangeWxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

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
   * This field is filled from the view with id et_wx, so its name differs from the layout id.
   */
  @NonNull
  public final EditText wxEditText;

  /**
   * Parameters follow the lookup order in bind, with wxEditText second, which differs from the
   * order the fields are declared in.
   */
  public DialogCmExchangeWxBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText wxEditText, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvEditLimit, @NonNull TextView tvEditname, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.wxEditText = wxEditText;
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
  public static DialogCmExchangeWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmExchangeWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind needs; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cm_exchange_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmExchangeWxBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, leave the block with its id
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The input is looked up under et_wx. If it and tv_ok are both absent, the error names
      // et_wx, since it is checked second.
      id = R.id.et_wx;
      EditText wxEditText = rootView.findViewById(id);
      if (wxEditText == null) {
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

      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogCmExchangeWxBinding((ConstraintLayout) rootView, divider, wxEditText, linCc,
          tvCancel, tvEditLimit, tvEditname, tvOk);
    }
    // The id is turned into its resource name so the exception reports which of the seven entries
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
