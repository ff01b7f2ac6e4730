/*
 * Span that draws link text in a fixed or given colour without underline and, when tapped, opens
 * the web page route through ARouter with the stored URL and title.
 */
package com.bm.commonutil.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 类描述：文本中的超链接
 */
public class TextStrClick extends ClickableSpan {
    private final String mUrl;
    private final int mColor;
    private final String mTitle;

    public TextStrClick(String mUrl, String mTitle) {
        // Default link colour used when the caller gives none.
        this.mColor = Color.parseColor("#C9213B");
        this.mUrl = mUrl;
        this.mTitle = mTitle;
    }

    public TextStrClick(int mColor, String mUrl, String mTitle) {
        this.mColor = mColor;
        this.mUrl = mUrl;
        this.mTitle = mTitle;
    }

    @Override
    public void onClick(View widget) {
        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);// 去掉阴影
        // The URL and title travel as extras under the keys "URL" and "webTitle".
        ARouter.getInstance().build("/common/webBaseAct")
                .withString("URL", mUrl)
                .withString("webTitle", mTitle)
                .navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the standard link styling first; the colour and underline are then
        // overridden.
        super.updateDrawState(ds);
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}
