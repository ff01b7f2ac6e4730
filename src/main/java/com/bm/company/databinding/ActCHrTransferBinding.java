/*
 * Binds the act_c_hr_transfer layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout, a TitleView and a TextView. inflate creates the tree and defers to bind.
 * bind finds the four children, or throws a NullPointerException that names the first one missing.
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

/**
 * View binding for the act_c_hr_transfer layout.
 */
public final class ActCHrTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyHr;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActCHrTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyHr, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyHr = recyHr;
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
  public static ActCHrTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCHrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the root is what reaches bind.
    // Attachment happens on the next line.
    View root = inflater.inflate(R.layout.act_c_hr_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCHrTransferBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Any null lookup jumps past the return with id still set, so the code after the block always
    // knows which view was absent.
    missingId: {
      id = R.id.recy_hr;
      RecyclerView recyHr = rootView.findViewById(id);
      if (recyHr == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The SmartRefreshLayout type comes from the refresh library. A view with this ID but of
      // another class fails with ClassCastException.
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

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActCHrTransferBinding((ConstraintLayout) rootView, recyHr, smartRefresh,
          titleView, tvNodata);
    }
    // The resource name makes the message readable in place of a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
