/*
 * Inflates or wraps the license screen layout and keeps typed references to its root, its image
 * view and its title view. inflate builds the view tree and passes it to bind, and bind can also
 * be called on a tree that already exists. Each child is looked up by id, and the first one absent
 * ends the lookup with a NullPointerException naming its resource, so a returned binding never
 * holds a null field.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCLicenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLicense;

  @NonNull
  public final TitleView titleView;

  public ActCLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLicense, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.imgLicense = imgLicense;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the attach step under this
    // method's control. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_c_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLicenseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_license;
      AppCompatImageView imgLicense = rootView.findViewById(id);
      if (imgLicense == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-id message.
      return new ActCLicenseBinding((ConstraintLayout) rootView, imgLicense, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
