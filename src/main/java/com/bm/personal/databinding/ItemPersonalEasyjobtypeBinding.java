/*
 * Exposes a ConstraintLayout through ViewBinding; getRoot returns the public, non-final rootView
 * field, which stays null until a caller assigns it.
 */
package com.bm.personal.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalEasyjobtypeBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
