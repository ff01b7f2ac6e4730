/*
 * Exposes a public AppCompatImageView field as this binding's root; with no inflate or bind here,
 * getRoot returns whatever image view was assigned to root.
 */
package com.bm.personal.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FgPersonalBanneritemBinding implements ViewBinding {
  @NonNull
  public AppCompatImageView root;

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }
}
