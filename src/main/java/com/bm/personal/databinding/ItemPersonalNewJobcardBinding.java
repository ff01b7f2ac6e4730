/*
 * Binds the item_personal_new_jobcard layout: a ConstraintLayout root with a ShapeableImageView, a
 * nested RecyclerView and six TextViews. inflate builds the tree and hands it to bind, which
 * resolves the eight children by ID in a fixed order and only then calls the constructor. It has
 * the same children as the myjob record item minus the SwipeLayout, both groups and tvOperateName,
 * but reads its own layout resource.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPersonalNewJobcardBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, obtained by casting the view passed to bind rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCompanyLogo;

  /**
   * A nested RecyclerView that stays empty until a caller supplies a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView recyJobtag;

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
  public final TextView tvWelfare;

  /**
   * Assigns each argument to its final field unchecked; callers bypassing bind must supply views
   * from one inflated tree.
   */
  public ItemPersonalNewJobcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCompanyLogo, @NonNull RecyclerView recyJobtag,
      @NonNull TextView tvCompanySummary, @NonNull TextView tvDistance,
      @NonNull TextView tvJobLocation, @NonNull TextView tvJobname, @NonNull TextView tvJobtreatment,
      @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.imgCompanyLogo = imgCompanyLogo;
    this.recyJobtag = recyJobtag;
    this.tvCompanySummary = tvCompanySummary;
    this.tvDistance = tvDistance;
    this.tvJobLocation = tvJobLocation;
    this.tvJobname = tvJobname;
    this.tvJobtreatment = tvJobtreatment;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalNewJobcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attachToRoot is
    // false and addView does the attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_personal_new_jobcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalNewJobcardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // Any null lookup breaks out of this block to the throw below, leaving id at the ID that was
    // not found.
    missingId: {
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

      id = R.id.tv_welfare;
      TextView tvWelfare = rootView.findViewById(id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemPersonalNewJobcardBinding((ConstraintLayout) rootView, imgCompanyLogo,
          recyJobtag, tvCompanySummary, tvDistance, tvJobLocation, tvJobname, tvJobtreatment,
          tvWelfare);
    }
    // If tv_distance is absent, the first three lookups succeed, id stays R.id.tv_distance, the
    // exception names it, and the four later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
