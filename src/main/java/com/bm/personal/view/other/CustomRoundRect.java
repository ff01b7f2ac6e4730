/*
 * Draws a horizontal scroll indicator: a full-width rounded track with a thumb half as wide on top
 * of it. newProgress clamps and stores the share, then invalidates the view so onDraw repaints.
 * onDraw reuses one RectF, first for the track and then for the thumb.
 */
package com.bm.personal.view.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bm.personal.R;

/**
 * 横向滚动指示器：圆角底条上的圆角滑块，随列表滚动比例移动
 */
public class CustomRoundRect extends View {

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle serves both shapes, so drawing allocates nothing.
     */
    public final RectF rect = new RectF();
    // 0 = 滑块在最左，1 = 最右
    public double progress;

    public CustomRoundRect(Context context) {
        this(context, null);
    }

    public CustomRoundRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.gray_skeleton));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.bm_main_red));
    }

    /**
     * Moves the thumb to the scrolled share of the list; values outside 0..1 (or NaN before the
     * list can scroll) are clamped.
     */
    public void newProgress(double progress) {
        this.progress = Double.isNaN(progress) ? 0 : Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A radius of half the height gives fully round ends.
        float radius = height / 2;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // 滑块占底条一半宽
        float thumbWidth = width / 2;
        // The thumb can travel width minus its own width. With a width of 200, the thumb is 100
        // wide. A progress of 0.3 puts it at 30 to 130, and 1 puts it at 100 to 200, flush right.
        float left = (float) (progress * (width - thumbWidth));
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
