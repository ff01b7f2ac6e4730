/*
 * Binds the item_cm_report_pic layout to an immutable holder of its root, the uploaded-image view
 * and the delete text. inflate creates the views and hands the root to bind, which resolves both
 * children by ID in order and stops at the first one absent. The constructor only stores the views
 * bind found.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCmReportPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgUpload;

  @NonNull
  public final TextView tvDel;

  public ItemCmReportPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgUpload, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.imgUpload = imgUpload;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout root, not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_cm_report_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmReportPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_upload;
      ShapeableImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes the error below name tv_del when only it is
      // missing, e.g. img_upload found but tv_del null.
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      return new ItemCmReportPicBinding((ConstraintLayout) rootView, imgUpload, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
