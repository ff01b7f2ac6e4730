/*
 * Binds the order row from item_c_order. inflate builds the layout and optionally adds it to a
 * parent, then bind resolves twenty-three child views by id and passes them, with the
 * ConstraintLayout root, to the constructor. The personal fields are key/value TextView pairs for
 * city, hr, in, name, out and salary. Alongside them sit three ConstraintLayout containers, a
 * placeholder View, a tag RecyclerView, a name text, four settlement texts and a time text. bind
 * checks the ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.bm.company.R;

public final class ItemCOrderBinding implements ViewBinding {
  /**
   * The row's outermost view: the same object bind receives and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslHrData;

  @NonNull
  public final ConstraintLayout cslSettlementStatus;

  @NonNull
  public final ConstraintLayout cslSettlementTime;

  /**
   * Typed as plain View, so any view class under place_holder binds without a cast failure.
   */
  @NonNull
  public final View placeHolder;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalCityKey;

  @NonNull
  public final TextView tvPersonalCityValue;

  @NonNull
  public final TextView tvPersonalHrKey;

  @NonNull
  public final TextView tvPersonalHrValue;

  @NonNull
  public final TextView tvPersonalInKey;

  @NonNull
  public final TextView tvPersonalInValue;

  @NonNull
  public final TextView tvPersonalNameKey;

  @NonNull
  public final TextView tvPersonalNameValue;

  @NonNull
  public final TextView tvPersonalOutKey;

  @NonNull
  public final TextView tvPersonalOutValue;

  @NonNull
  public final TextView tvPersonalSalaryKey;

  @NonNull
  public final TextView tvPersonalSalaryValue;

  @NonNull
  public final TextView tvSettlementHint;

  @NonNull
  public final TextView tvSettlementStatus;

  @NonNull
  public final TextView tvSettlementTime;

  @NonNull
  public final TextView tvSettlementTimeValue;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each reference as given without checking it. bind verifies every view is non-null
   * before calling this.
   */
  public ItemCOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslHrData, @NonNull ConstraintLayout cslSettlementStatus,
      @NonNull ConstraintLayout cslSettlementTime, @NonNull View placeHolder,
      @NonNull RecyclerView recyTag, @NonNull TextView tvName,
      @NonNull TextView tvPersonalCityKey, @NonNull TextView tvPersonalCityValue,
      @NonNull TextView tvPersonalHrKey, @NonNull TextView tvPersonalHrValue,
      @NonNull TextView tvPersonalInKey, @NonNull TextView tvPersonalInValue,
      @NonNull TextView tvPersonalNameKey, @NonNull TextView tvPersonalNameValue,
      @NonNull TextView tvPersonalOutKey, @NonNull TextView tvPersonalOutValue,
      @NonNull TextView tvPersonalSalaryKey, @NonNull TextView tvPersonalSalaryValue,
      @NonNull TextView tvSettlementHint, @NonNull TextView tvSettlementStatus,
      @NonNull TextView tvSettlementTime, @NonNull TextView tvSettlementTimeValue,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cslHrData = cslHrData;
    this.cslSettlementStatus = cslSettlementStatus;
    this.cslSettlementTime = cslSettlementTime;
    this.placeHolder = placeHolder;
    this.recyTag = recyTag;
    this.tvName = tvName;
    this.tvPersonalCityKey = tvPersonalCityKey;
    this.tvPersonalCityValue = tvPersonalCityValue;
    this.tvPersonalHrKey = tvPersonalHrKey;
    this.tvPersonalHrValue = tvPersonalHrValue;
    this.tvPersonalInKey = tvPersonalInKey;
    this.tvPersonalInValue = tvPersonalInValue;
    this.tvPersonalNameKey = tvPersonalNameKey;
    this.tvPersonalNameValue = tvPersonalNameValue;
    this.tvPersonalOutKey = tvPersonalOutKey;
    this.tvPersonalOutValue = tvPersonalOutValue;
    this.tvPersonalSalaryKey = tvPersonalSalaryKey;
    this.tvPersonalSalaryValue = tvPersonalSalaryValue;
    this.tvSettlementHint = tvSettlementHint;
    this.tvSettlementStatus = tvSettlementStatus;
    this.tvSettlementTime = tvSettlementTime;
    this.tvSettlementTimeValue = tvSettlementTimeValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout type, so callers need no cast to reach layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static ItemCOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself instead of the parent, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_c_order, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the id of the first missing view.
    // For example, if tv_personal_hr_key is absent, the eight lookups before it succeed, id stays
    // R.id.tv_personal_hr_key, and every later lookup is skipped.
    missingId: {
      id = R.id.csl_hr_data;
      ConstraintLayout cslHrData = rootView.findViewById(id);
      if (cslHrData == null) {
        break missingId;
      }

      id = R.id.csl_settlement_status;
      ConstraintLayout cslSettlementStatus = rootView.findViewById(id);
      if (cslSettlementStatus == null) {
        break missingId;
      }

      id = R.id.csl_settlement_time;
      ConstraintLayout cslSettlementTime = rootView.findViewById(id);
      if (cslSettlementTime == null) {
        break missingId;
      }

      id = R.id.place_holder;
      View placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      // A view with this id but of another class passes the null check. The assignment to
      // RecyclerView then throws ClassCastException instead.
      id = R.id.recy_tag;
      RecyclerView recyTag = rootView.findViewById(id);
      if (recyTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Each key TextView is fetched just before its value TextView, so a layout missing both
      // reports the key id.
      id = R.id.tv_personal_city_key;
      TextView tvPersonalCityKey = rootView.findViewById(id);
      if (tvPersonalCityKey == null) {
        break missingId;
      }

      id = R.id.tv_personal_city_value;
      TextView tvPersonalCityValue = rootView.findViewById(id);
      if (tvPersonalCityValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_hr_key;
      TextView tvPersonalHrKey = rootView.findViewById(id);
      if (tvPersonalHrKey == null) {
        break missingId;
      }

      id = R.id.tv_personal_hr_value;
      TextView tvPersonalHrValue = rootView.findViewById(id);
      if (tvPersonalHrValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_in_key;
      TextView tvPersonalInKey = rootView.findViewById(id);
      if (tvPersonalInKey == null) {
        break missingId;
      }

      id = R.id.tv_personal_in_value;
      TextView tvPersonalInValue = rootView.findViewById(id);
      if (tvPersonalInValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_name_key;
      TextView tvPersonalNameKey = rootView.findViewById(id);
      if (tvPersonalNameKey == null) {
        break missingId;
      }

      id = R.id.tv_personal_name_value;
      TextView tvPersonalNameValue = rootView.findViewById(id);
      if (tvPersonalNameValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_out_key;
      TextView tvPersonalOutKey = rootView.findViewById(id);
      if (tvPersonalOutKey == null) {
        break missingId;
      }

      id = R.id.tv_personal_out_value;
      TextView tvPersonalOutValue = rootView.findViewById(id);
      if (tvPersonalOutValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_salary_key;
      TextView tvPersonalSalaryKey = rootView.findViewById(id);
      if (tvPersonalSalaryKey == null) {
        break missingId;
      }

      id = R.id.tv_personal_salary_value;
      TextView tvPersonalSalaryValue = rootView.findViewById(id);
      if (tvPersonalSalaryValue == null) {
        break missingId;
      }

      // The settlement texts come after the twelve personal views. A missing settlement id is
      // reported only if all of those were found.
      id = R.id.tv_settlement_hint;
      TextView tvSettlementHint = rootView.findViewById(id);
      if (tvSettlementHint == null) {
        break missingId;
      }

      id = R.id.tv_settlement_status;
      TextView tvSettlementStatus = rootView.findViewById(id);
      if (tvSettlementStatus == null) {
        break missingId;
      }

      id = R.id.tv_settlement_time;
      TextView tvSettlementTime = rootView.findViewById(id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_settlement_time_value;
      TextView tvSettlementTimeValue = rootView.findViewById(id);
      if (tvSettlementTimeValue == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all twenty-three views exist.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Arguments must follow the constructor's
      // parameter order; most share the TextView type, so a swap would still compile.
      return new ItemCOrderBinding((ConstraintLayout) rootView, cslHrData, cslSettlementStatus,
          cslSettlementTime, placeHolder, recyTag, tvName, tvPersonalCityKey, tvPersonalCityValue,
          tvPersonalHrKey, tvPersonalHrValue, tvPersonalInKey, tvPersonalInValue, tvPersonalNameKey,
          tvPersonalNameValue, tvPersonalOutKey, tvPersonalOutValue, tvPersonalSalaryKey,
          tvPersonalSalaryValue, tvSettlementHint, tvSettlementStatus, tvSettlementTime,
          tvSettlementTimeValue, tvTime);
    }
    // Converts the id left by the break into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
