/*
 * Binds the item_c_stuff_pic layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the upload image and the delete text by id and wraps them with the root. If
 * a view is missing, bind throws a NullPointerException naming that view's resource, so callers
 * get a full binding or none.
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

public final class ItemCStuffPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgUpload;

  @NonNull
  public final TextView tvDel;

  public ItemCStuffPicBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCStuffPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked, so the same view is
    // bound either way. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_c_stuff_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCStuffPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_upload;
      ShapeableImageView imgUpload = (ShapeableImageView) rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCStuffPicBinding((ConstraintLayout) rootView, imgUpload, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
