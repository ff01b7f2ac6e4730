/*
 * Binds the item_c_settled_info layout: a divider, four AppCompatImageViews, two LinearLayouts and
 * fifteen TextViews. The TextViews are six label/value pairs plus idcardPic, passText and
 * rejectText. inflate builds the tree detached, adds it to the parent when asked, and calls bind.
 * bind resolves all 22 children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. Each view is stored once in a final field, and getRoot returns the top
 * ConstraintLayout.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCSettledInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so the concrete class of the divider element does not matter to bind.
     */
    @NonNull
    public final View divider;

    /**
     * The four image fields are typed AppCompatImageView, and the result of findViewById is cast
     * to the declared type. A view of another class under any of these IDs therefore throws
     * ClassCastException in bind instead of being reported as missing.
     */
    @NonNull
    public final AppCompatImageView idcardLeftImage;

    @NonNull
    public final AppCompatImageView idcardRightImage;

    @NonNull
    public final AppCompatImageView leftIdView;

    /**
     * passLayout and rejectLayout are LinearLayouts kept apart from passText and rejectText. bind
     * requires all four, so removing any one of them from the layout makes it throw.
     */
    @NonNull
    public final LinearLayout passLayout;

    @NonNull
    public final LinearLayout rejectLayout;

    @NonNull
    public final AppCompatImageView rightIdView;

    @NonNull
    public final TextView emailKey;

    @NonNull
    public final TextView emailValue;

    @NonNull
    public final TextView idcardKey;

    /**
     * Despite the name, idcardPic is a TextView and is looked up like the other texts.
     */
    @NonNull
    public final TextView idcardPic;

    @NonNull
    public final TextView idcardValue;

    @NonNull
    public final TextView joinTimeKey;

    @NonNull
    public final TextView joinTimeValue;

    @NonNull
    public final TextView mobileKey;

    @NonNull
    public final TextView mobileValue;

    @NonNull
    public final TextView nameKey;

    @NonNull
    public final TextView nameValue;

    @NonNull
    public final TextView passText;

    @NonNull
    public final TextView positionKey;

    @NonNull
    public final TextView positionValue;

    /**
     * Bound from the ID tv_rejeet. Because the field name and the ID are spelled differently,
     * searching the layout for the field name will not find this view.
     */
    @NonNull
    public final TextView rejectText;

    public ItemCSettledInfoBinding(@NonNull ConstraintLayout root, @NonNull View divider,
                                   @NonNull AppCompatImageView idcardLeftImage,
                                   @NonNull AppCompatImageView idcardRightImage,
                                   @NonNull AppCompatImageView leftIdView,
                                   @NonNull LinearLayout passLayout,
                                   @NonNull LinearLayout rejectLayout,
                                   @NonNull AppCompatImageView rightIdView,
                                   @NonNull TextView emailKey, @NonNull TextView emailValue,
                                   @NonNull TextView idcardKey, @NonNull TextView idcardPic,
                                   @NonNull TextView idcardValue, @NonNull TextView joinTimeKey,
                                   @NonNull TextView joinTimeValue, @NonNull TextView mobileKey,
                                   @NonNull TextView mobileValue, @NonNull TextView nameKey,
                                   @NonNull TextView nameValue, @NonNull TextView passText,
                                   @NonNull TextView positionKey, @NonNull TextView positionValue,
                                   @NonNull TextView rejectText) {
        // The constructor checks nothing; @NonNull is not enforced at runtime, so direct callers
        // must pass real views, while views obtained through bind have all passed its null checks.
        this.root = root;
        this.divider = divider;
        this.idcardLeftImage = idcardLeftImage;
        this.idcardRightImage = idcardRightImage;
        this.leftIdView = leftIdView;
        this.passLayout = passLayout;
        this.rejectLayout = rejectLayout;
        this.rightIdView = rightIdView;
        this.emailKey = emailKey;
        this.emailValue = emailValue;
        this.idcardKey = idcardKey;
        this.idcardPic = idcardPic;
        this.idcardValue = idcardValue;
        this.joinTimeKey = joinTimeKey;
        this.joinTimeValue = joinTimeValue;
        this.mobileKey = mobileKey;
        this.mobileValue = mobileValue;
        this.nameKey = nameKey;
        this.nameValue = nameValue;
        this.passText = passText;
        this.positionKey = positionKey;
        this.positionValue = positionValue;
        this.rejectText = rejectText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCSettledInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed null check breaks out of this labelled block, past the return. Because id is
        // set just before every lookup, it holds the failing ID afterwards. Example: with both
        // lin_reject and tv_email_key absent, the lin_reject check runs sixth and breaks first, so
        // the message names lin_reject and tv_email_key is never looked up.
        missingId:
        {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_idcard_left;
            AppCompatImageView idcardLeftImage = rootView.findViewById(id);
            if (idcardLeftImage == null) {
                break missingId;
            }

            id = R.id.img_idcard_right;
            AppCompatImageView idcardRightImage = rootView.findViewById(id);
            if (idcardRightImage == null) {
                break missingId;
            }

            id = R.id.left_idview;
            AppCompatImageView leftIdView = rootView.findViewById(id);
            if (leftIdView == null) {
                break missingId;
            }

            id = R.id.lin_pass;
            LinearLayout passLayout = rootView.findViewById(id);
            if (passLayout == null) {
                break missingId;
            }

            id = R.id.lin_reject;
            LinearLayout rejectLayout = rootView.findViewById(id);
            if (rejectLayout == null) {
                break missingId;
            }

            id = R.id.right_idview;
            AppCompatImageView rightIdView = rootView.findViewById(id);
            if (rightIdView == null) {
                break missingId;
            }

            id = R.id.tv_email_key;
            TextView emailKey = rootView.findViewById(id);
            if (emailKey == null) {
                break missingId;
            }

            id = R.id.tv_email_value;
            TextView emailValue = rootView.findViewById(id);
            if (emailValue == null) {
                break missingId;
            }

            id = R.id.tv_idcard_key;
            TextView idcardKey = rootView.findViewById(id);
            if (idcardKey == null) {
                break missingId;
            }

            id = R.id.tv_idcard_pic;
            TextView idcardPic = rootView.findViewById(id);
            if (idcardPic == null) {
                break missingId;
            }

            id = R.id.tv_idcard_value;
            TextView idcardValue = rootView.findViewById(id);
            if (idcardValue == null) {
                break missingId;
            }

            id = R.id.tv_jointime_key;
            TextView joinTimeKey = rootView.findViewById(id);
            if (joinTimeKey == null) {
                break missingId;
            }

            id = R.id.tv_jointime_value;
            TextView joinTimeValue = rootView.findViewById(id);
            if (joinTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_mobile_key;
            TextView mobileKey = rootView.findViewById(id);
            if (mobileKey == null) {
                break missingId;
            }

            id = R.id.tv_mobile_value;
            TextView mobileValue = rootView.findViewById(id);
            if (mobileValue == null) {
                break missingId;
            }

            id = R.id.tv_name_key;
            TextView nameKey = rootView.findViewById(id);
            if (nameKey == null) {
                break missingId;
            }

            id = R.id.tv_name_value;
            TextView nameValue = rootView.findViewById(id);
            if (nameValue == null) {
                break missingId;
            }

            id = R.id.tv_pass;
            TextView passText = rootView.findViewById(id);
            if (passText == null) {
                break missingId;
            }

            id = R.id.tv_position_key;
            TextView positionKey = rootView.findViewById(id);
            if (positionKey == null) {
                break missingId;
            }

            id = R.id.tv_position_value;
            TextView positionValue = rootView.findViewById(id);
            if (positionValue == null) {
                break missingId;
            }

            // This is the last lookup, so a layout that lacks only tv_rejeet still fails, after
            // all 21 earlier lookups have succeeded.
            id = R.id.tv_rejeet;
            TextView rejectText = rootView.findViewById(id);
            if (rejectText == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order exactly. Many neighbouring
            // parameters share the TextView type, so swapping two of them still compiles but binds
            // the wrong view to a field.
            return new ItemCSettledInfoBinding((ConstraintLayout) rootView, divider, idcardLeftImage,
                    idcardRightImage, leftIdView, passLayout, rejectLayout, rightIdView, emailKey,
                    emailValue, idcardKey, idcardPic, idcardValue, joinTimeKey, joinTimeValue, mobileKey,
                    mobileValue, nameKey, nameValue, passText, positionKey, positionValue, rejectText);
        }
        // getResourceName yields the package:type/entry form, so the message shows the full
        // resource name rather than the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCSettledInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment, so the inflated root is what gets returned and bound,
        // while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_c_settled_info, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a view already added to the parent above stays attached.
        return bind(root);
    }
}
