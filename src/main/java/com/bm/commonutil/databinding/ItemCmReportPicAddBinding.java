/*
 * Binds the item_cm_report_pic_add layout to an immutable holder. inflate builds the view tree and
 * passes its root to bind, which finds the add image by ID. bind then wraps that image, with the
 * root cast to ConstraintLayout, so callers reach both through the final fields.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

public final class ItemCmReportPicAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  public ItemCmReportPicAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAdd) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind receives the layout's own root; attaching happens
    // separately below, only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cm_report_pic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmReportPicAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so a failed lookup reports the resource name of exactly the
      // view that was absent.
      id = R.id.img_add;
      AppCompatImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      return new ItemCmReportPicAddBinding((ConstraintLayout) rootView, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
