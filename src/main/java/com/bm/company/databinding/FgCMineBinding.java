/*
 * Gives typed access to the views of the fg_c_mine layout, whose root is a SmartRefreshLayout.
 * inflate builds the tree and defers to bind. bind checks each required child by ID and, on
 * success, calls the private constructor; otherwise it throws a NullPointerException naming the
 * first absent ID. smartRefresh is not looked up at all: the root itself fills that field, so
 * rootView and smartRefresh refer to the same object.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgCMineBinding implements ViewBinding {
  /**
   * Same object as smartRefresh; getRoot exposes it with its SmartRefreshLayout type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView imgShowMode;

  @NonNull
  public final AppCompatImageView imgUserbg;

  @NonNull
  public final ShapeableImageView imgUserhead;

  @NonNull
  public final RecyclerView recyFunction;

  /**
   * Filled from the root view in bind, not from a child lookup, so it is never the cause of a
   * missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  private FgCMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgScan,
      @NonNull AppCompatImageView imgSetting, @NonNull AppCompatImageView imgShowMode,
      @NonNull AppCompatImageView imgUserbg, @NonNull ShapeableImageView imgUserhead,
      @NonNull RecyclerView recyFunction, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgScan = imgScan;
    this.imgSetting = imgSetting;
    this.imgShowMode = imgShowMode;
    this.imgUserbg = imgUserbg;
    this.imgUserhead = imgUserhead;
    this.recyFunction = recyFunction;
    this.smartRefresh = smartRefresh;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and the root's layout_ attributes from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below with addView, so bind gets this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.fg_c_mine, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // If both img_scan and tv_user_name are absent, the exception names img_scan, since it is
      // checked first.
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_scan;
      AppCompatImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_setting;
      AppCompatImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_show_mode;
      AppCompatImageView imgShowMode = rootView.findViewById(id);
      if (imgShowMode == null) {
        break missingId;
      }

      id = R.id.img_userbg;
      AppCompatImageView imgUserbg = rootView.findViewById(id);
      if (imgUserbg == null) {
        break missingId;
      }

      id = R.id.img_userhead;
      ShapeableImageView imgUserhead = rootView.findViewById(id);
      if (imgUserhead == null) {
        break missingId;
      }

      id = R.id.recy_function;
      RecyclerView recyFunction = rootView.findViewById(id);
      if (recyFunction == null) {
        break missingId;
      }

      // The root supplies this field with no lookup or null check; a root of another class fails
      // this cast with ClassCastException instead of the missing-view error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = rootView.findViewById(id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first argument and smartRefresh are the
      // same object.
      return new FgCMineBinding((SmartRefreshLayout) rootView, imgArrow, imgScan, imgSetting,
          imgShowMode, imgUserbg, imgUserhead, recyFunction, smartRefresh, tvUserName,
          tvUserPosition);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
