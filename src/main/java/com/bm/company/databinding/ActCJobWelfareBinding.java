/*
 * Gives typed access to the act_c_job_welfare layout: two RecyclerViews, a TitleView, a text view
 * and a save text view under a ConstraintLayout root. Inflating through either inflate overload or
 * binding an existing tree both go through bind, which resolves the five views by ID and either
 * builds the binding or throws on the first one absent.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCJobWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyCustomerTag;

  @NonNull
  public final RecyclerView recyWelfare;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCustomerTag;

  /**
   * Typed as AppCompatTextView, so the view under tv_save must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  public ActCJobWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyCustomerTag, @NonNull RecyclerView recyWelfare,
      @NonNull TitleView titleView, @NonNull TextView tvCustomerTag,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.recyCustomerTag = recyCustomerTag;
    this.recyWelfare = recyWelfare;
    this.titleView = titleView;
    this.tvCustomerTag = tvCustomerTag;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCJobWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCJobWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching happens by hand
    // below and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_c_job_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCJobWelfareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so if recy_welfare is the first one
    // absent, id still equals R.id.recy_welfare after the break.
    missingId: {
      id = R.id.recy_customer_tag;
      RecyclerView recyCustomerTag = rootView.findViewById(id);
      if (recyCustomerTag == null) {
        break missingId;
      }

      id = R.id.recy_welfare;
      RecyclerView recyWelfare = rootView.findViewById(id);
      if (recyWelfare == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_customer_tag;
      TextView tvCustomerTag = rootView.findViewById(id);
      if (tvCustomerTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ActCJobWelfareBinding((ConstraintLayout) rootView, recyCustomerTag, recyWelfare,
          titleView, tvCustomerTag, tvSave);
    }
    // Reports the missing view by its full resource name, so a layout without tv_save gives a
    // message ending in ":id/tv_save" instead of a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
