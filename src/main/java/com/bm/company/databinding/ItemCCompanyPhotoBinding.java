/*
 * Binds one item_c_company_photo cell: a ShapeableImageView for the photo and an image for video
 * play, both inside the ConstraintLayout root. inflate builds the cell and defers to bind. bind
 * looks up only the two child ids and throws a NullPointerException that names whichever is
 * missing first. The container field is the root itself, not a separate view.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCCompanyPhotoBinding implements ViewBinding {
  /**
   * The cell root given to bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoPlayImage;

  @NonNull
  public final ShapeableImageView photoImage;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  public ItemCCompanyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoPlayImage, @NonNull ShapeableImageView photoImage,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.videoPlayImage = videoPlayImage;
    this.photoImage = photoImage;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell root, which bind needs, while a given
    // parent still sets layout parameters.
    View root = inflater.inflate(R.layout.item_c_company_photo, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCCompanyPhotoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Only two views are searched by id. A missing img_video_play leaves id at
    // R.id.img_video_play, and photo_img is then not looked up.
    missingId: {
      id = R.id.img_video_play;
      AppCompatImageView videoPlayImage = rootView.findViewById(id);
      if (videoPlayImage == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ShapeableImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      // No lookup is needed for container because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws before the binding is built.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemCCompanyPhotoBinding((ConstraintLayout) rootView, videoPlayImage, photoImage,
          container);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
