/*
 * Exposes a public ConstraintLayout field as this binding's root; the class has no inflate or bind
 * step, so getRoot returns whatever was assigned to root.
 */
package com.bm.personal.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPersonalInvhintBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
