/*
 * Gives typed access to the act_c_logout_steptwo layout: the root plus seven children found by id.
 * Callers get an instance from inflate, which routes through bind, or from bind on a root they
 * inflated themselves. The instance holds final references to those views and keeps no other
 * state. If any of the seven ids is absent from the tree, binding stops with an exception.
 */
package com.bm.company.databinding;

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
import com.bm.company.R;

public final class ActCLogoutSteptwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvVcode;

  public ActCLogoutSteptwoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etMobile, @NonNull TitleView titleView, @NonNull TextView tvHint,
      @NonNull TextView tvMobile, @NonNull AppCompatTextView tvSubmit, @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMobile = etMobile;
    this.titleView = titleView;
    this.tvHint = tvHint;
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
  public static ActCLogoutSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent and
    // the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLogoutSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot and attaches manually below, so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.act_c_logout_steptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLogoutSteptwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, et_mobile, title_view, tv_hint, tv_mobile, tv_submit,
    // tv_vcode. The first null ends the block with id still holding that view's id.
    missingId: {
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

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vcode;
      TextView tvVcode = rootView.findViewById(id);
      if (tvVcode == null) {
        break missingId;
      }

      return new ActCLogoutSteptwoBinding((ConstraintLayout) rootView, divider, etMobile, titleView,
          tvHint, tvMobile, tvSubmit, tvVcode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
