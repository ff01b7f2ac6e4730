/*
 * Implements ViewBinding with one public View rootView field, returned unchanged by getRoot and
 * assigned only from outside.
 */
package com.bm.commonutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetTitleViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
