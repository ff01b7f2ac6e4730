/*
 * Exposes a LinearLayout root through getRoot; nothing here sets rootView, so a caller must assign
 * it first.
 */
package com.bm.company.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogHrShortnameSettingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
