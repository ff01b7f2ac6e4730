/*
 * Binding that holds only a ConstraintLayout root; getRoot returns the public root field, which
 * code outside the class can reassign.
 */
package com.bm.company.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCQccCompanyInfoBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
