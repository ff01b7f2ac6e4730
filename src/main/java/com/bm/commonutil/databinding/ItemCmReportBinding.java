/*
 * Implements ViewBinding around one public ConstraintLayout field, which getRoot returns exactly
 * as stored; nothing in this class assigns it.
 */
package com.bm.commonutil.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCmReportBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
