/*
 * Inflates or wraps the view tree of layout act_c_job_parttime_publish and holds a direct, final
 * reference to each view in it that has an id, so callers avoid repeated lookups. Callers get an
 * instance from one of the two inflate methods, which inflate the layout and then hand the root to
 * bind, or call bind directly on a tree inflated elsewhere. bind resolves the ids one by one in a
 * fixed order and either passes all the views to the constructor or throws, naming the first id it
 * could not find. The root handed to bind must be the layout's ConstraintLayout.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActCJobParttimePublishBinding implements ViewBinding {
    /**
     * The top-level view itself, not a child found by id. It is the exact view passed to bind, and
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from R.id.csl_bottom_action, so the field name and the XML id differ. Search the
     * layout for that id, not for this name.
     */
    @NonNull
    public final ConstraintLayout bottomActionLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final EditText etInputPlace;

    @NonNull
    public final EditText etJobName;

    @NonNull
    public final EditText etJobSummary;

    @NonNull
    public final EditText etPriceHigh;

    @NonNull
    public final EditText etPriceLow;

    @NonNull
    public final EditText etPriceSingle;

    /**
     * A ConstraintLayout Group, found under R.id.group_price_range. Setting its visibility also
     * changes the visibility of every view it references in the XML.
     */
    @NonNull
    public final Group groupPriceRange;

    /**
     * Found under R.id.rb_byDay. It is a different view from rbDay below, which comes from
     * R.id.rb_day.
     */
    @NonNull
    public final RadioButton rbByDay;

    @NonNull
    public final RadioButton rbByHour;

    @NonNull
    public final RadioButton rbByMonth;

    /**
     * Found under R.id.rb_day, not R.id.rb_byDay.
     */
    @NonNull
    public final RadioButton rbDay;

    @NonNull
    public final RadioButton rbMonth;

    @NonNull
    public final RadioButton rbOther;

    /**
     * This button and the next two come from ids rb_place_location, rb_place_noRequire and
     * rb_place_other. The camel-case part of the middle id is kept as it is in the XML.
     */
    @NonNull
    public final RadioButton rbPlaceLocation;

    @NonNull
    public final RadioButton rbPlaceNoRequire;

    @NonNull
    public final RadioButton rbPlaceOther;

    /**
     * Found under R.id.rg_place. Only its direct RadioButton children are mutually exclusive,
     * which is standard RadioGroup behaviour.
     */
    @NonNull
    public final RadioGroup rgPlace;

    @NonNull
    public final RadioGroup rgPrice;

    @NonNull
    public final RadioGroup rgSettle;

    /**
     * Found under R.id.scroll_root. It is a child of rootView and does not replace it as the root.
     */
    @NonNull
    public final NestedScrollView scrollRoot;

    @NonNull
    public final StarTextView stJobName;

    @NonNull
    public final StarTextView stPlaceSet;

    @NonNull
    public final StarTextView stPriceSet;

    @NonNull
    public final StarTextView stSettleType;

    @NonNull
    public final StarTextView stSummaryValue;

    /**
     * Found under R.id.title_view. The other two bindings in this package look up the same id
     * name.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvNameLimit;

    @NonNull
    public final TextView tvPositionInfo;

    @NonNull
    public final TextView tvPriceRange;

    @NonNull
    public final TextView tvSelectPlace;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final TextView tvSummaryLimit;

    public ActCJobParttimePublishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomActionLayout, @NonNull View divider1,
            @NonNull View divider2, @NonNull EditText etInputPlace, @NonNull EditText etJobName,
            @NonNull EditText etJobSummary, @NonNull EditText etPriceHigh,
            @NonNull EditText etPriceLow, @NonNull EditText etPriceSingle,
            @NonNull Group groupPriceRange, @NonNull RadioButton rbByDay,
            @NonNull RadioButton rbByHour, @NonNull RadioButton rbByMonth,
            @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbOther,
            @NonNull RadioButton rbPlaceLocation, @NonNull RadioButton rbPlaceNoRequire,
            @NonNull RadioButton rbPlaceOther, @NonNull RadioGroup rgPlace,
            @NonNull RadioGroup rgPrice, @NonNull RadioGroup rgSettle,
            @NonNull NestedScrollView scrollRoot, @NonNull StarTextView stJobName,
            @NonNull StarTextView stPlaceSet, @NonNull StarTextView stPriceSet,
            @NonNull StarTextView stSettleType, @NonNull StarTextView stSummaryValue,
            @NonNull TitleView titleView, @NonNull TextView tvNameLimit,
            @NonNull TextView tvPositionInfo, @NonNull TextView tvPriceRange,
            @NonNull TextView tvSelectPlace, @NonNull AppCompatTextView tvSubmit,
            @NonNull TextView tvSummaryLimit) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.etInputPlace = etInputPlace;
        this.etJobName = etJobName;
        this.etJobSummary = etJobSummary;
        this.etPriceHigh = etPriceHigh;
        this.etPriceLow = etPriceLow;
        this.etPriceSingle = etPriceSingle;
        this.groupPriceRange = groupPriceRange;
        this.rbByDay = rbByDay;
        this.rbByHour = rbByHour;
        this.rbByMonth = rbByMonth;
        this.rbDay = rbDay;
        this.rbMonth = rbMonth;
        this.rbOther = rbOther;
        this.rbPlaceLocation = rbPlaceLocation;
        this.rbPlaceNoRequire = rbPlaceNoRequire;
        this.rbPlaceOther = rbPlaceOther;
        this.rgPlace = rgPlace;
        this.rgPrice = rgPrice;
        this.rgSettle = rgSettle;
        this.scrollRoot = scrollRoot;
        this.stJobName = stJobName;
        this.stPlaceSet = stPlaceSet;
        this.stPriceSet = stPriceSet;
        this.stSettleType = stSettleType;
        this.stSummaryValue = stSummaryValue;
        this.titleView = titleView;
        this.tvNameLimit = tvNameLimit;
        this.tvPositionInfo = tvPositionInfo;
        this.tvPriceRange = tvPriceRange;
        this.tvSelectPlace = tvSelectPlace;
        this.tvSubmit = tvSubmit;
        this.tvSummaryLimit = tvSummaryLimit;
    }

    /**
     * Returns the view handed to bind. When the binding came from inflate, that is the freshly
     * inflated layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. The inflater then has no parent to build LayoutParams
     * from, so the root's layout_* attributes in the XML are dropped until the caller adds the
     * view somewhere.
     */
    @NonNull
    public static ActCJobParttimePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCJobParttimePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted. With true,
        // LayoutInflater would return the parent rather than the inflated root, and bind needs the
        // root. The parent is still passed so the root's layout_* attributes are resolved against
        // it.
        View root = inflater.inflate(R.layout.act_c_job_parttime_publish, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the new tree to bind, so a layout that lacks a required id fails here with the
        // same exception.
        return bind(root);
    }

    @NonNull
    public static ActCJobParttimePublishBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after the block can still read the id of
        // the lookup that failed.
        int id;
        // Breaking out of this block skips the constructor call and the return and goes straight
        // to the throw after it. Each lookup below sets id first and breaks on null, so the
        // exception names the first view that is missing.
        missingId: {
            id = R.id.csl_bottom_action;
            // findViewById searches rootView and its descendants, returning the first match. If an
            // id appears twice in the tree, the first view found is the one stored.
            ConstraintLayout bottomActionLayout = rootView.findViewById(id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.et_input_place;
            EditText etInputPlace = rootView.findViewById(id);
            if (etInputPlace == null) {
                break missingId;
            }

            id = R.id.et_job_name;
            EditText etJobName = rootView.findViewById(id);
            if (etJobName == null) {
                break missingId;
            }

            id = R.id.et_job_summary;
            EditText etJobSummary = rootView.findViewById(id);
            if (etJobSummary == null) {
                break missingId;
            }

            id = R.id.et_price_high;
            EditText etPriceHigh = rootView.findViewById(id);
            if (etPriceHigh == null) {
                break missingId;
            }

            id = R.id.et_price_low;
            EditText etPriceLow = rootView.findViewById(id);
            if (etPriceLow == null) {
                break missingId;
            }

            id = R.id.et_price_single;
            EditText etPriceSingle = rootView.findViewById(id);
            if (etPriceSingle == null) {
                break missingId;
            }

            id = R.id.group_price_range;
            // Group is found like any other view, so a Group whose id was removed from the XML
            // fails here, not when its visibility is set later.
            Group groupPriceRange = rootView.findViewById(id);
            if (groupPriceRange == null) {
                break missingId;
            }

            id = R.id.rb_byDay;
            RadioButton rbByDay = rootView.findViewById(id);
            if (rbByDay == null) {
                break missingId;
            }

            id = R.id.rb_byHour;
            RadioButton rbByHour = rootView.findViewById(id);
            if (rbByHour == null) {
                break missingId;
            }

            id = R.id.rb_byMonth;
            RadioButton rbByMonth = rootView.findViewById(id);
            if (rbByMonth == null) {
                break missingId;
            }

            id = R.id.rb_day;
            RadioButton rbDay = rootView.findViewById(id);
            if (rbDay == null) {
                break missingId;
            }

            id = R.id.rb_month;
            RadioButton rbMonth = rootView.findViewById(id);
            if (rbMonth == null) {
                break missingId;
            }

            id = R.id.rb_other;
            RadioButton rbOther = rootView.findViewById(id);
            if (rbOther == null) {
                break missingId;
            }

            id = R.id.rb_place_location;
            RadioButton rbPlaceLocation = rootView.findViewById(id);
            if (rbPlaceLocation == null) {
                break missingId;
            }

            id = R.id.rb_place_noRequire;
            RadioButton rbPlaceNoRequire = rootView.findViewById(id);
            if (rbPlaceNoRequire == null) {
                break missingId;
            }

            id = R.id.rb_place_other;
            RadioButton rbPlaceOther = rootView.findViewById(id);
            if (rbPlaceOther == null) {
                break missingId;
            }

            id = R.id.rg_place;
            RadioGroup rgPlace = rootView.findViewById(id);
            if (rgPlace == null) {
                break missingId;
            }

            id = R.id.rg_price;
            RadioGroup rgPrice = rootView.findViewById(id);
            if (rgPrice == null) {
                break missingId;
            }

            id = R.id.rg_settle;
            RadioGroup rgSettle = rootView.findViewById(id);
            if (rgSettle == null) {
                break missingId;
            }

            id = R.id.scroll_root;
            NestedScrollView scrollRoot = rootView.findViewById(id);
            if (scrollRoot == null) {
                break missingId;
            }

            id = R.id.st_job_name;
            StarTextView stJobName = rootView.findViewById(id);
            if (stJobName == null) {
                break missingId;
            }

            id = R.id.st_place_set;
            StarTextView stPlaceSet = rootView.findViewById(id);
            if (stPlaceSet == null) {
                break missingId;
            }

            id = R.id.st_price_set;
            StarTextView stPriceSet = rootView.findViewById(id);
            if (stPriceSet == null) {
                break missingId;
            }

            id = R.id.st_settle_type;
            StarTextView stSettleType = rootView.findViewById(id);
            if (stSettleType == null) {
                break missingId;
            }

            id = R.id.st_summary_value;
            StarTextView stSummaryValue = rootView.findViewById(id);
            if (stSummaryValue == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_name_limit;
            TextView tvNameLimit = rootView.findViewById(id);
            if (tvNameLimit == null) {
                break missingId;
            }

            id = R.id.tv_position_info;
            TextView tvPositionInfo = rootView.findViewById(id);
            if (tvPositionInfo == null) {
                break missingId;
            }

            id = R.id.tv_price_range;
            TextView tvPriceRange = rootView.findViewById(id);
            if (tvPriceRange == null) {
                break missingId;
            }

            id = R.id.tv_select_place;
            TextView tvSelectPlace = rootView.findViewById(id);
            if (tvSelectPlace == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            // The declared type must match the XML tag or one of its subclasses. If the view is
            // some other type, the assignment throws ClassCastException rather than taking the
            // missing-id path.
            AppCompatTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_summary_limit;
            TextView tvSummaryLimit = rootView.findViewById(id);
            if (tvSummaryLimit == null) {
                break missingId;
            }

            // Reached only after all thirty-five lookups return non-null. The cast requires the
            // root itself to be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new ActCJobParttimePublishBinding((ConstraintLayout) rootView,
                    bottomActionLayout, divider1, divider2, etInputPlace, etJobName, etJobSummary,
                    etPriceHigh, etPriceLow, etPriceSingle, groupPriceRange, rbByDay, rbByHour,
                    rbByMonth, rbDay, rbMonth, rbOther, rbPlaceLocation, rbPlaceNoRequire,
                    rbPlaceOther, rgPlace, rgPrice, rgSettle, scrollRoot, stJobName, stPlaceSet,
                    stPriceSet, stSettleType, stSummaryValue, titleView, tvNameLimit,
                    tvPositionInfo, tvPriceRange, tvSelectPlace, tvSubmit, tvSummaryLimit);
        }
        // Turns the numeric id into its full resource name, in the form package:id/name, so the
        // message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // The label is concatenated onto the name, so a missing R.id.tv_submit would be reported
        // with the resource name of tv_submit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
