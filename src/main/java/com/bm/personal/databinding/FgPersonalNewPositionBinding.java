/*
 * Binds the fg_personal_new_position layout to typed view fields: an inflate overload inflates the
 * layout and hands the root to bind, which looks up twelve child ids in a fixed order and builds
 * the object only when all of them are found. The root itself must be a SmartRefreshLayout and
 * fills both rootView and smartRefreshLayout, so those two fields refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgPersonalNewPositionBinding implements ViewBinding {

    /**
     * The root used by getRoot; bind passes the same SmartRefreshLayout here and to
     * smartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout cslRoot;

    @NonNull
    public final ConstraintLayout cslTopCondition;

    @NonNull
    public final AppCompatImageView imgPartTimeBanner;

    /**
     * The two RecyclerView fields come from separate ids, recy_joblist and recy_smartjob; binding
     * only finds them, and neither is given an adapter or layout manager here.
     */
    @NonNull
    public final RecyclerView recyJoblist;

    @NonNull
    public final RecyclerView recySmartjob;

    /**
     * Same instance as rootView, taken by casting the root passed to bind rather than by an id
     * lookup.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvMoreCity;

    @NonNull
    public final TextView tvMoreCondition;

    @NonNull
    public final TextView tvNearby;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvSearch;

    /**
     * Stores the fourteen references as given, with no checks; bind passes the root in the first
     * and seventh positions.
     */
    public FgPersonalNewPositionBinding(@NonNull final SmartRefreshLayout rootView, @NonNull final ConstraintLayout cslRoot, @NonNull final ConstraintLayout cslTopCondition, @NonNull final AppCompatImageView imgPartTimeBanner, @NonNull final RecyclerView recyJoblist, @NonNull final RecyclerView recySmartjob, @NonNull final SmartRefreshLayout smartRefreshLayout, @NonNull final TextView tvHot, @NonNull final TextView tvMoreCity, @NonNull final TextView tvMoreCondition, @NonNull final TextView tvNearby, @NonNull final TextView tvNew, @NonNull final TextView tvNodata, @NonNull final TextView tvSearch) {
        this.rootView = rootView;
        this.cslRoot = cslRoot;
        this.cslTopCondition = cslTopCondition;
        this.imgPartTimeBanner = imgPartTimeBanner;
        this.recyJoblist = recyJoblist;
        this.recySmartjob = recySmartjob;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHot = tvHot;
        this.tvMoreCity = tvMoreCity;
        this.tvMoreCondition = tvMoreCondition;
        this.tvNearby = tvNearby;
        this.tvNew = tvNew;
        this.tvNodata = tvNodata;
        this.tvSearch = tvSearch;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the success branch of the one before, so checks run from
     * csl_root to tv_search and the first null ends the chain.
     */
    @NonNull
    public static FgPersonalNewPositionBinding bind(@NonNull final View view) {
        int id = R.id.csl_root;
        final ConstraintLayout cslRoot = view.findViewById(id);
        if (cslRoot != null) {
            id = R.id.csl_top_condition;
            final ConstraintLayout cslTopCondition = view.findViewById(id);
            if (cslTopCondition != null) {
                id = R.id.img_partTime_banner;
                final AppCompatImageView imgPartTimeBanner = view.findViewById(id);
                if (imgPartTimeBanner != null) {
                    id = R.id.recy_joblist;
                    final RecyclerView recyJoblist = view.findViewById(id);
                    if (recyJoblist != null) {
                        id = R.id.recy_smartjob;
                        final RecyclerView recySmartjob = view.findViewById(id);
                        if (recySmartjob != null) {
                            // The root is cast only after the five lookups before it succeed, so a
                            // missing one of those is reported as a missing view even if the root
                            // also has the wrong type.
                            final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                            id = R.id.tv_hot;
                            final TextView tvHot = view.findViewById(id);
                            if (tvHot != null) {
                                id = R.id.tv_more_city;
                                final TextView tvMoreCity = view.findViewById(id);
                                if (tvMoreCity != null) {
                                    id = R.id.tv_more_condition;
                                    final TextView tvMoreCondition = view.findViewById(id);
                                    if (tvMoreCondition != null) {
                                        id = R.id.tv_nearby;
                                        final TextView tvNearby = view.findViewById(id);
                                        if (tvNearby != null) {
                                            id = R.id.tv_new;
                                            final TextView tvNew = view.findViewById(id);
                                            if (tvNew != null) {
                                                id = R.id.tv_nodata;
                                                final TextView tvNodata = view.findViewById(id);
                                                if (tvNodata != null) {
                                                    id = R.id.tv_search;
                                                    final TextView tvSearch = view.findViewById(id);
                                                    if (tvSearch != null) {
                                                        return new FgPersonalNewPositionBinding(smartRefreshLayout, cslRoot, cslTopCondition, imgPartTimeBanner, recyJoblist, recySmartjob, smartRefreshLayout, tvHot, tvMoreCity, tvMoreCondition, tvNearby, tvNew, tvNodata, tvSearch);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_nearby is missing, the chain stops there with id set to R.id.tv_nearby
        // and the message names that resource; tv_new, tv_nodata and tv_search are never looked
        // up.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FgPersonalNewPositionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the root is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FgPersonalNewPositionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates against viewGroup only for layout parameters, without attaching, so the
        // returned view is the layout root that bind expects; when attaching is asked for, addView
        // needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.fg_personal_new_position, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
