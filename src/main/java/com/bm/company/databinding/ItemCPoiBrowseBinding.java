/*
 * Holds typed references to the views of the item_c_poi_browse layout. inflate builds the view
 * tree without attaching it, adds it to the parent when asked, then hands it to bind. bind looks
 * up seven child views by ID and throws a NullPointerException naming the first one it cannot
 * find. All fields are final and set once by the constructor, so a binding always reflects the
 * tree it was built from.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemCPoiBrowseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout leftGroup;

    @NonNull
    public final ConstraintLayout rightGroup;

    /**
     * SwipeLayout comes from the com.daimajia.swipe library. The generic result of findViewById is
     * cast to this type, so a view of another class under the ID swipe throws ClassCastException
     * in bind instead of being reported as missing.
     */
    @NonNull
    public final SwipeLayout swipe;

    @NonNull
    public final TextView browseText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView placeText;

    public ItemCPoiBrowseBinding(@NonNull ConstraintLayout root,
                                 @NonNull ConstraintLayout leftGroup,
                                 @NonNull ConstraintLayout rightGroup,
                                 @NonNull SwipeLayout swipe, @NonNull TextView browseText,
                                 @NonNull TextView deleteText, @NonNull TextView nameText,
                                 @NonNull TextView placeText) {
        this.root = root;
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.swipe = swipe;
        this.browseText = browseText;
        this.deleteText = deleteText;
        this.nameText = nameText;
        this.placeText = placeText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCPoiBrowseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A break leaves this labelled block, skips the return and lands on the error path with id
        // still holding the ID that failed. The label and the later String variable can both be
        // named missingId because Java keeps labels in a separate namespace.
        missingId:
        {
            id = R.id.csl_left_group;
            ConstraintLayout leftGroup = rootView.findViewById(id);
            if (leftGroup == null) {
                break missingId;
            }

            id = R.id.csl_right_group;
            ConstraintLayout rightGroup = rootView.findViewById(id);
            if (rightGroup == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeLayout swipe = rootView.findViewById(id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.tv_browse;
            TextView browseText = rootView.findViewById(id);
            if (browseText == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView deleteText = rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView placeText = rootView.findViewById(id);
            if (placeText == null) {
                break missingId;
            }

            // The root view itself is cast to ConstraintLayout, so any other root type throws
            // ClassCastException here, even when every child was found.
            return new ItemCPoiBrowseBinding((ConstraintLayout) rootView, leftGroup, rightGroup, swipe,
                    browseText, deleteText, nameText, placeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCPoiBrowseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the new tree detached, so this root is what gets returned and bound,
        // while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_c_poi_browse, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
