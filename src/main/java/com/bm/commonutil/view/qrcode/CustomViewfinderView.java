/*
 * Paints a scanner overlay on the library viewfinder. It draws coloured corner brackets around the
 * framing rectangle and a mask outside it. Inside, it shows either the result bitmap or an
 * animated scan line with candidate result points. The inherited refreshSizes supplies the frame
 * and preview rectangles, and points given in preview coordinates are scaled into the frame. Each
 * draw schedules a redraw of the frame about 16 ms later, which moves the scan line and ages the
 * points.
 */
package com.bm.commonutil.view.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {

    public float cornerRatio = 0.1f; // 四个角的长度与整个框的比例
    /**
     * 4 dp converted to pixels, for example 12 px at density 3. The same conversion sizes the scan
     * line and its step per frame.
     */
    public float cornerThickness=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
    public int cornerColor = Color.parseColor("#C9213B"); // 四个角的颜色
    public int scanLinePosition=0;
    public float scanLineHeight=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
    public float scanStep= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, getResources().getDisplayMetrics());
    public LinearGradient gradient;
    /**
     * The scan line fades horizontally: transparent at both ends and opaque white at the centre.
     */
    public float[] gradientPositions={0.0f,0.5f,1.0f};
    public int[] gradientColors={0x00FFFFFF,0xFFFFFFFF,0x00FFFFFF};


    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes(); // 刷新扫描框尺寸
        // Without both rectangles there is nothing to place, and no redraw is scheduled.
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        Rect m = framingRect;
        Rect n = previewFramingRect;

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        paint.setColor(cornerColor); // 设置四个角的颜色
        // 左上角
        canvas.drawRect(m.left, m.top, m.left + (m.width() * cornerRatio), m.top + cornerThickness, paint);
        canvas.drawRect(m.left, m.top, m.left + cornerThickness, m.top + (m.height() * cornerRatio), paint);
        // 右上角
        canvas.drawRect(m.right - (m.width() * cornerRatio), m.top, m.right, m.top + cornerThickness, paint);
        canvas.drawRect(m.right - cornerThickness, m.top, m.right, m.top + (m.height() * cornerRatio), paint);
        // 左下角
        canvas.drawRect(m.left, m.bottom - cornerThickness, m.left + (m.width() * cornerRatio), m.bottom, paint);
        canvas.drawRect(m.left, m.bottom - (m.height() * cornerRatio), m.left + cornerThickness, m.bottom, paint);
        // 右下角
        canvas.drawRect(m.right - (m.width() * cornerRatio), m.bottom - cornerThickness, m.right, m.bottom, paint);
        canvas.drawRect(m.right - cornerThickness, m.bottom - (m.height() * cornerRatio), m.right, m.bottom, paint);

        paint.setColor(resultBitmap != null ? resultColor : maskColor); // 设置绘制框外颜色
        // 绘制阴影区域
        canvas.drawRect(0, 0, width, m.top, paint);
        canvas.drawRect(0, m.top, m.left, m.bottom + 1, paint);
        canvas.drawRect(m.right + 1, m.top, width, m.bottom + 1, paint);
        canvas.drawRect(0, m.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(160); // 设置透明度
            canvas.drawBitmap(resultBitmap, null, m, paint);
        } else {
            // 绘制扫描线和可能的结果点
            // 移动扫描线
            scanLinePosition+=scanStep;
            if(scanLinePosition>m.height()){
                scanLinePosition=0;
            }
            gradient=new LinearGradient(m.left,m.top+scanLinePosition,m.right,m.top+scanLinePosition,
                    gradientColors,gradientPositions, android.graphics.Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            canvas.drawRect(m.left,m.top+scanLinePosition,m.right,m.top+scanLinePosition+scanLineHeight,paint);
            paint.setShader(null);
            // Maps preview coordinates into the frame: a 600 px frame over a 300 px preview gives
            // a scale of 2, so a point at x 50 lands 100 px right of the frame's left edge.
            float scaleX = (float) m.width() / n.width();
            float scaleY = (float) m.height() / n.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = m.left;
            int frameTop = m.top;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                // Current points are drawn at radius 6, then become the previous set while an
                // empty list replaces them. Each point is therefore drawn once more at radius 3 on
                // the next pass.
                possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 3.0f, paint);
                }
            }
        }
        // Only the frame region is invalidated, so the loop repaints the scan line and points
        // without redrawing the mask outside it.
        postInvalidateDelayed(16, m.left, m.top, m.right, m.bottom);
    }
}
