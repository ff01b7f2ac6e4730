/*
 * Binds the item_personal_myjob_record layout: a ConstraintLayout root containing a SwipeLayout,
 * two ConstraintLayout groups, a ShapeableImageView, a nested RecyclerView and seven TextViews.
 * inflate creates the tree and delegates to bind, which resolves all twelve children by ID in a
 * fixed order and stops at the first one that is absent. The constructor stores final references,
 * so a binding always refers to the views of the single tree it was built from.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPersonalMyjobRecordBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout itself, obtained by casting the view given to bind rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLeftGroup;

  @NonNull
  public final ConstraintLayout cslRightGroup;

  @NonNull
  public final ShapeableImageView imgCompanyLogo;

  /**
   * A RecyclerView nested inside the item; it shows no rows until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyJobtag;

  /**
   * Looked up by ID beneath the root, so it is a separate view from rootView, which remains the
   * outer ConstraintLayout.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvCompanySummary;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvJobtreatment;

  @NonNull
  public final TextView tvOperateName;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Takes all twelve children plus the root in field order; nothing is validated here, so direct
   * callers must pass views found in the same inflated tree.
   */
  public ItemPersonalMyjobRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLeftGroup, @NonNull ConstraintLayout cslRightGroup,
      @NonNull ShapeableImageView imgCompanyLogo, @NonNull RecyclerView recyJobtag,
      @NonNull SwipeLayout swipe, @NonNull TextView tvCompanySummary, @NonNull TextView tvDistance,
      @NonNull TextView tvJobLocation, @NonNull TextView tvJobname, @NonNull TextView tvJobtreatment,
      @NonNull TextView tvOperateName, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.cslLeftGroup = cslLeftGroup;
    this.cslRightGroup = cslRightGroup;
    this.imgCompanyLogo = imgCompanyLogo;
    this.recyJobtag = recyJobtag;
    this.swipe = swipe;
    this.tvCompanySummary = tvCompanySummary;
    this.tvDistance = tvDistance;
    this.tvJobLocation = tvJobLocation;
    this.tvJobname = tvJobname;
    this.tvJobtreatment = tvJobtreatment;
    this.tvOperateName = tvOperateName;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalMyjobRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only to build layout params; attachment then
    // happens through addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_myjob_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalMyjobRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id left at the ID that was being searched.
    missingId: {
      id = R.id.csl_left_group;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID in the layout binds whichever copy is found first.
      ConstraintLayout cslLeftGroup = rootView.findViewById(id);
      if (cslLeftGroup == null) {
        break missingId;
      }

      id = R.id.csl_right_group;
      ConstraintLayout cslRightGroup = rootView.findViewById(id);
      if (cslRightGroup == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ShapeableImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.recy_jobtag;
      RecyclerView recyJobtag = rootView.findViewById(id);
      if (recyJobtag == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_company_summary;
      TextView tvCompanySummary = rootView.findViewById(id);
      if (tvCompanySummary == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_job_location;
      TextView tvJobLocation = rootView.findViewById(id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = rootView.findViewById(id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_jobtreatment;
      TextView tvJobtreatment = rootView.findViewById(id);
      if (tvJobtreatment == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = rootView.findViewById(id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemPersonalMyjobRecordBinding((ConstraintLayout) rootView, cslLeftGroup,
          cslRightGroup, imgCompanyLogo, recyJobtag, swipe, tvCompanySummary, tvDistance,
          tvJobLocation, tvJobname, tvJobtreatment, tvOperateName, tvWelfare);
    }
    // For a layout missing only tv_jobname, lookups succeed through tv_job_location, id stops at
    // R.id.tv_jobname, and the message names it as package:id/tv_jobname; tv_jobtreatment and
    // later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
