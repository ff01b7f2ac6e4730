/*
 * Wraps a ConstraintLayout root for view binding; root is a public mutable field, and getRoot
 * returns whatever it currently holds.
 */
package com.bm.company.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCPoiBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
