/*
 * Holds typed references to the views of the act_c_protocol layout so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree and pass it to bind.
 * bind can also take a tree inflated elsewhere. bind checks that all six child ids resolve before
 * it builds the binding, so a binding is returned whole or not at all.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCProtocolBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns this same instance, and bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProtocolArrow;

  @NonNull
  public final AppCompatImageView imgTermsArrow;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTerms;

  /**
   * Stores the views exactly as given, with no null check. bind is the path that makes sure each
   * one exists.
   */
  public ActCProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProtocolArrow, @NonNull AppCompatImageView imgTermsArrow,
      @NonNull TitleView titleView, @NonNull TextView tvLogout, @NonNull TextView tvProtocol,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.imgProtocolArrow = imgProtocolArrow;
    this.imgTermsArrow = imgTermsArrow;
    this.titleView = titleView;
    this.tvLogout = tvLogout;
    this.tvProtocol = tvProtocol;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies the root's layout
    // params. Attaching is done below by addView, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.act_c_protocol, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Example: if img_terms_arrow is absent, id still holds R.id.img_terms_arrow when the break
    // runs. tv_logout, tv_protocol and tv_terms are then never searched, and the error names
    // img_terms_arrow.
    missingId: {
      id = R.id.img_protocol_arrow;
      AppCompatImageView imgProtocolArrow = rootView.findViewById(id);
      if (imgProtocolArrow == null) {
        break missingId;
      }

      id = R.id.img_terms_arrow;
      AppCompatImageView imgTermsArrow = rootView.findViewById(id);
      if (imgTermsArrow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActCProtocolBinding((ConstraintLayout) rootView, imgProtocolArrow, imgTermsArrow,
          titleView, tvLogout, tvProtocol, tvTerms);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
