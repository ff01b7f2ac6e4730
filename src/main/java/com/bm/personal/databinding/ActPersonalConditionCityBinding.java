/*
 * Holds typed references to the views of the act_personal_condition_city layout. The inflate
 * overloads build the tree and call bind, which resolves six child IDs under the root, casts the
 * root to ConstraintLayout and constructs the instance; getRoot returns that root. A missing ID
 * stops binding with a NullPointerException that names it.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalConditionCityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A Guideline is never shown on screen, yet bind still requires one under guide_line; removing
     * it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView cityRecycler;

    @NonNull
    public final RecyclerView letterRecycler;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView currentCityText;

    @NonNull
    public final TextView getLocationText;

    /**
     * Parameters follow bind's lookup order. Two RecyclerViews and two TextViews share types, so
     * swapping them still compiles but binds the wrong views.
     */
    public ActPersonalConditionCityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Guideline guideline, @NonNull RecyclerView cityRecycler,
            @NonNull RecyclerView letterRecycler, @NonNull TitleView titleView,
            @NonNull TextView currentCityText, @NonNull TextView getLocationText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.cityRecycler = cityRecycler;
        this.letterRecycler = letterRecycler;
        this.titleView = titleView;
        this.currentCityText = currentCityText;
        this.getLocationText = getLocationText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActPersonalConditionCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPersonalConditionCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root is returned for bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_personal_condition_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPersonalConditionCityBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // For example, if guide_line and recy_city resolve but recy_letter does not, id holds
        // R.id.recy_letter at the break, and that ID is what the exception names.
        missingId: {
            id = R.id.guide_line;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.recy_city;
            RecyclerView cityRecycler = rootView.findViewById(id);
            if (cityRecycler == null) {
                break missingId;
            }

            id = R.id.recy_letter;
            RecyclerView letterRecycler = rootView.findViewById(id);
            if (letterRecycler == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_current_city;
            TextView currentCityText = rootView.findViewById(id);
            if (currentCityText == null) {
                break missingId;
            }

            id = R.id.tv_get_location;
            TextView getLocationText = rootView.findViewById(id);
            if (getLocationText == null) {
                break missingId;
            }

            // rootView is cast, not looked up, so the layout's top element must be a
            // ConstraintLayout.
            return new ActPersonalConditionCityBinding((ConstraintLayout) rootView, guideline,
                    cityRecycler, letterRecycler, titleView, currentCityText, getLocationText);
        }
        // Runs only after a break; getResourceName turns the integer in id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
