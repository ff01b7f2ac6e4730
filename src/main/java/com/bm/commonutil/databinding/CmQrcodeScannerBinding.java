/*
 * Exposes the FrameLayout held in the public rootView field as the ViewBinding root, returned by
 * getRoot as it stands.
 */
package com.bm.commonutil.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmQrcodeScannerBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
