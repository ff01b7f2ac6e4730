/*
 * Binds the dialog_personal_cv_name_edit layout: an EditText for the name, a label, a limit text,
 * a LinearLayout row holding cancel and OK texts, and a divider. Callers obtain it through
 * inflate, which always passes the new tree to bind, or by calling bind on a tree they already
 * hold. bind looks up seven children in a fixed order and returns only after all of them are
 * found. A missing child stops it with a NullPointerException that carries the resource name of
 * the id.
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

public final class DialogPersonalCvNameEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so the divider id may sit on any view class without breaking the lookup
   * below.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCvName;

  @NonNull
  public final LinearLayout linCc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCvName;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  public DialogPersonalCvNameEditBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull EditText etCvName, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvCvName, @NonNull TextView tvEditLimit, @NonNull TextView tvOk) {
    this.root = root;
    this.divider = divider;
    this.etCvName = etCvName;
    this.linCc = linCc;
    this.tvCancel = tvCancel;
    this.tvCvName = tvCvName;
    this.tvEditLimit = tvEditLimit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPersonalCvNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent; use the
    // other form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalCvNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own ConstraintLayout, and addView
    // below attaches it only when asked. Attaching during inflate would return the parent instead,
    // and bind would cast that.
    View root = inflater.inflate(R.layout.dialog_personal_cv_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalCvNameEditBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is stored, so breaking out leaves id set to the first view in this
    // order that is absent; for example, a missing tv_edit_limit stops the search before tv_ok is
    // checked.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_cv_name;
      EditText etCvName = rootView.findViewById(id);
      if (etCvName == null) {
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

      id = R.id.tv_cv_name;
      TextView tvCvName = rootView.findViewById(id);
      if (tvCvName == null) {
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

      // All seven views were found; the cast requires the top of the tree to be a ConstraintLayout
      // and raises ClassCastException otherwise.
      return new DialogPersonalCvNameEditBinding((ConstraintLayout) rootView, divider, etCvName,
          linCc, tvCancel, tvCvName, tvEditLimit, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
