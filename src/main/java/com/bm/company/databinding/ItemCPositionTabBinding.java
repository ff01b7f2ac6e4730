/*
 * Binding whose root is a single TextView; getRoot returns the public, reassignable root field as
 * currently stored.
 */
package com.bm.company.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCPositionTabBinding implements ViewBinding {

    @NonNull
    public TextView root;

    @NonNull
    @Override
    public TextView getRoot() {
        return root;
    }
}
