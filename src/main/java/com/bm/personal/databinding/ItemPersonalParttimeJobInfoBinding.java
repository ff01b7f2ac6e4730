/*
 * Binds the item_personal_parttime_job_info layout: a ConstraintLayout root holding a SwipeLayout,
 * two ConstraintLayout groups and five TextViews. inflate creates the tree and passes it to bind,
 * which finds the eight children by ID in a fixed order and fails on the first one absent. The
 * resulting binding holds final references set once by the constructor, so it is tied to one
 * inflated item.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemPersonalParttimeJobInfoBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, obtained by casting the view given to bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLeftGroup;

  @NonNull
  public final ConstraintLayout cslRightGroup;

  /**
   * A child found by ID under the root, distinct from rootView, which remains the outer
   * ConstraintLayout.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobIncome;

  @NonNull
  public final TextView tvJobName;

  /**
   * Bound from R.id.tv_job_settleMethod, so renaming that ID in the layout changes the R.id
   * constant that bind reads.
   */
  @NonNull
  public final TextView tvJobSettleMethod;

  @NonNull
  public final TextView tvOperateName;

  /**
   * Stores each view in its final field without checks; direct callers must pass views taken from
   * the same inflated tree.
   */
  public ItemPersonalParttimeJobInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLeftGroup, @NonNull ConstraintLayout cslRightGroup,
      @NonNull SwipeLayout swipe, @NonNull TextView tvJobAddress, @NonNull TextView tvJobIncome,
      @NonNull TextView tvJobName, @NonNull TextView tvJobSettleMethod,
      @NonNull TextView tvOperateName) {
    this.rootView = rootView;
    this.cslLeftGroup = cslLeftGroup;
    this.cslRightGroup = cslRightGroup;
    this.swipe = swipe;
    this.tvJobAddress = tvJobAddress;
    this.tvJobIncome = tvJobIncome;
    this.tvJobName = tvJobName;
    this.tvJobSettleMethod = tvJobSettleMethod;
    this.tvOperateName = tvOperateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalParttimeJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent serve only for layout params; addView then attaches the
    // root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_parttime_job_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalParttimeJobInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the missing ID.
    missingId: {
      id = R.id.csl_left_group;
      ConstraintLayout cslLeftGroup = rootView.findViewById(id);
      if (cslLeftGroup == null) {
        break missingId;
      }

      id = R.id.csl_right_group;
      ConstraintLayout cslRightGroup = rootView.findViewById(id);
      if (cslRightGroup == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      TextView tvJobAddress = rootView.findViewById(id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_income;
      TextView tvJobIncome = rootView.findViewById(id);
      if (tvJobIncome == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_settleMethod;
      TextView tvJobSettleMethod = rootView.findViewById(id);
      if (tvJobSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemPersonalParttimeJobInfoBinding((ConstraintLayout) rootView, cslLeftGroup,
          cslRightGroup, swipe, tvJobAddress, tvJobIncome, tvJobName, tvJobSettleMethod,
          tvOperateName);
    }
    // For a layout lacking tv_job_income, the lookups succeed through tv_job_address, id stays
    // R.id.tv_job_income, and tv_job_name and the later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
