/*
 * Returns, as the binding root, the ConstraintLayout held in a public mutable field that callers
 * must assign before using getRoot.
 */
package com.bm.personal.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalProjectExperienceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
