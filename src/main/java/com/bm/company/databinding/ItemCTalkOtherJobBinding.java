/*
 * Binds the item_c_talk_other_job layout to typed fields: a status container, a divider, a change
 * icon, three texts and an in-talk view. inflate builds the tree and hands it to bind, which looks
 * up each view by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCTalkOtherJobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTalkStatus;

  @NonNull
  public final View divideLine;

  @NonNull
  public final AppCompatImageView imgChange;

  @NonNull
  public final TextView tvInTalk;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewInTalk;

  public ItemCTalkOtherJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTalkStatus, @NonNull View divideLine,
      @NonNull AppCompatImageView imgChange, @NonNull TextView tvInTalk, @NonNull TextView tvJobName,
      @NonNull TextView tvReward, @NonNull View viewInTalk) {
    this.rootView = rootView;
    this.cslTalkStatus = cslTalkStatus;
    this.divideLine = divideLine;
    this.imgChange = imgChange;
    this.tvInTalk = tvInTalk;
    this.tvJobName = tvJobName;
    this.tvReward = tvReward;
    this.viewInTalk = viewInTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCTalkOtherJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand when attachToParent is true, so
    // bind sees the same root in both cases; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_c_talk_other_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCTalkOtherJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if tv_intalk is absent, the checks for csl_talk_status, divide_line and img_change
    // pass, id is left at tv_intalk, later views are never looked up, and the exception names
    // tv_intalk.
    missingId: {
      id = R.id.csl_talk_status;
      ConstraintLayout cslTalkStatus = (ConstraintLayout) rootView.findViewById(id);
      if (cslTalkStatus == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // divide_line and view_intalk are kept as plain View, so any view type with these ids is
      // accepted without a cast.
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.img_change;
      AppCompatImageView imgChange = (AppCompatImageView) rootView.findViewById(id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.tv_intalk;
      TextView tvInTalk = (TextView) rootView.findViewById(id);
      if (tvInTalk == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = (TextView) rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.view_intalk;
      View viewInTalk = rootView.findViewById(id);
      if (viewInTalk == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemCTalkOtherJobBinding((ConstraintLayout) rootView, cslTalkStatus, divideLine,
          imgChange, tvInTalk, tvJobName, tvReward, viewInTalk);
    }
    // getResourceName turns the stored int id back into its package, type and entry name, so the
    // message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
