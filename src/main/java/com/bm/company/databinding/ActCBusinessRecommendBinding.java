/*
 * Keeps references to the views of layout act_c_business_recommend: a list inside a
 * SmartRefreshLayout, a title bar, a hint, an action text view and a no-data text view. inflate
 * creates the tree, attaches it to parent only when asked, then calls bind, which checks the six
 * required ids in order and throws on the first one it cannot find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and, when built through bind, all non-null.
 */
public final class ActCBusinessRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyRecommend;

  /**
   * Pull-to-refresh container from the SmartRefresh library; callers register its refresh and load
   * listeners, and none are set here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final TextView tvNodata;

  /**
   * Assigns each view as given; nothing here checks that the views belong to the same tree.
   */
  public ActCBusinessRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyRecommend, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvHint, @NonNull AppCompatTextView tvNew,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyRecommend = recyRecommend;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvNew = tvNew;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCBusinessRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using parent only for layout parameters, then attaches on request;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActCBusinessRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_business_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and contain all six ids, or this method throws.
   */
  @NonNull
  public static ActCBusinessRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // After a break, id still holds the id whose lookup returned null, and the ids after it are
    // not examined.
    missingId: {
      id = R.id.recy_recommend;
      RecyclerView recyRecommend = rootView.findViewById(id);
      if (recyRecommend == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // For example, a tree with recy_recommend but no smart_refresh breaks at the second step, so
      // the message names smart_refresh.
      return new ActCBusinessRecommendBinding((ConstraintLayout) rootView, recyRecommend,
          smartRefresh, titleView, tvHint, tvNew, tvNodata);
    }
    // Converts the failed numeric id to its package:id/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
