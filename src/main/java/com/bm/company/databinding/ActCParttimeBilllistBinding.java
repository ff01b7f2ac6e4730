/*
 * Wraps the act_c_parttime_billlist layout, exposing its root and four child views as typed final
 * fields. Both inflate overloads build the layout and delegate to bind. bind checks recy_billList,
 * smart_refresh, title_view and tv_nodata in that order and throws on the first one absent, so any
 * binding it returns has no null view.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActCParttimeBilllistBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyBillList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActCParttimeBilllistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyBillList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyBillList = recyBillList;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCParttimeBilllistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCParttimeBilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_c_parttime_billlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCParttimeBilllistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.recy_billList;
      RecyclerView recyBillList = rootView.findViewById(id);
      if (recyBillList == null) {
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

      // The lookups are independent of each other, and their order only decides which id is
      // reported when several are missing.
      return new ActCParttimeBilllistBinding((ConstraintLayout) rootView, recyBillList,
          smartRefresh, titleView, tvNodata);
    }
    // Example: recy_billList found, smart_refresh absent, so id is R.id.smart_refresh and
    // title_view and tv_nodata are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
