/*
 * Maps the act_c_logout_stepone layout onto typed final view fields. Both inflate overloads end in
 * bind, which can also take a root the caller inflated itself. bind looks up five child views by
 * id and builds the binding only when every one is found; otherwise it throws an exception naming
 * the missing id.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCLogoutSteponeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProtocol;

  public ActCLogoutSteponeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogout, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvAgree, @NonNull TextView tvHint, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.imgLogout = imgLogout;
    this.titleView = titleView;
    this.tvAgree = tvAgree;
    this.tvHint = tvHint;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLogoutSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLogoutSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_c_logout_stepone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLogoutSteponeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it at the first absent
    // view. For example, with img_logout present and title_view absent, the message names
    // title_view.
    missingId: {
      id = R.id.img_logout;
      AppCompatImageView imgLogout = rootView.findViewById(id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActCLogoutSteponeBinding((ConstraintLayout) rootView, imgLogout, titleView,
          tvAgree, tvHint, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
