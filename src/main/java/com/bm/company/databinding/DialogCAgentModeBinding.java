/*
 * Exposes a LinearLayout root through ViewBinding. getRoot returns whatever rootView currently
 * holds.
 */
package com.bm.company.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCAgentModeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
