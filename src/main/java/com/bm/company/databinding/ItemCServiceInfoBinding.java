/*
 * Binding with a ConstraintLayout root only; getRoot returns the public root field, which can be
 * reassigned from outside.
 */
package com.bm.company.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCServiceInfoBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
