/*
 * Wraps the view tree of the act_personal_protocol layout so callers get typed, non-null
 * references to its title bar, three text views and two arrow images instead of repeated
 * findViewById calls. Both inflate overloads end in bind, and bind can also be called directly on
 * a root that is already inflated. bind resolves each child by id in a fixed order and throws on
 * the first one it cannot find, so any binding it returns has every field set.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

/**
 * A view binding class for the layout named {@code act_personal_protocol.xml}.
 */
public final class ActPersonalProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView protocolArrow;

  @NonNull
  public final AppCompatImageView termsArrow;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView termsText;

  public ActPersonalProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView protocolArrow, @NonNull AppCompatImageView termsArrow,
      @NonNull TitleView titleView, @NonNull TextView logoutText, @NonNull TextView protocolText,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.protocolArrow = protocolArrow;
    this.termsArrow = termsArrow;
    this.titleView = titleView;
    this.logoutText = logoutText;
    this.protocolText = protocolText;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.act_personal_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId jumps past the end of this block to the throw below, with id still holding
    // the lookup that failed; later lookups are skipped, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.img_protocol_arrow;
      AppCompatImageView protocolArrow = (AppCompatImageView) rootView.findViewById(id);
      if (protocolArrow == null) {
        break missingId;
      }

      id = R.id.img_terms_arrow;
      AppCompatImageView termsArrow = (AppCompatImageView) rootView.findViewById(id);
      if (termsArrow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logoutText = (TextView) rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolText = (TextView) rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView termsText = (TextView) rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActPersonalProtocolBinding((ConstraintLayout) rootView, protocolArrow, termsArrow,
          titleView, logoutText, protocolText, termsText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so an absent
    // tv_terms is reported with a name ending in id/tv_terms rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
