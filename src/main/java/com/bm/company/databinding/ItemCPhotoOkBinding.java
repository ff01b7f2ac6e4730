/*
 * Binds the approved-photo row from item_c_photo_ok. inflate builds the layout, optionally adds it
 * to a parent, and calls bind. bind resolves a ShapeableImageView and two TextViews by id and
 * stores them with the ConstraintLayout root. If any id is not found, bind throws a
 * NullPointerException with that id's resource name.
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

public final class ItemCPhotoOkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPass;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPhotoStatus;

  public ItemCPhotoOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPass, @NonNull TextView tvDel,
      @NonNull TextView tvPhotoStatus) {
    this.rootView = rootView;
    this.imgPass = imgPass;
    this.tvDel = tvDel;
    this.tvPhotoStatus = tvPhotoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCPhotoOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the row rather than the parent. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_c_photo_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCPhotoOkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order img_pass, tv_del, tv_photo_status. For example, if tv_del is
    // missing, id remains R.id.tv_del at the break and tv_photo_status is not searched.
    missingId: {
      id = R.id.img_pass;
      ShapeableImageView imgPass = rootView.findViewById(id);
      if (imgPass == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_photo_status;
      TextView tvPhotoStatus = rootView.findViewById(id);
      if (tvPhotoStatus == null) {
        break missingId;
      }

      // Reached only after all three views resolve. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemCPhotoOkBinding((ConstraintLayout) rootView, imgPass, tvDel, tvPhotoStatus);
    }
    // The id left by the break becomes a package:type/name string that names the absent view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
