/*
 * Holds typed references to the six required child views of the act_personal_parttime_joblist
 * layout, plus its root. Both inflate overloads load the layout and pass the root to bind. bind
 * first casts the root and keeps it as rootLayout, then looks up each child by id in order. It
 * throws a NullPointerException naming the first id that is not found. When every lookup succeeds,
 * bind builds the instance with the root supplied twice, once as rootView and once as rootLayout.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPersonalParttimeJoblistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The root layout again, exposed under its own field
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout cslSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyJoblist;

  @NonNull
  public final SmartRefreshLayout smartJoblist;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  /**
   * bind passes the same object for rootView and rootLayout. Any other caller of this constructor
   * should do the same, so that getRoot and rootLayout refer to one view.
   */
  public ActPersonalParttimeJoblistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cslSearch, @NonNull EditText etSearch,
      @NonNull RecyclerView recyJoblist, @NonNull SmartRefreshLayout smartJoblist,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.cslSearch = cslSearch;
    this.etSearch = etSearch;
    this.recyJoblist = recyJoblist;
    this.smartJoblist = smartJoblist;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalParttimeJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller owns placement of getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalParttimeJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_personal_parttime_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalParttimeJoblistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup and needs no null check, because it is the root
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // missing id could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.csl_search;
      ConstraintLayout cslSearch = (ConstraintLayout) rootView.findViewById(id);
      if (cslSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recy_joblist;
      RecyclerView recyJoblist = (RecyclerView) rootView.findViewById(id);
      if (recyJoblist == null) {
        break missingId;
      }

      id = R.id.smart_joblist;
      // smart_joblist must be a SmartRefreshLayout or a subclass. Any other class fails at this
      // cast with ClassCastException.
      SmartRefreshLayout smartJoblist = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartJoblist == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = (TextView) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Casts the root a second time for rootView. The cast at the top of bind already succeeded,
      // so this one cannot fail, and both fields hold the same object.
      return new ActPersonalParttimeJoblistBinding((ConstraintLayout) rootView, rootLayout,
          cslSearch, etSearch, recyJoblist, smartJoblist, titleView, tvNodata);
    }
    // Uses the id left by the failing step. For example, a layout without tv_nodata reports
    // tv_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
