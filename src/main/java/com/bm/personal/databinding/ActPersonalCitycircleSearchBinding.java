/*
 * Holds typed references to the views of the act_personal_citycircle_search layout. Both inflate
 * overloads build the tree and delegate to bind, which looks up the thirteen child IDs under the
 * root, casts the root to ConstraintLayout and passes everything to the constructor. getRoot
 * returns that root. If any ID is absent, bind throws a NullPointerException naming it, and no
 * instance is created.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ActPersonalCitycircleSearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView circle1Text;

    @NonNull
    public final TextView circle2Text;

    @NonNull
    public final ConstraintLayout circleHintLayout;

    @NonNull
    public final TextView circleHint1Text;

    @NonNull
    public final TextView circleHint2Text;

    @NonNull
    public final RecyclerView circleRecycler;

    /**
     * Typed as View and bound from divider1, so any widget under that ID is accepted; the field
     * name drops the digit.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView arrow1Image;

    @NonNull
    public final AppCompatImageView arrow2Image;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final EditText searchEditText;

    /**
     * Parameter order follows bind's alphabetical lookup order, not the field order. Several
     * arguments share TextView or AppCompatImageView, so a misordered call still compiles but
     * binds the wrong views.
     */
    public ActPersonalCitycircleSearchBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout circleHintLayout, @NonNull View divider,
            @NonNull EditText searchEditText, @NonNull AppCompatImageView arrow1Image,
            @NonNull AppCompatImageView arrow2Image, @NonNull AppCompatImageView backImage,
            @NonNull RecyclerView circleRecycler, @NonNull TextView circle1Text,
            @NonNull TextView circle2Text, @NonNull TextView circleHint1Text,
            @NonNull TextView circleHint2Text, @NonNull TextView noDataText,
            @NonNull TextView searchText) {
        this.rootLayout = rootLayout;
        this.circle1Text = circle1Text;
        this.circle2Text = circle2Text;
        this.circleHintLayout = circleHintLayout;
        this.circleHint1Text = circleHint1Text;
        this.circleHint2Text = circleHint2Text;
        this.circleRecycler = circleRecycler;
        this.divider = divider;
        this.arrow1Image = arrow1Image;
        this.arrow2Image = arrow2Image;
        this.backImage = backImage;
        this.noDataText = noDataText;
        this.searchText = searchText;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActPersonalCitycircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPersonalCitycircleSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. parent still supplies
        // LayoutParams, and it must be non-null when attachToParent is true because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.act_personal_citycircle_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of resource name. ASCII order puts tv_circle1 and
     * tv_circle2 before tv_circle_hint1, so among several absent views the first in that order is
     * the one reported.
     */
    @NonNull
    public static ActPersonalCitycircleSearchBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // For example, if csl_circle_hint and divider1 exist but et_search does not, id holds
        // R.id.et_search at the break, so the message names it and the image, recycler and text
        // lookups never run.
        missingId: {
            id = R.id.csl_circle_hint;
            ConstraintLayout circleHintLayout = rootView.findViewById(id);
            if (circleHintLayout == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_search;
            // A view under et_search that is not an EditText or one of its subclasses throws
            // ClassCastException here instead of failing the null check.
            EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.img_arrow1;
            AppCompatImageView arrow1Image = rootView.findViewById(id);
            if (arrow1Image == null) {
                break missingId;
            }

            id = R.id.img_arrow2;
            AppCompatImageView arrow2Image = rootView.findViewById(id);
            if (arrow2Image == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.recy_circle;
            RecyclerView circleRecycler = rootView.findViewById(id);
            if (circleRecycler == null) {
                break missingId;
            }

            id = R.id.tv_circle1;
            TextView circle1Text = rootView.findViewById(id);
            if (circle1Text == null) {
                break missingId;
            }

            id = R.id.tv_circle2;
            TextView circle2Text = rootView.findViewById(id);
            if (circle2Text == null) {
                break missingId;
            }

            id = R.id.tv_circle_hint1;
            TextView circleHint1Text = rootView.findViewById(id);
            if (circleHint1Text == null) {
                break missingId;
            }

            id = R.id.tv_circle_hint2;
            TextView circleHint2Text = rootView.findViewById(id);
            if (circleHint2Text == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top element must be a
            // ConstraintLayout, or this throws ClassCastException.
            return new ActPersonalCitycircleSearchBinding((ConstraintLayout) rootView, circleHintLayout,
                    divider, searchEditText, arrow1Image, arrow2Image, backImage, circleRecycler,
                    circle1Text, circle2Text, circleHint1Text, circleHint2Text, noDataText,
                    searchText);
        }
        // id still holds the failing lookup here; getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
