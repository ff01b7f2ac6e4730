/*
 * Binds the item_c_stuff_pic_add layout, whose ConstraintLayout root must contain an
 * AppCompatImageView with ID img_add. inflate creates the tree detached and optionally adds it to
 * the parent. bind then wraps both views, or throws a NullPointerException naming img_add.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCStuffPicAddBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView addImage;

    public ItemCStuffPicAddBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView addImage) {
        this.root = root;
        this.addImage = addImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCStuffPicAddBinding bind(@NonNull View rootView) {
        // Reports the resource name of the view if it is missing.
        int id;
        missingId:
        {
            id = R.id.img_add;
            AppCompatImageView addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemCStuffPicAddBinding((ConstraintLayout) rootView, addImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCStuffPicAddBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means this root, not the parent, is returned and bound. If attachToParent
        // is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_c_stuff_pic_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
