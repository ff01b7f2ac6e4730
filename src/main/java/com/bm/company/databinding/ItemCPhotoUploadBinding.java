/*
 * Binds the photo upload row from item_c_photo_upload. inflate builds the layout, attaches it on
 * request, and calls bind. bind finds an upload ShapeableImageView and a delete TextView by id and
 * stores them with the ConstraintLayout root. A missing id ends bind with a NullPointerException
 * naming it.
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

import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCPhotoUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgUpload;

  @NonNull
  public final TextView tvDel;

  public ItemCPhotoUploadBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row, not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_c_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCPhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup, so a break reports the first missing view. For example, with
    // img_upload absent, tv_del is never looked up.
    missingId: {
      id = R.id.img_upload;
      ShapeableImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      // R.id.tv_del is also used by ItemCPhotoOkBinding. findViewById searches only this row's
      // tree, so it returns this row's view.
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Needs both lookups to succeed and a ConstraintLayout root, or the cast throws
      // ClassCastException.
      return new ItemCPhotoUploadBinding((ConstraintLayout) rootView, imgUpload, tvDel);
    }
    // Converts the remaining id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
