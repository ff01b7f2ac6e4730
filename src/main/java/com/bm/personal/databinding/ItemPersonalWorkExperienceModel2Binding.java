/*
 * Exposes only the ConstraintLayout root of a work item layout through getRoot; nothing here
 * assigns rootView.
 */
package com.bm.personal.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalWorkExperienceModel2Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
