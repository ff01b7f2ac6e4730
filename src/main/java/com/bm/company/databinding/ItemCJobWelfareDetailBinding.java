/*
 * Binds a TextView root. getRoot returns the public, non-final rootView field exactly as assigned.
 */
package com.bm.company.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCJobWelfareDetailBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
