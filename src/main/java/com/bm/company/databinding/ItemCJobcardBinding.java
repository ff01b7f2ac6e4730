/*
 * Holds direct references to the fourteen child views of the item_c_jobcard layout. These are two
 * AppCompatImageViews, three LinearLayouts, a plain View and eight TextViews under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds each child by
 * id in a fixed order. bind constructs the binding only when all of them are present. Every field
 * is final, so the binding is tied to one tree. The first missing id stops binding with a
 * NullPointerException that names its resource.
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

public final class ItemCJobcardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgManager;

  @NonNull
  public final LinearLayout linFirstRow;

  @NonNull
  public final LinearLayout linJobStatus;

  @NonNull
  public final LinearLayout linManager;

  /**
   * Typed as a plain View, so only View methods such as background or visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View statusPoint;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvJobRequire;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvRejectHint;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvShang;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the references as given without checks. bind is the caller that makes sure each one was
   * found under the root.
   */
  public ItemCJobcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgManager,
      @NonNull LinearLayout linFirstRow, @NonNull LinearLayout linJobStatus,
      @NonNull LinearLayout linManager, @NonNull View statusPoint, @NonNull TextView tvAgent,
      @NonNull TextView tvJobRequire, @NonNull TextView tvManagerName,
      @NonNull TextView tvPositionName, @NonNull TextView tvRejectHint, @NonNull TextView tvSalary,
      @NonNull TextView tvShang, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgManager = imgManager;
    this.linFirstRow = linFirstRow;
    this.linJobStatus = linJobStatus;
    this.linManager = linManager;
    this.statusPoint = statusPoint;
    this.tvAgent = tvAgent;
    this.tvJobRequire = tvJobRequire;
    this.tvManagerName = tvManagerName;
    this.tvPositionName = tvPositionName;
    this.tvRejectHint = tvRejectHint;
    this.tvSalary = tvSalary;
    this.tvShang = tvShang;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCJobcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the decision to add the view to the flag below.
    View root = inflater.inflate(R.layout.item_c_jobcard, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach. A missing child therefore throws after the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so nested children such as those
   * inside the LinearLayouts are found too.
   */
  @NonNull
  public static ItemCJobcardBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id left on the failing view. For
    // example, if img_manager and tv_status are both missing, the message names img_manager
    // because it is checked earlier.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_manager;
      AppCompatImageView imgManager = rootView.findViewById(id);
      if (imgManager == null) {
        break missingId;
      }

      // The three LinearLayout lookups follow the two image views. Reordering these steps changes
      // which id is reported when several are missing, not whether binding fails.
      id = R.id.lin_first_row;
      LinearLayout linFirstRow = rootView.findViewById(id);
      if (linFirstRow == null) {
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

      id = R.id.tv_agent;
      TextView tvAgent = rootView.findViewById(id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_job_require;
      TextView tvJobRequire = rootView.findViewById(id);
      if (tvJobRequire == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_reject_hint;
      TextView tvRejectHint = rootView.findViewById(id);
      if (tvRejectHint == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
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

      // Reached only after all fourteen lookups succeed. The cast then throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemCJobcardBinding((ConstraintLayout) rootView, imgArrow, imgManager, linFirstRow,
          linJobStatus, linManager, statusPoint, tvAgent, tvJobRequire, tvManagerName,
          tvPositionName, tvRejectHint, tvSalary, tvShang, tvStatus);
    }
    // The resource name, in package:type/name form, identifies the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
