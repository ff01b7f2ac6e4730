/*
 * Holds typed references to the views of the act_personal_job_location_select layout under a
 * ConstraintLayout root. The fourteen views include an AMap MapView, two RecyclerViews, an
 * EditText, a Group, a Guideline and a nested ConstraintLayout and LinearLayout. Both inflate
 * overloads end in bind, which looks up every id in a fixed order. It returns a holder only when
 * all fourteen are found, otherwise it throws naming the first missing id. Any instance from bind
 * therefore has every field set, and callers need no null checks on them.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

public final class ActPersonalJobLocationSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSearchBar;

  @NonNull
  public final EditText etSearch;

  /**
   * Setting this Group's visibility changes the visibility of every view it references at once,
   * which lets code show or hide a set of views with one call.
   */
  @NonNull
  public final Group groupMap;

  /**
   * A Guideline is an invisible helper that other views are constrained to. Changing its position
   * in code, for example with setGuidelinePercent, moves every view attached to it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgMapCenter;

  @NonNull
  public final AppCompatImageView imgMyLocation;

  @NonNull
  public final LinearLayout linSearchBar;

  /**
   * The AMap MapView is held only as a view here; this holder forwards no lifecycle or state calls
   * to it, so any such calls must come from the code that uses the binding.
   */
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

  /**
   * Stores all fourteen references as passed, with no null checks; bind is the path that ensures
   * each one was found before calling this.
   */
  public ActPersonalJobLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearchBar, @NonNull EditText etSearch,
      @NonNull Group groupMap, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView imgMapCenter, @NonNull AppCompatImageView imgMyLocation,
      @NonNull LinearLayout linSearchBar, @NonNull MapView mapview,
      @NonNull RecyclerView recyKeyword, @NonNull RecyclerView recyPoi,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvMapHint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cslSearchBar = cslSearchBar;
    this.etSearch = etSearch;
    this.groupMap = groupMap;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalJobLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalJobLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_personal_job_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalJobLocationSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      Group groupMap = rootView.findViewById(id);
      if (groupMap == null) {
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
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recy_keyword;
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

      // The cast requires the layout's root to be a ConstraintLayout; all fourteen locals are
      // non-null by this point.
      return new ActPersonalJobLocationSelectBinding((ConstraintLayout) rootView, cslSearchBar,
          etSearch, groupMap, guideLine, imgMapCenter, imgMyLocation, linSearchBar, mapview,
          recyKeyword, recyPoi, titleView, tvCurrentCity, tvMapHint, tvSearch);
    }
    // id holds the value of the lookup that failed; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
