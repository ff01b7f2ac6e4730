/*
 * Binds the location-browse layout, which shows a map, an address text, a navigation image and a
 * back image inside a top bar. inflate creates the tree and delegates to bind, and bind checks the
 * children in order and reports the first absent id. The root view is held twice, as rootView and
 * as greetingClCons, so both fields point at the same ConstraintLayout.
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

import com.amap.api.maps.MapView;
import com.bm.company.R;

public final class ActCLocationBrowseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout greetingClCons;

  @NonNull
  public final ConstraintLayout cslTopBack;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final MapView locationMapview;

  @NonNull
  public final AppCompatImageView titleBackImage;

  @NonNull
  public final TextView tvAddress;

  public ActCLocationBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout greetingClCons, @NonNull ConstraintLayout cslTopBack,
      @NonNull AppCompatImageView imgNav, @NonNull MapView locationMapview,
      @NonNull AppCompatImageView titleBackImage, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.greetingClCons = greetingClCons;
    this.cslTopBack = cslTopBack;
    this.imgNav = imgNav;
    this.locationMapview = locationMapview;
    this.titleBackImage = titleBackImage;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLocationBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLocationBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; addView below does the attaching, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_c_location_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLocationBrowseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root layout itself is also exposed as a field.
      ConstraintLayout greetingClCons = (ConstraintLayout) rootView;

      id = R.id.csl_top_back;
      ConstraintLayout cslTopBack = rootView.findViewById(id);
      if (cslTopBack == null) {
        break missingId;
      }

      id = R.id.img_nav;
      AppCompatImageView imgNav = rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.location_mapview;
      // The MapView is only referenced here; its lifecycle calls are not forwarded by this class
      // and must be made by whoever owns the binding.
      MapView locationMapview = rootView.findViewById(id);
      if (locationMapview == null) {
        break missingId;
      }

      id = R.id.title_back_image;
      AppCompatImageView titleBackImage = rootView.findViewById(id);
      if (titleBackImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and greetingClCons.
      return new ActCLocationBrowseBinding((ConstraintLayout) rootView, greetingClCons, cslTopBack,
          imgNav, locationMapview, titleBackImage, tvAddress);
    }
    // The message carries the full resource name of the first absent id, for example one ending in
    // id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
