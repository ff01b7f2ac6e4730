/*
 * Wraps a single TextView as the binding root: callers assign the public rootView field, and
 * getRoot hands back that same view.
 */
package com.bm.personal.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalJobWelfareTagBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
