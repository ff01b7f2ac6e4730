/*
 * Presents a ConstraintLayout root through the ViewBinding interface. getRoot returns the public,
 * non-final rootView field as it currently stands.
 */
package com.bm.company.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCJobWorkplaceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
