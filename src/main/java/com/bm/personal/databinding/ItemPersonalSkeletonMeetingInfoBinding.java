/*
 * Exposes only the LinearLayout root of an item layout through getRoot; nothing here assigns
 * rootView.
 */
package com.bm.personal.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalSkeletonMeetingInfoBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
