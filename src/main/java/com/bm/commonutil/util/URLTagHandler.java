/*
 * Html.TagHandler that attaches a ClickableSpan to an image span ending the output. Clicking the
 * span opens the "/common/imageReview" route via ARouter with the image's source URL. It acts on
 * both the opening and closing call for the tag.
 */
package com.bm.commonutil.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import org.xml.sax.XMLReader;

public class URLTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            int len = output.length();

            // Assumes the last character of output carries at least one ImageSpan; images[0] is
            // the one whose source becomes the click target.
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);

            String imgURL = images[0].getSource();

            // The click span covers exactly the same single character as the image, so tapping the
            // image triggers it.
            output.setSpan(new ClickableImage(imgURL), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class ClickableImage extends ClickableSpan {
        private final String url;

        public ClickableImage(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            ARouter.getInstance().build("/common/imageReview")
                    .withString("imgUrl", url)
                    .navigation();
        }

    }

}
