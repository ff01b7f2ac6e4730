/*
 * Holds typed references to the views of the act_personal_condition_extra layout. Both inflate
 * overloads build the tree and delegate to bind, which looks up five child IDs under the root,
 * casts the root to ConstraintLayout and constructs the instance; getRoot returns that root. A
 * missing ID makes bind throw a NullPointerException naming it, so no partly bound instance is
 * ever returned.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalConditionExtraBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomBarLayout;

    @NonNull
    public final RecyclerView typeValueRecycler;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView resetText;

    /**
     * Arguments arrive in bind's alphabetical lookup order. confirmText and resetText share a
     * type, so swapping them still compiles but binds each to the other's view.
     */
    public ActPersonalConditionExtraBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout bottomBarLayout, @NonNull RecyclerView typeValueRecycler,
            @NonNull TitleView titleView, @NonNull TextView confirmText,
            @NonNull TextView resetText) {
        this.rootLayout = rootLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.typeValueRecycler = typeValueRecycler;
        this.titleView = titleView;
        this.confirmText = confirmText;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActPersonalConditionExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPersonalConditionExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout root comes back for bind. A null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.act_personal_condition_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPersonalConditionExtraBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // For example, if csl_bottom_bar and recy_type_value are present but title_view is not, id
        // holds R.id.title_view at the break, so the message names it and tv_confirm and tv_reset
        // are never looked up.
        missingId: {
            id = R.id.csl_bottom_bar;
            ConstraintLayout bottomBarLayout = rootView.findViewById(id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            id = R.id.recy_type_value;
            RecyclerView typeValueRecycler = rootView.findViewById(id);
            if (typeValueRecycler == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView resetText = rootView.findViewById(id);
            if (resetText == null) {
                break missingId;
            }

            // The root itself is cast rather than found by ID, so a top element other than
            // ConstraintLayout throws ClassCastException here.
            return new ActPersonalConditionExtraBinding((ConstraintLayout) rootView, bottomBarLayout,
                    typeValueRecycler, titleView, confirmText, resetText);
        }
        // getResourceName converts the failing integer in id into its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
