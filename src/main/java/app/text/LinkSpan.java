/*
 * A ClickableSpan that draws its text in a fixed red without an underline and, when tapped, opens
 * the "/common/webBaseAct" route with the span's URL and title as extras.
 */
package app.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class LinkSpan extends ClickableSpan {

    public final int highlightColor;
    public final String url;
    public final String title;

    public LinkSpan(String url, String title) {
        // The color is parsed once per span, in the constructor, and later calls to
        // updateDrawState reuse it.
        highlightColor = Color.parseColor("#C9213B");
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ((TextView) widget).setHighlightColor(Color.TRANSPARENT); // 防止点击后 出现背景
        // Extras are read under the keys "URL" and "webTitle", so the target screen must use these
        // exact names.
        ARouter.getInstance().build("/common/webBaseAct")
                .withString("URL", url)
                .withString("webTitle", title)
                .navigation();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link style first, and the next two calls override its color
        // and underline.
        super.updateDrawState(ds);
        ds.setColor(highlightColor);// 设置链接文本的颜色
        ds.setUnderlineText(false); // 取消下划线
    }
}
