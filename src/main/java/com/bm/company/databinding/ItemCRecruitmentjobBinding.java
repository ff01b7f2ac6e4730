/*
 * Binding whose root is a LinearLayout; getRoot returns the public, reassignable root field as
 * currently stored.
 */
package com.bm.company.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCRecruitmentjobBinding implements ViewBinding {

    @NonNull
    public LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
