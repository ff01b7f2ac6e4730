/*
 * Draws the header itself in dispatchDraw from the offset and height that onMoving stores: a
 * back-colour shape whose lower edge dips at its middle by as much as the pull exceeds the height,
 * and a ball whose radius grows to an eighth of the height. onStartAnimator sets the refreshing
 * flag and onFinish clears it. While the flag is set, a quarter-circle ring turns once per 800 ms
 * by invalidating on every frame. onFinish always returns 200.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Stand-in for SmartRefreshLayout's BezierCircleHeader, which no served v2 artifact holds (the
 * served refresh-header-classics/radar have only ClassicsHeader/BezierRadarHeader): a header in
 * the primary colour whose lower edge bulges as it is pulled past its height, with a ball in the
 * accent colour that grows with the pull and gets a turning ring while refreshing.
 */
public class BezierCircleHeader extends SimpleComponent implements RefreshHeader {

    private static final long TURN_MILLIS = 800;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF ring = new RectF();
    private int offset;
    private int headerHeight;
    private boolean refreshing;

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (100 * density));
        mSpinnerStyle = SpinnerStyle.FixedBehind;
        backPaint.setColor(0xFFEEEEEE);
        frontPaint.setColor(Color.WHITE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        setWillNotDraw(false);
    }

    /** First colour: the background; second: the ball and ring. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            backPaint.setColor(colors[0]);
        }
        if (colors.length > 1) {
            frontPaint.setColor(colors[1]);
            ringPaint.setColor(colors[1]);
        }
        invalidate();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        this.offset = offset;
        this.headerHeight = height;
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        invalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        invalidate();
        return 200;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = headerHeight > 0 ? Math.min(headerHeight, getHeight()) : getHeight();
        int shown = Math.min(offset, getHeight());
        if (shown <= 0 || width <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int edge = Math.min(shown, height);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, edge);
        path.quadTo(width / 2f, edge + 2 * (shown - edge), 0, edge);
        path.close();
        canvas.drawPath(path, backPaint);

        float maxRadius = height / 8f;
        float radius = refreshing ? maxRadius : maxRadius * Math.min(1f, (float) shown / Math.max(1, height));
        float centerY = Math.min(edge / 2f, height / 2f);
        canvas.drawCircle(width / 2f, centerY, radius, frontPaint);
        if (refreshing) {
            float ringRadius = maxRadius * 1.6f;
            ring.set(width / 2f - ringRadius, centerY - ringRadius, width / 2f + ringRadius, centerY + ringRadius);
            float start = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS;
            canvas.drawArc(ring, start, 90f, false, ringPaint);
            postInvalidateOnAnimation();
        }
        super.dispatchDraw(canvas);
    }
}
