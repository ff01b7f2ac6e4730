/*
 * Binds the act_c_info_browse layout and exposes its sixteen required children, plus the
 * ConstraintLayout root, as final fields. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass it to bind. bind looks up the children in a fixed order and stops at
 * the first that is absent. It then throws a NullPointerException carrying that ID's resource
 * name. Only a complete set of views reaches the constructor, whose argument order must match the
 * field order.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the act_c_info_browse layout.
 */
public final class ActCInfoBrowseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting, so a root of another type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four arrow images share one type. Each is distinguished only by the ID bind used to find
   * it.
   */
  @NonNull
  public final AppCompatImageView imgArrowHead;

  @NonNull
  public final AppCompatImageView imgArrowName;

  @NonNull
  public final AppCompatImageView imgArrowPosition;

  @NonNull
  public final AppCompatImageView imgArrowWx;

  /**
   * Typed as ShapeableImageView from the Material library, so a plain ImageView with this ID fails
   * the lookup with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgUserhead;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEmail;

  /**
   * Each *Key TextView is found separately from its same-named partner, and bind requires both
   * views of every pair.
   */
  @NonNull
  public final TextView tvEmailKey;

  /**
   * The only child typed as AppCompatTextView. The other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionKey;

  @NonNull
  public final TextView tvUserheadKey;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxKey;

  /**
   * Seventeen parameters, ten of them TextView. Swapping two arguments of the same type still
   * compiles but binds the wrong views, so keep the order aligned with bind's call.
   */
  public ActCInfoBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrowHead, @NonNull AppCompatImageView imgArrowName,
      @NonNull AppCompatImageView imgArrowPosition, @NonNull AppCompatImageView imgArrowWx,
      @NonNull ShapeableImageView imgUserhead, @NonNull TitleView titleView,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailKey, @NonNull AppCompatTextView tvExit,
      @NonNull TextView tvName, @NonNull TextView tvNameKey, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionKey, @NonNull TextView tvUserheadKey, @NonNull TextView tvWx,
      @NonNull TextView tvWxKey) {
    this.rootView = rootView;
    this.imgArrowHead = imgArrowHead;
    this.imgArrowName = imgArrowName;
    this.imgArrowPosition = imgArrowPosition;
    this.imgArrowWx = imgArrowWx;
    this.imgUserhead = imgUserhead;
    this.titleView = titleView;
    this.tvEmail = tvEmail;
    this.tvEmailKey = tvEmailKey;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.tvPosition = tvPosition;
    this.tvPositionKey = tvPositionKey;
    this.tvUserheadKey = tvUserheadKey;
    this.tvWx = tvWx;
    this.tvWxKey = tvWxKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCInfoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCInfoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the root itself; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.act_c_info_browse, parent, false);
    // With true and a null parent, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCInfoBrowseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks out of this labeled block, keeping the failed ID in id. That skips the
    // constructor call and leads to the error below.
    missingId: {
      id = R.id.img_arrow_head;
      // The assignment casts the result to AppCompatImageView. A view of an unrelated class with
      // this ID throws ClassCastException instead of breaking out.
      AppCompatImageView imgArrowHead = rootView.findViewById(id);
      if (imgArrowHead == null) {
        break missingId;
      }

      id = R.id.img_arrow_name;
      AppCompatImageView imgArrowName = rootView.findViewById(id);
      if (imgArrowName == null) {
        break missingId;
      }

      id = R.id.img_arrow_position;
      AppCompatImageView imgArrowPosition = rootView.findViewById(id);
      if (imgArrowPosition == null) {
        break missingId;
      }

      id = R.id.img_arrow_wx;
      AppCompatImageView imgArrowWx = rootView.findViewById(id);
      if (imgArrowWx == null) {
        break missingId;
      }

      id = R.id.img_userhead;
      ShapeableImageView imgUserhead = rootView.findViewById(id);
      if (imgUserhead == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_key;
      TextView tvEmailKey = rootView.findViewById(id);
      if (tvEmailKey == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_key;
      TextView tvPositionKey = rootView.findViewById(id);
      if (tvPositionKey == null) {
        break missingId;
      }

      id = R.id.tv_userhead_key;
      TextView tvUserheadKey = rootView.findViewById(id);
      if (tvUserheadKey == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_key;
      TextView tvWxKey = rootView.findViewById(id);
      if (tvWxKey == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded, and only then is the root cast to
      // ConstraintLayout.
      return new ActCInfoBrowseBinding((ConstraintLayout) rootView, imgArrowHead, imgArrowName,
          imgArrowPosition, imgArrowWx, imgUserhead, titleView, tvEmail, tvEmailKey, tvExit, tvName,
          tvNameKey, tvPosition, tvPositionKey, tvUserheadKey, tvWx, tvWxKey);
    }
    // Resolves the integer ID to its resource name. For example, a layout without tv_wx_key
    // produces a message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
