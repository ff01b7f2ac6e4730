/*
 * Binds the photo audit row from item_c_photo_audit. inflate builds and optionally attaches the
 * layout, then bind looks up a ShapeableImageView, a ScrollTextView hint and two TextViews and
 * wraps them with the ConstraintLayout root. A missing id stops bind with a NullPointerException
 * naming that id.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.ScrollTextView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCPhotoAuditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAudit;

  /**
   * Typed as ScrollTextView, so the tv_audit_hint element must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ScrollTextView tvAuditHint;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvPhotoDel;

  public ItemCPhotoAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAudit, @NonNull ScrollTextView tvAuditHint,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvPhotoDel) {
    this.rootView = rootView;
    this.imgAudit = imgAudit;
    this.tvAuditHint = tvAuditHint;
    this.tvAuditStatus = tvAuditStatus;
    this.tvPhotoDel = tvPhotoDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCPhotoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row itself instead of the parent. The row is attached below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_c_photo_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCPhotoAuditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tv_audit_status is absent, id ends as
    // R.id.tv_audit_status and tv_photo_del is never searched.
    missingId: {
      id = R.id.img_audit;
      ShapeableImageView imgAudit = rootView.findViewById(id);
      if (imgAudit == null) {
        break missingId;
      }

      id = R.id.tv_audit_hint;
      ScrollTextView tvAuditHint = rootView.findViewById(id);
      if (tvAuditHint == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_photo_del;
      TextView tvPhotoDel = rootView.findViewById(id);
      if (tvPhotoDel == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ItemCPhotoAuditBinding((ConstraintLayout) rootView, imgAudit, tvAuditHint,
          tvAuditStatus, tvPhotoDel);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
