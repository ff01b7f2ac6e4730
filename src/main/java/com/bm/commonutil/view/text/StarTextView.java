/*
 * Prefixes the text given in XML with an asterisk coloured by a highlight span. It does this when
 * the isMust attribute is true, which is the default, and only once, in the constructor.
 */
package com.bm.commonutil.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.bm.commonutil.R;

import app.util2.StringUtils;

/**
 * 带*号的textView
 */
public class StarTextView extends androidx.appcompat.widget.AppCompatTextView {


    public StarTextView(Context context) {
        this(context, null);
    }

    public StarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // By this point the super constructor has already applied the XML text, so getText returns
        // it here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StarTextView
                , defStyleAttr, 0);
        try {

            // A missing attribute counts as true, so the star is added unless isMust is set to
            // false.
            boolean isMustText = ta.getBoolean(R.styleable.StarTextView_isMust, true);
            if (isMustText) {
                if (getText() != null) {
                    // For example, "Name" becomes "*Name". Later setText calls go to the normal
                    // TextView path and get no star.
                    String s = "*" + getText().toString();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(s);
                    // The span covers only index 0 to 1, the asterisk. EXCLUSIVE_EXCLUSIVE keeps
                    // text inserted at its edges from taking the colour.
                    ssb.setSpan(StringUtils.getHighlightColorSpan(), 0, 1, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    super.setText(ssb);
                }
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            ta.recycle();
        }
    }

}
