/*
 * Holds direct references to the views of the act_cm_about_us layout so callers avoid repeated
 * lookups. Both inflate overloads inflate that layout and hand the result to bind, which finds
 * eight required child views by id and builds the instance. bind can also be called on a view
 * inflated elsewhere. getRoot returns the top ConstraintLayout that the other fields sit under.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

public final class ActCmAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactArrow;

  @NonNull
  public final AppCompatImageView introduceArrow;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView version;

  public ActCmAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactArrow, @NonNull AppCompatImageView introduceArrow,
      @NonNull AppCompatImageView logo, @NonNull TitleView titleView, @NonNull TextView contact,
      @NonNull TextView introduce, @NonNull TextView name, @NonNull TextView version) {
    this.rootView = rootView;
    this.contactArrow = contactArrow;
    this.introduceArrow = introduceArrow;
    this.logo = logo;
    this.titleView = titleView;
    this.contact = contact;
    this.introduce = introduce;
    this.name = name;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent only supplies
    // layout params. This way the inflater returns the layout's own root, which is what bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.act_cm_about_us, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_contact_arrow;
      AppCompatImageView contactArrow = rootView.findViewById(id);
      if (contactArrow == null) {
        break missingId;
      }

      id = R.id.img_introduce_arrow;
      AppCompatImageView introduceArrow = rootView.findViewById(id);
      if (introduceArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActCmAboutUsBinding((ConstraintLayout) rootView, contactArrow, introduceArrow,
          logo, titleView, contact, introduce, name, version);
    }
    // Reached only via a break, so id holds the first absent view in lookup order; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
