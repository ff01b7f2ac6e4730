/*
 * Exposes the RelativeLayout held in the public rootView field as the ViewBinding root, returned
 * by getRoot as it stands.
 */
package com.bm.commonutil.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmAmapWindowInfoBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
