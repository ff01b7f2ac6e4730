/*
 * Keeps direct references to the views of the item_c_hr_list layout so a row can be filled without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each of the
 * twelve child views by id in a fixed order, then passes them and the root, cast to
 * ConstraintLayout, to the constructor. All fields are final, so a binding keeps pointing at the
 * one tree it was built from. The first lookup that returns null ends binding with an exception
 * naming that id.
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

import com.bm.company.R;

public final class ItemCHrListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMobileKey;

  @NonNull
  public final TextView tvMobileValue;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPositionKey;

  @NonNull
  public final TextView tvPositionValue;

  @NonNull
  public final TextView tvRoleKey;

  @NonNull
  public final TextView tvRoleValue;

  @NonNull
  public final TextView tvSetAdmin;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Only stores the references and checks nothing. bind is the path that makes sure every argument
   * was actually found under rootView.
   */
  public ItemCHrListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvMobileKey, @NonNull TextView tvMobileValue, @NonNull TextView tvNameKey,
      @NonNull TextView tvNameValue, @NonNull TextView tvPositionKey,
      @NonNull TextView tvPositionValue, @NonNull TextView tvRoleKey,
      @NonNull TextView tvRoleValue, @NonNull TextView tvSetAdmin, @NonNull TextView tvTimeKey,
      @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMobileKey = tvMobileKey;
    this.tvMobileValue = tvMobileValue;
    this.tvNameKey = tvNameKey;
    this.tvNameValue = tvNameValue;
    this.tvPositionKey = tvPositionKey;
    this.tvPositionValue = tvPositionValue;
    this.tvRoleKey = tvRoleKey;
    this.tvRoleValue = tvRoleValue;
    this.tvSetAdmin = tvSetAdmin;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCHrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is left
    // false here and is done below with addView only when asked.
    View root = inflater.inflate(R.layout.item_c_hr_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing child id therefore throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * View.findViewById also matches rootView itself, not only its descendants.
   */
  @NonNull
  public static ItemCHrListBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id still set to the absent view. For example, if tv_role_key and
    // tv_time_value are both missing, only tv_role_key is reported, because lookups run top to
    // bottom.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_mobile_key;
      TextView tvMobileKey = rootView.findViewById(id);
      if (tvMobileKey == null) {
        break missingId;
      }

      id = R.id.tv_mobile_value;
      TextView tvMobileValue = rootView.findViewById(id);
      if (tvMobileValue == null) {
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

      id = R.id.tv_position_key;
      TextView tvPositionKey = rootView.findViewById(id);
      if (tvPositionKey == null) {
        break missingId;
      }

      id = R.id.tv_position_value;
      TextView tvPositionValue = rootView.findViewById(id);
      if (tvPositionValue == null) {
        break missingId;
      }

      id = R.id.tv_role_key;
      TextView tvRoleKey = rootView.findViewById(id);
      if (tvRoleKey == null) {
        break missingId;
      }

      id = R.id.tv_role_value;
      TextView tvRoleValue = rootView.findViewById(id);
      if (tvRoleValue == null) {
        break missingId;
      }

      id = R.id.tv_setadmin;
      TextView tvSetAdmin = rootView.findViewById(id);
      if (tvSetAdmin == null) {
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

      // This cast runs only after all twelve children were found. It throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemCHrListBinding((ConstraintLayout) rootView, divider, tvMobileKey,
          tvMobileValue, tvNameKey, tvNameValue, tvPositionKey, tvPositionValue, tvRoleKey,
          tvRoleValue, tvSetAdmin, tvTimeKey, tvTimeValue);
    }
    // getResourceName gives the id in its full package:type/name form, which makes the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
