/*
 * Maps the dialog_c_order_time_setting layout to typed fields: a ConstraintLayout root, a Group, a
 * LinearLayout, a plain View and eight TextViews. Both inflate overloads end in bind, which can
 * also be called directly on a root that was inflated elsewhere. bind checks eleven ids one after
 * another and returns a binding only if all of them resolve. A missing view stops the checks at
 * once and becomes an exception carrying its resource name, so later ids are never looked up. Once
 * built, the binding simply exposes these views.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class DialogCOrderTimeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final LinearLayout linCc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvWait;

  /**
   * Assigns the twelve arguments as passed without checking them; bind is the path that ensures
   * none came from a failed lookup.
   */
  public DialogCOrderTimeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group groupTime, @NonNull LinearLayout linCc, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull TextView tvHint, @NonNull TextView tvOk,
      @NonNull TextView tvTimeHint, @NonNull TextView tvTimeKey, @NonNull TextView tvTimeValue,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupTime = groupTime;
    this.linCc = linCc;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvTimeHint = tvTimeHint;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCOrderTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCOrderTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the explicit addView below does the attaching; the returned view is therefore
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_c_order_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCOrderTimeSettingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and a full pass returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_time;
      // The Group is found by id like any other child; it has to be present in the same hierarchy
      // for the lookup to succeed.
      Group groupTime = rootView.findViewById(id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.lin_cc;
      LinearLayout linCc = rootView.findViewById(id);
      if (linCc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = rootView.findViewById(id);
      if (tvTimeHint == null) {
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

      id = R.id.tv_wait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed a child instead of the layout root.
      return new DialogCOrderTimeSettingBinding((ConstraintLayout) rootView, divider, groupTime,
          linCc, tvCancel, tvFinish, tvHint, tvOk, tvTimeHint, tvTimeKey, tvTimeValue, tvWait);
    }
    // Checks run in declaration order, so if both tv_hint and tv_wait were absent, id would hold
    // R.id.tv_hint and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
