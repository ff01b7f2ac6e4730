/*
 * Binds the fg_personal_mine layout, whose root is a SmartRefreshLayout, to typed fields: image
 * views for the user head, background, scan, setting and an arrow, name and CV text, three pairs
 * of count and key text views, a ConstraintLayout named cslTopThree and a RecyclerView named
 * recyFunction. Unlike every other field, smartRefresh is not looked up by id; bind takes it from
 * the root itself, so smartRefresh and getRoot() return the same object. inflate builds the tree
 * and delegates to bind, which runs fifteen id lookups in order and throws on the first absent
 * view.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgPersonalMineBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout rather than ConstraintLayout, matching the cast bind applies to
   * the root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopThree;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView imgUserbg;

  @NonNull
  public final ShapeableImageView imgUserhead;

  @NonNull
  public final RecyclerView recyFunction;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Each count view has a matching Key view for apply, collect and record; all six are required,
   * so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvCountApply;

  @NonNull
  public final TextView tvCountApplyKey;

  @NonNull
  public final TextView tvCountCollect;

  @NonNull
  public final TextView tvCountCollectKey;

  @NonNull
  public final TextView tvCountRecord;

  @NonNull
  public final TextView tvCountRecordKey;

  @NonNull
  public final TextView tvUserCv;

  @NonNull
  public final TextView tvUserName;

  /**
   * rootView and smartRefresh always receive the same reference from bind.
   */
  private FgPersonalMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout cslTopThree, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgScan, @NonNull AppCompatImageView imgSetting,
      @NonNull AppCompatImageView imgUserbg, @NonNull ShapeableImageView imgUserhead,
      @NonNull RecyclerView recyFunction, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCountApply, @NonNull TextView tvCountApplyKey,
      @NonNull TextView tvCountCollect, @NonNull TextView tvCountCollectKey,
      @NonNull TextView tvCountRecord, @NonNull TextView tvCountRecordKey,
      @NonNull TextView tvUserCv, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cslTopThree = cslTopThree;
    this.imgArrow = imgArrow;
    this.imgScan = imgScan;
    this.imgSetting = imgSetting;
    this.imgUserbg = imgUserbg;
    this.imgUserhead = imgUserhead;
    this.recyFunction = recyFunction;
    this.smartRefresh = smartRefresh;
    this.tvCountApply = tvCountApply;
    this.tvCountApplyKey = tvCountApplyKey;
    this.tvCountCollect = tvCountCollect;
    this.tvCountCollectKey = tvCountCollectKey;
    this.tvCountRecord = tvCountRecord;
    this.tvCountRecordKey = tvCountRecordKey;
    this.tvUserCv = tvUserCv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPersonalMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its declared layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPersonalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fg_personal_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPersonalMineBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every lookup records its id before checking for null, so a break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.csl_top_three;
      ConstraintLayout cslTopThree = rootView.findViewById(id);
      if (cslTopThree == null) {
        break missingId;
      }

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

      // No id lookup or null check: the root is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-view error, and only once the seven lookups
      // above have passed.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_count_apply;
      TextView tvCountApply = rootView.findViewById(id);
      if (tvCountApply == null) {
        break missingId;
      }

      id = R.id.tv_count_apply_key;
      TextView tvCountApplyKey = rootView.findViewById(id);
      if (tvCountApplyKey == null) {
        break missingId;
      }

      id = R.id.tv_count_collect;
      TextView tvCountCollect = rootView.findViewById(id);
      if (tvCountCollect == null) {
        break missingId;
      }

      id = R.id.tv_count_collect_key;
      TextView tvCountCollectKey = rootView.findViewById(id);
      if (tvCountCollectKey == null) {
        break missingId;
      }

      id = R.id.tv_count_record;
      TextView tvCountRecord = rootView.findViewById(id);
      if (tvCountRecord == null) {
        break missingId;
      }

      id = R.id.tv_count_record_key;
      TextView tvCountRecordKey = rootView.findViewById(id);
      if (tvCountRecordKey == null) {
        break missingId;
      }

      id = R.id.tv_user_cv;
      TextView tvUserCv = rootView.findViewById(id);
      if (tvUserCv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; both casts yield the same object passed
      // as smartRefresh.
      return new FgPersonalMineBinding((SmartRefreshLayout) rootView, cslTopThree, imgArrow, imgScan,
          imgSetting, imgUserbg, imgUserhead, recyFunction, smartRefresh, tvCountApply,
          tvCountApplyKey, tvCountCollect, tvCountCollectKey, tvCountRecord, tvCountRecordKey,
          tvUserCv, tvUserName);
    }
    // Example: if tv_count_collect_key is absent, the ten lookups before it succeed, the root cast
    // succeeds, and the error names tv_count_collect_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
