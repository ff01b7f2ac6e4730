/*
 * A TextView that scrolls its own text vertically through ScrollingMovementMethod and shares touch
 * gestures with its parent when the text has more lines than maxLines. While the text can still
 * scroll in the finger's direction, it asks the parent not to intercept. At the top or bottom
 * edge, or when the gesture ends, it lets the parent take over. lastY carries the previous raw Y
 * from one DOWN or MOVE event to the next.
 */
package com.bm.commonutil.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import timber.log.Timber;

public class ScrollTextView extends AppCompatTextView {

    /**
     * Each constructor installs the scrolling movement method, so the view scrolls however it is
     * created.
     */
    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView(Context context) {
        super(context);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Raw screen Y of the last DOWN or MOVE event, used only to tell the direction of the next
     * MOVE.
     */
    public float lastY = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Timber.d("maxLine is = " + getMaxLines() + " lineCount = " + getLineCount());

        // When the text fits within maxLines, the parent's interception is left alone and the
        // event goes straight to the superclass.
        if (getLineCount() > getMaxLines()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastY = event.getRawY();
                Timber.d("down:" + lastY);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Maximum scroll offset in pixels, assuming equal line heights: with lineHeight
                // 40, 10 lines and maxLines 4 it is 400 - 160 = 240.
                int scroll = getLineHeight() * getLineCount() - getLineHeight() * getMaxLines();
                // Positive when raw Y decreased, which means the finger moved up: lastY 500 and
                // current 480 give 20.
                float currentY = lastY - event.getRawY();
                //手指向上滑动
                if (currentY > 0) {
                    //滑动到底部，允许父类拦截
                    if (Math.abs(scroll - getScrollY()) < 5) {
                        // Within 5 px of the bottom, for example scrollY 237 of 240, the parent
                        // may take the gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Text can still scroll down, so the gesture is kept in this view.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    //手指向下滑动
                } else if (currentY < 0) {
                    //滑动到顶部，允许父类拦截
                    if (getScrollY() == 0) getParent().requestDisallowInterceptTouchEvent(false);
                    else getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Updated on every MOVE, so the direction is measured against the previous event
                // and not against the DOWN point.
                lastY = event.getRawY();
            } else {
                // Any other action, such as UP or CANCEL, hands interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The superclass always sees the event, so the movement method still performs the actual
        // scrolling.
        return super.onTouchEvent(event);
    }

}
