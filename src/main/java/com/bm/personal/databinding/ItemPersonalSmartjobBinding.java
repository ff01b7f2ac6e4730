/*
 * Binds the item_personal_smartjob layout, whose root is a ConstraintLayout, to typed fields for
 * its image and text views. inflate creates the layout, and bind resolves the children, throwing
 * if either one is absent.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalSmartjobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout cslSmartjobRoot;

  @NonNull
  public final AppCompatImageView imgJob;

  @NonNull
  public final TextView tvJob;

  private ItemPersonalSmartjobBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout cslSmartjobRoot, @NonNull AppCompatImageView imgJob,
      @NonNull TextView tvJob) {
    this.rootView = rootView;
    this.cslSmartjobRoot = cslSmartjobRoot;
    this.imgJob = imgJob;
    this.tvJob = tvJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalSmartjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalSmartjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_smartjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalSmartjobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself needs no lookup, so only two ids are checked. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cslSmartjobRoot = (ConstraintLayout) rootView;

      id = R.id.img_job;
      AppCompatImageView imgJob = rootView.findViewById(id);
      if (imgJob == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      return new ItemPersonalSmartjobBinding((ConstraintLayout) rootView, cslSmartjobRoot, imgJob,
          tvJob);
    }
    // Reached after a break, when id still holds the id whose lookup returned null. Its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
