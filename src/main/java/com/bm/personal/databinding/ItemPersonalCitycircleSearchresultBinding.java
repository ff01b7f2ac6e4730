/*
 * Binds an item_personal_citycircle_searchresult row, a ConstraintLayout root with three TextView
 * children, to typed fields. inflate creates the row without attaching, hands the root to bind and
 * adds it to the parent only when asked; bind builds the object only after all three lookups
 * succeed and otherwise throws with the name of the missing id.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalCitycircleSearchresultBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCircleName;

    @NonNull
    public final TextView tvCircleSummary;

    @NonNull
    public final TextView tvJoin;

    public ItemPersonalCitycircleSearchresultBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView tvCircleName, @NonNull final TextView tvCircleSummary, @NonNull final TextView tvJoin) {
        this.rootView = rootView;
        this.tvCircleName = tvCircleName;
        this.tvCircleSummary = tvCircleSummary;
        this.tvJoin = tvJoin;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPersonalCitycircleSearchresultBinding bind(@NonNull final View view) {
        // Lookups run in the order tv_circle_name, tv_circle_summary, tv_join, and each runs only
        // if the one before it found its view.
        int id = R.id.tv_circle_name;
        final TextView tvCircleName = view.findViewById(id);
        if (tvCircleName != null) {
            id = R.id.tv_circle_summary;
            final TextView tvCircleSummary = view.findViewById(id);
            if (tvCircleSummary != null) {
                id = R.id.tv_join;
                final TextView tvJoin = view.findViewById(id);
                if (tvJoin != null) {
                    // The root is cast only here, after all three children are found, so missing
                    // children are reported before a wrong root type.
                    return new ItemPersonalCitycircleSearchresultBinding((ConstraintLayout) view, tvCircleName, tvCircleSummary, tvJoin);
                }
            }
        }
        // Example: with tv_circle_name and tv_circle_summary present but tv_join missing, id is
        // R.id.tv_join, and getResourceName turns it into the name shown in the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPersonalCitycircleSearchresultBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.item_personal_citycircle_searchresult, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
