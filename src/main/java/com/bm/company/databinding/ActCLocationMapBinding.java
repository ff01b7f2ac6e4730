/*
 * Binds the map-based location picker layout: a map with a center marker and a my-location image,
 * a search bar made of a ConstraintLayout and a LinearLayout with an edit field and a search text,
 * two lists for keyword hits and points of interest, status texts, a Group, two Guidelines and the
 * title bar. inflate builds the tree and hands it to bind, which resolves seventeen children in a
 * fixed order. The first absent id stops the lookup with a NullPointerException naming it, so
 * every field of a returned binding is non-null.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCLocationMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSearchBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupMap;

  @NonNull
  public final Guideline guideH;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgMapCenter;

  @NonNull
  public final AppCompatImageView imgMyLocation;

  @NonNull
  public final LinearLayout linSearchBar;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyKeyword;

  @NonNull
  public final RecyclerView recyPoi;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvMapHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvToMain;

  public ActCLocationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearchBar, @NonNull EditText etSearch, @NonNull Group groupMap,
      @NonNull Guideline guideH, @NonNull Guideline guideLine, @NonNull AppCompatImageView imgMapCenter,
      @NonNull AppCompatImageView imgMyLocation, @NonNull LinearLayout linSearchBar,
      @NonNull MapView mapview, @NonNull RecyclerView recyKeyword, @NonNull RecyclerView recyPoi,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentCity, @NonNull TextView tvMapHint,
      @NonNull TextView tvSearch, @NonNull TextView tvSelectCount, @NonNull TextView tvToMain) {
    this.rootView = rootView;
    this.cslSearchBar = cslSearchBar;
    this.etSearch = etSearch;
    this.groupMap = groupMap;
    this.guideH = guideH;
    this.guideLine = guideLine;
    this.imgMapCenter = imgMapCenter;
    this.imgMyLocation = imgMyLocation;
    this.linSearchBar = linSearchBar;
    this.mapview = mapview;
    this.recyKeyword = recyKeyword;
    this.recyPoi = recyPoi;
    this.titleView = titleView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvMapHint = tvMapHint;
    this.tvSearch = tvSearch;
    this.tvSelectCount = tvSelectCount;
    this.tvToMain = tvToMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for the root; the attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.act_c_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLocationMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups follow the order of the constructor parameters, and the first failure decides
    // the reported id. If both mapview and tv_to_main are absent, the message names mapview
    // because it is checked earlier.
    missingId: {
      id = R.id.csl_search_bar;
      ConstraintLayout cslSearchBar = rootView.findViewById(id);
      if (cslSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_map;
      // A constraint Group is a helper view, yet it is still required here; a layout without
      // group_map fails even though the Group draws nothing itself.
      Group groupMap = rootView.findViewById(id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.guide_h;
      // Both guidelines, guide_h and guide_line, are required as separate views with their own
      // ids.
      Guideline guideH = rootView.findViewById(id);
      if (guideH == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_map_center;
      AppCompatImageView imgMapCenter = rootView.findViewById(id);
      if (imgMapCenter == null) {
        break missingId;
      }

      id = R.id.img_my_location;
      AppCompatImageView imgMyLocation = rootView.findViewById(id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.id.lin_search_bar;
      LinearLayout linSearchBar = rootView.findViewById(id);
      if (linSearchBar == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The MapView is only bound here; lifecycle calls such as onCreate and onDestroy must be
      // forwarded to it by the screen that owns the binding.
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recy_keyword;
      // The keyword and POI lists are two separate RecyclerViews, and both must exist for the
      // binding to succeed.
      RecyclerView recyKeyword = rootView.findViewById(id);
      if (recyKeyword == null) {
        break missingId;
      }

      id = R.id.recy_poi;
      RecyclerView recyPoi = rootView.findViewById(id);
      if (recyPoi == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_map_hint;
      TextView tvMapHint = rootView.findViewById(id);
      if (tvMapHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_to_main;
      TextView tvToMain = rootView.findViewById(id);
      if (tvToMain == null) {
        break missingId;
      }

      // All seventeen lookups have passed at this point, and the root must be a ConstraintLayout
      // or the cast throws.
      return new ActCLocationMapBinding((ConstraintLayout) rootView, cslSearchBar, etSearch,
          groupMap, guideH, guideLine, imgMapCenter, imgMyLocation, linSearchBar, mapview,
          recyKeyword, recyPoi, titleView, tvCurrentCity, tvMapHint, tvSearch, tvSelectCount,
          tvToMain);
    }
    // The message carries the resource name in package:id/entry form, for example one ending in
    // id/tv_select_count when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
