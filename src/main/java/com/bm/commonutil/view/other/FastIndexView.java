/*
 * Draws a vertical column of index characters and maps touches on it to the character under the
 * finger. onSizeChanged splits the height into equal rows. onDraw paints each character centred in
 * its row and highlights the current one. onTouchEvent turns a touch y into a row index, reports
 * that character to the listener and redraws.
 */
package com.bm.commonutil.view.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bm.commonutil.R;

import app.util2.ResourceHelper;

/**
 * 右侧字母索引控件
 */
public class FastIndexView extends View {

    /**
     * 23 characters; both the row count and the touch mapping come from this length.
     */
    private static final String INDEXSTR = "#ABCDEFGHJKLMNPQRSTWXYZ";
    public Paint paint;
    public float viewWidth;
    public float letterHeight;
    public int textColor;
    public IndexListener indexListener;
    /**
     * Row of the highlighted character. It is -1 until the first touch and stays set after the
     * finger lifts.
     */
    public int curIndex = -1;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setTextSize(ResourceHelper.getDimensionPixelOffset(context,R.dimen.dp_10));
        paint.setAntiAlias(true);
        textColor = Color.parseColor("#C9213B");
    }

    @Override
    public void onDraw(Canvas canvas) {
        int length = INDEXSTR.length();
        for (int i = 0; i < length; i++) {
            String x = INDEXSTR.substring(i, i + 1);
            //显示居中
            int xPos = (int) (viewWidth / 2 - paint.measureText(x) / 2);
            Rect rect = new Rect();
            //测量出文字围绕的矩形框
            paint.getTextBounds(x, 0, x.length(), rect);
            int height = rect.height();
            //计算文字基线位置
            float y = (int) (letterHeight / 2 + height / 2.0F + i * letterHeight);
            if (curIndex == i) {
                //选中的字母
                paint.setColor(textColor);
                canvas.drawText(x, 0, x.length(), xPos, y, paint);
            } else {
                //未选中的字母
                paint.setColor(Color.GRAY);
                canvas.drawText(x, 0, x.length(), xPos, y, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        float viewHeight = getMeasuredHeight();
        // With a 460 px height, each of the 23 rows is 20 px tall.
        letterHeight = viewHeight * 1.0f / INDEXSTR.length();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Truncating y divided by the row height gives the row: y = 45 with 20 px rows
                // selects row 2, which is "B". Indices outside 0 to 22 are ignored.
                int idx = (int) (event.getY() / letterHeight);
                if (idx >= 0 && idx < INDEXSTR.length()) {
                    if (indexListener != null) {
                        indexListener.onIndexSelected(INDEXSTR.substring(idx, idx + 1));
                    }
                    curIndex = idx;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int idx2 = (int) (event.getY() / letterHeight);
                // Unlike touch down, a move reports only when the row changes, so sliding within
                // one row calls the listener once.
                if (idx2 >= 0 && idx2 < INDEXSTR.length() && idx2 != curIndex) {
                    //防止重复回调，做判断
                    if (indexListener != null) {
                        indexListener.onIndexSelected(INDEXSTR.substring(idx2, idx2 + 1));
                    }
                    curIndex = idx2;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (indexListener != null) {
                    indexListener.onTouchUp();
                }
                break;
        }
        // Every event redraws the highlight, and returning true keeps the rest of the gesture
        // coming to this view.
        invalidate();
        return true;
    }

    public void setListener(IndexListener listener) {
        this.indexListener = listener;
    }

    public interface IndexListener {
        void onIndexSelected(String index);

        void onTouchUp();
    }
}
