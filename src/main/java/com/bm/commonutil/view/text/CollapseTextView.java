/*
 * Folds a TextView's text when it would wrap past a line limit, measured at the screen width less
 * 40dp. The folded form is a shortened text ending in a coloured label, and a tap toggles it with
 * the full text ending in another coloured label. The shared instance measures and builds both
 * strings. A fresh instance is then set as each view's click listener, so every view toggles its
 * own pair, and the view's selected state records which form is showing.
 */
package com.bm.commonutil.view.text;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.util2.DensityUtils;
import com.bm.commonutil.util.Utils;

public class CollapseTextView implements View.OnClickListener {

    /**
     * Full text plus the collapse label, shown when expanded.
     */
    private SpannableString notEclipseString;
    /**
     * Shortened text plus the expand label, shown when folded.
     */
    private SpannableString eclipseString;
    private TextView textView;

    /**
     * One shared instance; each view it folds gets its own listener holding that view and its
     * strings.
     */
    public static CollapseTextView getInstance() {
        return MoreTextHolder.INSTANCE;
    }

    private static class MoreTextHolder {
        private static final CollapseTextView INSTANCE = new CollapseTextView();
    }

    /**
     * 用StaticLayout计算行数，超过限制时折叠显示
     */
    public void getLastIndexForLimit(TextView textView, int mLimit, String content) {
        this.textView = textView;
        TextPaint paint = textView.getPaint();
        // Measures against the screen width minus 40dp, not against the view's own width.
        int width = Utils.getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(40);
        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > mLimit) {
            String text;
            int lenght = 4;

            text = content + "    收起";
            notEclipseString = new SpannableString(text);
            // Colours only the last two characters, the label that follows the four spaces.
            notEclipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#C9213B")), text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Cuts at the start of the first hidden line, less one, less four more characters,
            // which leaves room for the suffix. Math.max keeps the end at 0 or above. Example:
            // with a limit of 3 and line index 3 starting at char 60, the cut is 60-1-4=55, so
            // chars 0..54 are kept.
            String substring = content.substring(0, Math.max(0, staticLayout.getLineStart(mLimit) - 1 - lenght));

            text = substring + "...查看全部";

            eclipseString = new SpannableString(text);
            // Colours the last four characters, the label after the three dots.
            eclipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#C9213B")), text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(eclipseString);
            // A separate listener per view, so a later call for another view cannot overwrite this
            // view's strings on the shared instance.
            CollapseTextView listener = new CollapseTextView();
            listener.textView = textView;
            listener.notEclipseString = notEclipseString;
            listener.eclipseString = eclipseString;
            textView.setOnClickListener(listener);
            // Selected means folded; onClick reads this to choose the next text.
            textView.setSelected(true);
        } else {
            textView.setText(content);
            // Clears any listener left over from an earlier folded text in this view.
            textView.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // v is this listener's own textView.
        if (v.isSelected()) {
            textView.setText(notEclipseString);
            textView.setSelected(false);
        } else {
            textView.setText(eclipseString);
            textView.setSelected(true);
        }
    }
}
