/*
 * Holds typed references to the views of the act_personal_gov_list layout: a TitleView, a
 * SmartRefreshLayout, a RecyclerView and a TextView under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up every required id under the root and either builds the
 * holder or throws, naming the first missing id, so any returned instance has all four references
 * set.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPersonalGovListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyGovlist;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ActPersonalGovListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyGovlist, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyGovlist = recyGovlist;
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
  public static ActPersonalGovListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater read the root's layout attributes against the parent's
   * LayoutParams, but the inflater is told not to attach. Attaching happens here through addView,
   * and only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActPersonalGovListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_personal_gov_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout because it is cast on success; findViewById
   * searches the root and all its descendants. Ids are checked in field order, so if both
   * smart_refresh and tv_nodata are absent the error names smart_refresh.
   */
  @NonNull
  public static ActPersonalGovListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recy_govlist;
      RecyclerView recyGovlist = rootView.findViewById(id);
      if (recyGovlist == null) {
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

      return new ActPersonalGovListBinding((ConstraintLayout) rootView, recyGovlist,
          smartRefresh, titleView, tvNodata);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
