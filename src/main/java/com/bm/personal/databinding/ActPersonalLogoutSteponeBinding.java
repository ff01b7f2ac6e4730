/*
 * Exposes the views of the act_personal_logout_stepone layout as final typed fields. inflate
 * creates the tree and forwards it to bind, which resolves the five children in order and throws,
 * naming the first missing id, if any is absent. getRoot returns the same root that bind received.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

public final class ActPersonalLogoutSteponeBinding implements ViewBinding {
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

  public ActPersonalLogoutSteponeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActPersonalLogoutSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalLogoutSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false, leaving the single addView
    // call below to decide whether the root joins the parent.
    View root = inflater.inflate(R.layout.act_personal_logout_stepone, parent, false);
    // attachToParent true with a null parent fails on addView, so callers attaching must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalLogoutSteponeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result jumps past the constructor to the error path
    // with that id.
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
      // Typed as AppCompatTextView, so the view with this id must be that class or a subclass for
      // the assignment to hold.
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

      // Reached only after all five lookups returned non-null views.
      return new ActPersonalLogoutSteponeBinding((ConstraintLayout) rootView, imgLogout, titleView,
          tvAgree, tvHint, tvProtocol);
    }
    // Resolved name of the first missing id, used so the message shows a readable entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
