/*
 * Implements ViewBinding with one public LinearLayout rootView field that getRoot returns
 * unchanged; the class never sets it.
 */
package com.bm.commonutil.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutPopLoadingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
