/*
 * Shows a placeholder string in a grey default colour until a different string is set through
 * setText(String). The new text is then shown in the enable colour, and passing the placeholder
 * again switches back to the grey colour. The placeholder and both colours come from XML
 * attributes read once in the constructor.
 */
package com.bm.commonutil.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.bm.commonutil.R;

import app.util2.ResourceHelper;
import app.util2.StringUtils;

/**
 * 可变TextView 当text等于默认text时(hint)  显示 default_text 灰色颜色  否则显示 enable_text_color 颜色
 */
public class VariableTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Replaced by the default_text attribute only when that attribute is non-blank. setText
     * compares against this field, so changing it later affects only later comparisons.
     */
    public String defaultText = "请选择";
    /**
     * Both colours are final and fixed at construction from attributes or their defaults.
     */
    public final int defaultTextColor;
    public final int enableTextColor;

    public VariableTextView(Context context) {
        this(context, null);
    }

    public VariableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VariableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VariableTextView
                , defStyleAttr, 0);
        try {
            // If the attribute is absent or blank, the built-in placeholder is kept.
            if (!StringUtils.isBlank(ta.getString(R.styleable.VariableTextView_default_text))) {
                defaultText = ta.getString(R.styleable.VariableTextView_default_text);
            }
            // Falls back to #999999 when no default_text_color is given.
            defaultTextColor = ta.getColor(R.styleable.VariableTextView_default_text_color, Color
                    .parseColor("#999999"));

            enableTextColor = ta.getColor(R.styleable.VariableTextView_enable_text_color,
                    ResourceHelper
                            .getColor(context, R.color.page_txt_black_33));
            // Any android:text from XML is overwritten, so the view always starts on the
            // placeholder in the default colour.
            super.setText(defaultText);
            super.setTextColor(defaultTextColor);
        } finally {
            ta.recycle();
        }
    }

    /**
     * An overload for String only. Calls with another static CharSequence type reach TextView's
     * own setText and leave the colour unchanged. A null argument is not equal to the placeholder,
     * so it clears the text and uses the enable colour.
     */
    public void setText(String s) {
        if (!defaultText.equals(s)) {
            super.setText(s);
            super.setTextColor(enableTextColor);
        } else {
            super.setText(defaultText);
            super.setTextColor(defaultTextColor);
        }
    }
}
