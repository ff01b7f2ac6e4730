/*
 * Provides a LinearLayout as the binding root via a public field that callers assign; getRoot
 * simply returns that field's current value.
 */
package com.bm.personal.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalRecruitInfoBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
