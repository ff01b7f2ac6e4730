/*
 * Holds typed references to the views of the act_personal_logout_steptwo layout, a form with a
 * mobile number field, a code view, hints and a submit action. inflate builds the tree and bind
 * resolves the seven children in a fixed order; bind returns only when every child is present and
 * otherwise throws with the name of the first missing id. All fields are final, so callers read
 * views through one binding object created per inflated tree.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalLogoutSteptwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvVcode;

  /**
   * Performs no null checks; bind is the path that guarantees every argument is present.
   */
  public ActPersonalLogoutSteptwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etMobile, @NonNull TitleView titleView,
      @NonNull TextView tvHint1, @NonNull TextView tvMobile, @NonNull AppCompatTextView tvSubmit,
      @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMobile = etMobile;
    this.titleView = titleView;
    this.tvHint1 = tvHint1;
    this.tvMobile = tvMobile;
    this.tvSubmit = tvSubmit;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalLogoutSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalLogoutSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added once
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_personal_logout_steptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalLogoutSteptwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor; id then holds the id of that
    // lookup.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      // Must be an EditText or subclass; a different view type with this id would not match the
      // declared field type.
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Typed as AppCompatTextView rather than TextView, so the layout must use that class or a
      // subclass for this id.
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vcode;
      TextView tvVcode = rootView.findViewById(id);
      if (tvVcode == null) {
        break missingId;
      }

      // The root cast means the layout's root element must be a ConstraintLayout.
      return new ActPersonalLogoutSteptwoBinding((ConstraintLayout) rootView, divider, etMobile,
          titleView, tvHint1, tvMobile, tvSubmit, tvVcode);
    }
    // getResourceName gives the id's package:type/entry name so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
