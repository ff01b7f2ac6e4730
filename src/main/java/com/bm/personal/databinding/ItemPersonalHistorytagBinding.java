/*
 * Exposes a ConstraintLayout as the root of a ViewBinding; getRoot returns whatever the caller
 * stored in the public, mutable rootView field.
 */
package com.bm.personal.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalHistorytagBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
