/*
 * Binds the views of the item_personal_jobcard layout to typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind, which looks up each required child by
 * id in a fixed order. When every lookup succeeds, bind builds the binding; otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and getRoot returns it.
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

public final class ItemPersonalJobcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerCompany;

  @NonNull
  public final RecyclerView recyJobtag;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobcompany;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvJobtreatment;

  /**
   * Private, so an instance can only come from bind, and every field then holds a view that was
   * actually found.
   */
  private ItemPersonalJobcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerCompany, @NonNull RecyclerView recyJobtag,
      @NonNull TextView tvJobLocation, @NonNull TextView tvJobcompany, @NonNull TextView tvJobname,
      @NonNull TextView tvJobtreatment) {
    this.rootView = rootView;
    this.dividerCompany = dividerCompany;
    this.recyJobtag = recyJobtag;
    this.tvJobLocation = tvJobLocation;
    this.tvJobcompany = tvJobcompany;
    this.tvJobname = tvJobname;
    this.tvJobtreatment = tvJobtreatment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalJobcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root have no parent to resolve
    // against when the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalJobcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the view is added
    // afterwards. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_personal_jobcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalJobcardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The error below therefore names the first absent view, checked in the order divider,
    // tag list, location, company, name, treatment.
    missingId: {
      id = R.id.divider_company;
      View dividerCompany = rootView.findViewById(id);
      if (dividerCompany == null) {
        break missingId;
      }

      id = R.id.recy_jobtag;
      RecyclerView recyJobtag = rootView.findViewById(id);
      if (recyJobtag == null) {
        break missingId;
      }

      id = R.id.tv_job_location;
      TextView tvJobLocation = rootView.findViewById(id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tv_jobcompany;
      TextView tvJobcompany = rootView.findViewById(id);
      if (tvJobcompany == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPersonalJobcardBinding((ConstraintLayout) rootView, dividerCompany,
          recyJobtag, tvJobLocation, tvJobcompany, tvJobname, tvJobtreatment);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
