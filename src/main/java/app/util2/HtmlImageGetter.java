/*
 * An Html.ImageGetter that loads each <img> source with Glide for a TextView. getDrawable returns
 * an empty LevelListDrawable at once. When the bitmap arrives, it is added to that drawable and
 * the TextView's text is set again so the layout takes the new size.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {
    public Context context;
    public TextView textView;

    public HtmlImageGetter(TextView textView, Context context) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The drawable is returned before the load ends, with no levels and no bounds, so the
        // image takes no space until the callback fills it in.
        final LevelListDrawable lld = new LevelListDrawable();

        Glide.with(context)
                .asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if (!resource.isRecycled()){
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            // Level 1 holds the bitmap, and setLevel(1) switches to it. The bounds
                            // are the bitmap's own pixel size, so a 300x200 bitmap takes 300x200
                            // pixels in the text.
                            lld.addLevel(1, 1, bd);
                            lld.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            lld.setLevel(1);
                            // 更新textView显示图片
                            textView.invalidate();
                            // Setting the same text again makes the TextView lay out once more and
                            // read the new bounds; invalidate alone would only redraw with the old
                            // size.
                            textView.setText(textView.getText());
                        }
                    }
                });
        return lld;
    }
}
