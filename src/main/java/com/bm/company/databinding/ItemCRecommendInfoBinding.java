/*
 * Gives typed access to the views of the item_c_recommend_info layout: a divider, three
 * ConstraintLayout Groups and seven label/value TextView pairs. inflate creates the tree detached,
 * attaches it to the parent only when asked, and passes it to bind. bind resolves the 18 children
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. The
 * constructor stores every view in a final field, so the binding stays tied to one tree.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCRecommendInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Declared as a plain View, so the divide_line element can be any view type without breaking
     * the lookup in bind.
     */
    @NonNull
    public final View divideLine;

    /**
     * A ConstraintLayout Group applies a visibility change to every view it references in the
     * layout, so one call on this field shows or hides all of them together.
     */
    @NonNull
    public final Group certificateGroup;

    @NonNull
    public final Group commissionGroup;

    @NonNull
    public final Group remarkGroup;

    /**
     * Key and value TextViews come in pairs that share a prefix. Each half is a separate required
     * view, so removing either half of a pair from the layout makes bind throw.
     */
    @NonNull
    public final TextView certificateKey;

    @NonNull
    public final TextView certificateValue;

    @NonNull
    public final TextView commissionKey;

    @NonNull
    public final TextView commissionValue;

    @NonNull
    public final TextView connectMobileKey;

    @NonNull
    public final TextView connectMobileValue;

    @NonNull
    public final TextView connectNameKey;

    @NonNull
    public final TextView connectNameValue;

    @NonNull
    public final TextView contentKey;

    @NonNull
    public final TextView contentValue;

    @NonNull
    public final TextView remarkKey;

    @NonNull
    public final TextView remarkValue;

    @NonNull
    public final TextView statusKey;

    @NonNull
    public final TextView statusValue;

    public ItemCRecommendInfoBinding(@NonNull ConstraintLayout root, @NonNull View divideLine,
                                     @NonNull Group certificateGroup, @NonNull Group commissionGroup,
                                     @NonNull Group remarkGroup, @NonNull TextView certificateKey,
                                     @NonNull TextView certificateValue,
                                     @NonNull TextView commissionKey,
                                     @NonNull TextView commissionValue,
                                     @NonNull TextView connectMobileKey,
                                     @NonNull TextView connectMobileValue,
                                     @NonNull TextView connectNameKey,
                                     @NonNull TextView connectNameValue,
                                     @NonNull TextView contentKey, @NonNull TextView contentValue,
                                     @NonNull TextView remarkKey, @NonNull TextView remarkValue,
                                     @NonNull TextView statusKey, @NonNull TextView statusValue) {
        this.root = root;
        this.divideLine = divideLine;
        this.certificateGroup = certificateGroup;
        this.commissionGroup = commissionGroup;
        this.remarkGroup = remarkGroup;
        this.certificateKey = certificateKey;
        this.certificateValue = certificateValue;
        this.commissionKey = commissionKey;
        this.commissionValue = commissionValue;
        this.connectMobileKey = connectMobileKey;
        this.connectMobileValue = connectMobileValue;
        this.connectNameKey = connectNameKey;
        this.connectNameValue = connectNameValue;
        this.contentKey = contentKey;
        this.contentValue = contentValue;
        this.remarkKey = remarkKey;
        this.remarkValue = remarkValue;
        this.statusKey = statusKey;
        this.statusValue = statusValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCRecommendInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every null check breaks out of this labelled block and skips the constructor call.
        // Because id is reassigned before each lookup, after a break it holds exactly the ID that
        // was not found. Example: if tv_remark_key and tv_status_value are both absent, the
        // tv_remark_key check runs first and breaks, so the message names tv_remark_key.
        missingId:
        {
            // The lookups run in constructor parameter order. Reordering them changes which ID is
            // reported when several are missing, but not the result when all of them exist.
            id = R.id.divide_line;
            View divideLine = rootView.findViewById(id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.group_certificate;
            // findViewById is generic, so assigning its result to Group inserts a cast. A view of
            // another type under this ID throws ClassCastException instead of being reported as
            // missing.
            Group certificateGroup = rootView.findViewById(id);
            if (certificateGroup == null) {
                break missingId;
            }

            id = R.id.group_commission;
            Group commissionGroup = rootView.findViewById(id);
            if (commissionGroup == null) {
                break missingId;
            }

            id = R.id.group_remark;
            Group remarkGroup = rootView.findViewById(id);
            if (remarkGroup == null) {
                break missingId;
            }

            id = R.id.tv_certificate_key;
            TextView certificateKey = rootView.findViewById(id);
            if (certificateKey == null) {
                break missingId;
            }

            id = R.id.tv_certificate_value;
            TextView certificateValue = rootView.findViewById(id);
            if (certificateValue == null) {
                break missingId;
            }

            id = R.id.tv_commission_key;
            TextView commissionKey = rootView.findViewById(id);
            if (commissionKey == null) {
                break missingId;
            }

            id = R.id.tv_commission_value;
            TextView commissionValue = rootView.findViewById(id);
            if (commissionValue == null) {
                break missingId;
            }

            id = R.id.tv_connect_mobile_key;
            TextView connectMobileKey = rootView.findViewById(id);
            if (connectMobileKey == null) {
                break missingId;
            }

            id = R.id.tv_connect_mobile_value;
            TextView connectMobileValue = rootView.findViewById(id);
            if (connectMobileValue == null) {
                break missingId;
            }

            id = R.id.tv_connect_name_key;
            TextView connectNameKey = rootView.findViewById(id);
            if (connectNameKey == null) {
                break missingId;
            }

            id = R.id.tv_connect_name_value;
            TextView connectNameValue = rootView.findViewById(id);
            if (connectNameValue == null) {
                break missingId;
            }

            id = R.id.tv_content_key;
            TextView contentKey = rootView.findViewById(id);
            if (contentKey == null) {
                break missingId;
            }

            id = R.id.tv_content_value;
            TextView contentValue = rootView.findViewById(id);
            if (contentValue == null) {
                break missingId;
            }

            id = R.id.tv_remark_key;
            TextView remarkKey = rootView.findViewById(id);
            if (remarkKey == null) {
                break missingId;
            }

            id = R.id.tv_remark_value;
            TextView remarkValue = rootView.findViewById(id);
            if (remarkValue == null) {
                break missingId;
            }

            id = R.id.tv_status_key;
            TextView statusKey = rootView.findViewById(id);
            if (statusKey == null) {
                break missingId;
            }

            id = R.id.tv_status_value;
            TextView statusValue = rootView.findViewById(id);
            if (statusValue == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeeded; the cast requires the inflated root to
            // be a ConstraintLayout.
            return new ItemCRecommendInfoBinding((ConstraintLayout) rootView, divideLine,
                    certificateGroup, commissionGroup, remarkGroup, certificateKey, certificateValue,
                    commissionKey, commissionValue, connectMobileKey, connectMobileValue, connectNameKey,
                    connectNameValue, contentKey, contentValue, remarkKey, remarkValue, statusKey,
                    statusValue);
        }
        // getResourceName returns the ID in package:type/entry form. It throws
        // Resources.NotFoundException itself if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the new tree detached, so this root, not the parent, is what gets
        // bound, while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_c_recommend_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // If a child is missing, bind throws even though the view may already have been added to
        // the parent above.
        return bind(root);
    }
}
