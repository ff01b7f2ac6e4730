/*
 * Exposes the LinearLayout held in the public rootView field as the ViewBinding root, returned by
 * getRoot as it stands.
 */
package com.bm.commonutil.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraGalleryBottomsheetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
