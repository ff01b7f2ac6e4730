/*
 * View binding for a dialog layout with an EditText and three TextViews. Both inflate overloads
 * funnel into bind. bind finds each view by id in turn and either builds the binding or throws for
 * the first id it cannot find. The root view is cast to LinearLayout, so the layout root must be
 * that type.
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
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

/**
 * Holds the views of R.layout.dialog_cm_inv_title_edit.
 */
public final class DialogCmInvTitleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView editLimitText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView cancelText;

  private DialogCmInvTitleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText titleEditText, @NonNull TextView editLimitText, @NonNull TextView okText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.titleEditText = titleEditText;
    this.editLimitText = editLimitText;
    this.okText = okText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmInvTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmInvTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens
    // separately, and only when requested.
    View root = inflater.inflate(R.layout.dialog_cm_inv_title_edit, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmInvTitleEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first miss breaks out with id set to that view's id, so
    // later views are not searched.
    missingId: {
      id = R.id.et_title;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView editLimitText = rootView.findViewById(id);
      if (editLimitText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every public field is non-null.
      return new DialogCmInvTitleEditBinding((LinearLayout) rootView, titleEditText, editLimitText, okText, cancelText);
    }
    // getResourceName turns the integer id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
