/*
 * Single-line text that scrolls endlessly. Both constructors end in the two-argument one, which
 * turns on single line and marquee ellipsizing. It then sets a repeat limit of -1, which Android
 * treats as no limit.
 */
package com.bm.commonutil.view.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文本：单行，无需获取焦点即可滚动
 */
public class CustomMarqueeTextView extends AppCompatTextView {

    public CustomMarqueeTextView(Context context) {
        this(context, null);
    }

    public CustomMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Reports focus always, which is what keeps the marquee running.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
