/*
 * Binds an item_personal_citycircle_joined row, a ConstraintLayout root with one image child and
 * one text child, to typed fields. The only inflate overload takes a parent and an attach flag,
 * inflates without attaching so bind receives the row root, and then adds it to the parent when
 * asked; bind throws with the name of the first of its two ids that it cannot find.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalCitycircleJoinedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgCircleExit;

    @NonNull
    public final TextView tvCircleName;

    public ItemPersonalCitycircleJoinedBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatImageView imgCircleExit, @NonNull final TextView tvCircleName) {
        this.rootView = rootView;
        this.imgCircleExit = imgCircleExit;
        this.tvCircleName = tvCircleName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPersonalCitycircleJoinedBinding bind(@NonNull final View view) {
        int id = R.id.img_circle_exit;
        final AppCompatImageView imgCircleExit = view.findViewById(id);
        if (imgCircleExit != null) {
            id = R.id.tv_circle_name;
            final TextView tvCircleName = view.findViewById(id);
            if (tvCircleName != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type would be.
                return new ItemPersonalCitycircleJoinedBinding((ConstraintLayout) view, imgCircleExit, tvCircleName);
            }
        }
        // Example: if img_circle_exit is present but tv_circle_name is not, id is
        // R.id.tv_circle_name here and the message names that resource.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPersonalCitycircleJoinedBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.item_personal_citycircle_joined, viewGroup, false);
        // addView is called on viewGroup directly, so it must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
