/*
 * Holds typed references to the views of the act_c_relationship_detail layout: a TitleView, a
 * right action text and seven pairs of key and value TextViews. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up all sixteen child ids in a fixed order and
 * builds the binding only when every one is found. A tree missing any of them produces a
 * NullPointerException that names the first absent id, so callers never get a binding with empty
 * fields.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCRelationshipDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned as is by getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of another type throws ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMethodKey;

  @NonNull
  public final TextView tvMethodValue;

  @NonNull
  public final TextView tvModeKey;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvReasonKey;

  @NonNull
  public final TextView tvReasonValue;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvStatusKey;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvStuffKey;

  @NonNull
  public final TextView tvStuffValue;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Assigns each argument to its final field unchanged. Nothing here checks for null, so views
   * built by hand skip the guarantee that bind gives.
   */
  public ActCRelationshipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tvMethodKey, @NonNull TextView tvMethodValue,
      @NonNull TextView tvModeKey, @NonNull TextView tvModeValue, @NonNull TextView tvNameKey,
      @NonNull TextView tvNameValue, @NonNull TextView tvReasonKey, @NonNull TextView tvReasonValue,
      @NonNull TextView tvRightAction, @NonNull TextView tvStatusKey,
      @NonNull TextView tvStatusValue, @NonNull TextView tvStuffKey, @NonNull TextView tvStuffValue,
      @NonNull TextView tvTimeKey, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvMethodKey = tvMethodKey;
    this.tvMethodValue = tvMethodValue;
    this.tvModeKey = tvModeKey;
    this.tvModeValue = tvModeValue;
    this.tvNameKey = tvNameKey;
    this.tvNameValue = tvNameValue;
    this.tvReasonKey = tvReasonKey;
    this.tvReasonValue = tvReasonValue;
    this.tvRightAction = tvRightAction;
    this.tvStatusKey = tvStatusKey;
    this.tvStatusValue = tvStatusValue;
    this.tvStuffKey = tvStuffKey;
    this.tvStuffValue = tvStuffValue;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCRelationshipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching. The root's XML
    // layout params then have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCRelationshipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when the caller asked to attach. The parent only
    // shapes the layout params, and the manual addView below does the attaching after inflation.
    View root = inflater.inflate(R.layout.act_c_relationship_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a layout missing an id is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActCRelationshipDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Lookups run in this order and stop at the first miss. Example: if tv_reason_key is missing,
    // the seven ids before it were found, id holds R.id.tv_reason_key at the break, and the eight
    // ids after it are never searched.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_method_key;
      TextView tvMethodKey = rootView.findViewById(id);
      if (tvMethodKey == null) {
        break missingId;
      }

      id = R.id.tv_method_value;
      TextView tvMethodValue = rootView.findViewById(id);
      if (tvMethodValue == null) {
        break missingId;
      }

      id = R.id.tv_mode_key;
      TextView tvModeKey = rootView.findViewById(id);
      if (tvModeKey == null) {
        break missingId;
      }

      id = R.id.tv_mode_value;
      TextView tvModeValue = rootView.findViewById(id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = rootView.findViewById(id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_reason_key;
      TextView tvReasonKey = rootView.findViewById(id);
      if (tvReasonKey == null) {
        break missingId;
      }

      id = R.id.tv_reason_value;
      TextView tvReasonValue = rootView.findViewById(id);
      if (tvReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_right_action;
      TextView tvRightAction = rootView.findViewById(id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tv_status_key;
      TextView tvStatusKey = rootView.findViewById(id);
      if (tvStatusKey == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = rootView.findViewById(id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_stuff_key;
      TextView tvStuffKey = rootView.findViewById(id);
      if (tvStuffKey == null) {
        break missingId;
      }

      id = R.id.tv_stuff_value;
      TextView tvStuffValue = rootView.findViewById(id);
      if (tvStuffValue == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = rootView.findViewById(id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The argument order must match the
      // constructor's parameter list, because many arguments share the type TextView and a swap
      // would still compile.
      return new ActCRelationshipDetailBinding((ConstraintLayout) rootView, titleView, tvMethodKey,
          tvMethodValue, tvModeKey, tvModeValue, tvNameKey, tvNameValue, tvReasonKey, tvReasonValue,
          tvRightAction, tvStatusKey, tvStatusValue, tvStuffKey, tvStuffValue, tvTimeKey,
          tvTimeValue);
    }
    // id holds the value set just before the failing lookup, so the resource name points at the
    // first missing view and not at a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
