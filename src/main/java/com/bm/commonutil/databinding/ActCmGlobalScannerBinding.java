/*
 * Minimal binding whose FrameLayout root is a mutable public field; getRoot returns whatever
 * callers last assigned, which is null until then.
 */
package com.bm.commonutil.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActCmGlobalScannerBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
