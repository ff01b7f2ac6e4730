/*
 * Inflates or wraps the view tree of layout act_c_job_point_select, which contains a MapView from
 * the com.amap maps library, two RecyclerViews and a search bar. It holds a final reference to
 * each view with an id. The inflate methods inflate the layout and pass the root to bind. bind
 * finds the sixteen ids in a fixed order and builds the binding, or throws naming the first id
 * that was absent. The root must be a ConstraintLayout.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActCJobPointSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.csl_search_bar. Do not confuse it with linSearchBar, a LinearLayout from
     * R.id.lin_search_bar.
     */
    @NonNull
    public final ConstraintLayout searchBarLayout;

    @NonNull
    public final EditText etSearch;

    /**
     * A ConstraintLayout Group from R.id.group_map. Changing its visibility applies to all views
     * it references in the XML.
     */
    @NonNull
    public final Group groupMap;

    /**
     * Found under R.id.guide_h. Guideline is a ConstraintLayout helper used only for positioning,
     * yet it is still required here like any other view.
     */
    @NonNull
    public final Guideline guideHorizontal;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final AppCompatImageView imgMapCenter;

    @NonNull
    public final AppCompatImageView imgMyLocation;

    @NonNull
    public final LinearLayout linSearchBar;

    /**
     * Found under R.id.mapview, an all-lowercase id that differs from the camel-case field name.
     */
    @NonNull
    public final MapView mapView;

    /**
     * This list comes from R.id.recy_keyword, and recyPoi below from R.id.recy_poi. They are
     * separate RecyclerViews with no link made by this class.
     */
    @NonNull
    public final RecyclerView recyKeyword;

    @NonNull
    public final RecyclerView recyPoi;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCurrentCity;

    @NonNull
    public final TextView tvMapHint;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvToMain;

    /**
     * Assigns each reference as passed, with no null checks. Use bind or inflate to get an
     * instance whose fields are known to be non-null.
     */
    public ActCJobPointSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchBarLayout, @NonNull EditText etSearch,
            @NonNull Group groupMap, @NonNull Guideline guideHorizontal,
            @NonNull Guideline guideLine, @NonNull AppCompatImageView imgMapCenter,
            @NonNull AppCompatImageView imgMyLocation, @NonNull LinearLayout linSearchBar,
            @NonNull MapView mapView, @NonNull RecyclerView recyKeyword,
            @NonNull RecyclerView recyPoi, @NonNull TitleView titleView,
            @NonNull TextView tvCurrentCity, @NonNull TextView tvMapHint,
            @NonNull TextView tvSearch, @NonNull TextView tvToMain) {
        this.rootView = rootView;
        this.searchBarLayout = searchBarLayout;
        this.etSearch = etSearch;
        this.groupMap = groupMap;
        this.guideHorizontal = guideHorizontal;
        this.guideLine = guideLine;
        this.imgMapCenter = imgMapCenter;
        this.imgMyLocation = imgMyLocation;
        this.linSearchBar = linSearchBar;
        this.mapView = mapView;
        this.recyKeyword = recyKeyword;
        this.recyPoi = recyPoi;
        this.titleView = titleView;
        this.tvCurrentCity = tvCurrentCity;
        this.tvMapHint = tvMapHint;
        this.tvSearch = tvSearch;
        this.tvToMain = tvToMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActCJobPointSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCJobPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches it by
        // hand if asked. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_c_job_point_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActCJobPointSelectBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check below skips the constructor call and falls through to the throw.
        // id then still holds the value that failed.
        missingId: {
            id = R.id.csl_search_bar;
            ConstraintLayout searchBarLayout = rootView.findViewById(id);
            if (searchBarLayout == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.group_map;
            Group groupMap = rootView.findViewById(id);
            if (groupMap == null) {
                break missingId;
            }

            id = R.id.guide_h;
            Guideline guideHorizontal = rootView.findViewById(id);
            if (guideHorizontal == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = rootView.findViewById(id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.img_map_center;
            AppCompatImageView imgMapCenter = rootView.findViewById(id);
            if (imgMapCenter == null) {
                break missingId;
            }

            id = R.id.img_my_location;
            AppCompatImageView imgMyLocation = rootView.findViewById(id);
            if (imgMyLocation == null) {
                break missingId;
            }

            id = R.id.lin_search_bar;
            LinearLayout linSearchBar = rootView.findViewById(id);
            if (linSearchBar == null) {
                break missingId;
            }

            id = R.id.mapview;
            // The view is found in the tree like any other. Nothing in this class starts or
            // manages the map's lifecycle.
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recy_keyword;
            RecyclerView recyKeyword = rootView.findViewById(id);
            if (recyKeyword == null) {
                break missingId;
            }

            id = R.id.recy_poi;
            RecyclerView recyPoi = rootView.findViewById(id);
            if (recyPoi == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_current_city;
            TextView tvCurrentCity = rootView.findViewById(id);
            if (tvCurrentCity == null) {
                break missingId;
            }

            id = R.id.tv_map_hint;
            TextView tvMapHint = rootView.findViewById(id);
            if (tvMapHint == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_to_main;
            TextView tvToMain = rootView.findViewById(id);
            if (tvToMain == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActCJobPointSelectBinding((ConstraintLayout) rootView, searchBarLayout,
                    etSearch, groupMap, guideHorizontal, guideLine, imgMapCenter, imgMyLocation,
                    linSearchBar, mapView, recyKeyword, recyPoi, titleView, tvCurrentCity,
                    tvMapHint, tvSearch, tvToMain);
        }
        // getResourceName gives the full package:id/name form of the missing id, which the next
        // line places in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
