/*
 * Makes images in Html.fromHtml output clickable: on an img tag, the handler wraps the image span
 * that was just emitted in a clickable span which routes to an image review page with that image's
 * URL.
 */
package app.util2;

import android.text.Editable;
import android.text.Html;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.Locale;

import org.xml.sax.XMLReader;

import com.alibaba.android.arouter.launcher.ARouter;

public class ImageTagHandler implements Html.TagHandler
{
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    if (tag.toLowerCase(Locale.getDefault())
      .equals("img")) {
      // The image span for an img tag covers the last character of the output so far, so spans are
      // looked up in the range [len - 1, len) and the first one's source is taken.
      int len = output.length();
      int last = len - 1;
      ImageSpan[] images = (ImageSpan[])
        output.getSpans(last, len, ImageSpan.class);
      String imgURL = images[0].getSource();

      // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
      // pulled into the link.
      output.setSpan(new ImageLinkSpan(imgURL), last, len, 
        33);
    } 
  }

  public static class ImageLinkSpan extends ClickableSpan {
    public final String imageUrl;

    public ImageLinkSpan(String url) { this.imageUrl = url; }

    public void onClick(View widget)
    {
      // Routes through ARouter to the "/common/imageReview" path and passes the URL under the key
      // "imgUrl".
      ARouter.getInstance()
        .build("/common/imageReview")
        .withString("imgUrl", this.imageUrl)
        .navigation();
    }
  }
}
