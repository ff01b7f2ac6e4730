/*
 * Wraps the act_c_order_center layout so callers reach its root and six child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each child by id in a fixed order and calls the constructor only
 * when every lookup succeeds. A binding returned by bind therefore never holds a null view, and
 * its fields cannot be reassigned.
 */
package com.bm.company.databinding;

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
import com.bm.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActCOrderCenterBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  public ActCOrderCenterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyOrder, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyOrder = recyOrder;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root have no container
    // to build params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the attach happens only through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_c_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCOrderCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recy_order;
      RecyclerView recyOrder = rootView.findViewById(id);
      if (recyOrder == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups return a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActCOrderCenterBinding((ConstraintLayout) rootView, etSearch, recyOrder,
          smartRefresh, titleView, tvNodata, tvSearch);
    }
    // Example: if et_search is found but recy_order is not, id still holds R.id.recy_order, and
    // the message ends with the package:id/recy_order name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
