/*
 * Provides typed access to the eight TextViews of the dialog_cm_appeal layout and its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * can also be used on a tree that already exists. bind resolves each TextView by id in a fixed
 * order and constructs the binding only when all eight are present. Otherwise it reports the first
 * missing id through an exception.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

public final class DialogCmAppealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvBanHint;

  @NonNull
  public final TextView tvBanReason;

  @NonNull
  public final TextView tvBanTime;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHint;

  public DialogCmAppealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAppeal,
      @NonNull TextView tvBanHint, @NonNull TextView tvBanReason, @NonNull TextView tvBanTime,
      @NonNull TextView tvCall, @NonNull TextView tvChange, @NonNull TextView tvClose,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvAppeal = tvAppeal;
    this.tvBanHint = tvBanHint;
    this.tvBanReason = tvBanReason;
    this.tvBanTime = tvBanTime;
    this.tvCall = tvCall;
    this.tvChange = tvChange;
    this.tvClose = tvClose;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; attachment is
    // done separately so bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_cm_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmAppealBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, leave the block with its id
    missingId: {
      // Order matters for error reporting: with tv_ban_time and tv_hint both absent, the fourth
      // lookup breaks out and the message names tv_ban_time.
      id = R.id.tv_appeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_ban_hint;
      TextView tvBanHint = rootView.findViewById(id);
      if (tvBanHint == null) {
        break missingId;
      }

      id = R.id.tv_ban_reason;
      TextView tvBanReason = rootView.findViewById(id);
      if (tvBanReason == null) {
        break missingId;
      }

      id = R.id.tv_ban_time;
      TextView tvBanTime = rootView.findViewById(id);
      if (tvBanTime == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast accepts only a ConstraintLayout root; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new DialogCmAppealBinding((ConstraintLayout) rootView, tvAppeal, tvBanHint,
          tvBanReason, tvBanTime, tvCall, tvChange, tvClose, tvHint);
    }
    // The int id is resolved to its full resource name, so the message shows which of the eight
    // entries failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
