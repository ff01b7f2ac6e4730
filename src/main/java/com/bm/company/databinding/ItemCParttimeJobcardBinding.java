/*
 * Binds the part-time job card row from item_c_parttime_jobcard. inflate builds the layout,
 * attaches it to the parent on request, and passes the root to bind. bind finds twelve child views
 * by id: a manager image, two LinearLayouts, a status View and eight TextViews. It builds the
 * binding with the ConstraintLayout root. The first id not found ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCParttimeJobcardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the img_manager element must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgManager;

  @NonNull
  public final LinearLayout linJobStatus;

  @NonNull
  public final LinearLayout linManager;

  /**
   * Declared as a plain View, so any view type under status_point binds without a cast.
   */
  @NonNull
  public final View statusPoint;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobIncome;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobSettleMethod;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvRejectHint;

  @NonNull
  public final TextView tvShang;

  @NonNull
  public final TextView tvStatus;

  /**
   * Keeps the references exactly as passed. bind performs the null checks before calling this.
   */
  public ItemCParttimeJobcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgManager, @NonNull LinearLayout linJobStatus,
      @NonNull LinearLayout linManager, @NonNull View statusPoint, @NonNull TextView tvJobAddress,
      @NonNull TextView tvJobIncome, @NonNull TextView tvJobName,
      @NonNull TextView tvJobSettleMethod, @NonNull TextView tvManagerName,
      @NonNull TextView tvRejectHint, @NonNull TextView tvShang, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgManager = imgManager;
    this.linJobStatus = linJobStatus;
    this.linManager = linManager;
    this.statusPoint = statusPoint;
    this.tvJobAddress = tvJobAddress;
    this.tvJobIncome = tvJobIncome;
    this.tvJobName = tvJobName;
    this.tvJobSettleMethod = tvJobSettleMethod;
    this.tvManagerName = tvManagerName;
    this.tvRejectHint = tvRejectHint;
    this.tvShang = tvShang;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCParttimeJobcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_c_parttime_jobcard, parent, false);
    // attachToParent true with a null parent fails here, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCParttimeJobcardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out leaves the id of the first missing view.
    // For example, if lin_manager is missing, img_manager and lin_job_status resolve, id stays
    // R.id.lin_manager, and the nine lookups after it are skipped.
    missingId: {
      id = R.id.img_manager;
      AppCompatImageView imgManager = rootView.findViewById(id);
      if (imgManager == null) {
        break missingId;
      }

      id = R.id.lin_job_status;
      LinearLayout linJobStatus = rootView.findViewById(id);
      if (linJobStatus == null) {
        break missingId;
      }

      id = R.id.lin_manager;
      LinearLayout linManager = rootView.findViewById(id);
      if (linManager == null) {
        break missingId;
      }

      id = R.id.status_point;
      View statusPoint = rootView.findViewById(id);
      if (statusPoint == null) {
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

      // The resource id keeps its mixed-case spelling here while the field is named
      // tvJobSettleMethod. The reference must match the layout's id exactly.
      id = R.id.tv_job_settleMethod;
      TextView tvJobSettleMethod = rootView.findViewById(id);
      if (tvJobSettleMethod == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_reject_hint;
      TextView tvRejectHint = rootView.findViewById(id);
      if (tvRejectHint == null) {
        break missingId;
      }

      id = R.id.tv_shang;
      TextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached once all twelve lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemCParttimeJobcardBinding((ConstraintLayout) rootView, imgManager, linJobStatus,
          linManager, statusPoint, tvJobAddress, tvJobIncome, tvJobName, tvJobSettleMethod,
          tvManagerName, tvRejectHint, tvShang, tvStatus);
    }
    // getResourceName gives the package:type/name of the missing id, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
