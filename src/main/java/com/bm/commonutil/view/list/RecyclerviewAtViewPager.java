/*
 * Decides which of this list or its parent gets a touch gesture by switching the parent's
 * permission to intercept before the list handles each event. On touch down the parent is blocked
 * and the start point is saved. On each move the larger displacement picks an axis, and the parent
 * stays blocked only while the list can still scroll in the finger's direction along that axis. Up
 * and cancel hand interception back to the parent.
 */
package com.bm.commonutil.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

//解决滑动列表和左右滑动viewpager滑动冲突
public class RecyclerviewAtViewPager extends RecyclerView {
    /**
     * Touch-down coordinates. Each move is measured from them, not from the previous move.
     */
    public int lastX = 0;
    public int lastY = 0;

    public RecyclerviewAtViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerviewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerviewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                //父控件的ViewPager的touch事件拦截掉
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // A move of dx -40, dy 10 counts as horizontal, because the larger displacement
                // decides the axis.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {//左右滑动
                    //右侧欲滑动
                    if (deltaX < 0) {
                        // lastX - x is positive when the finger moves left: a touch down at 100
                        // that is now at 60 gives 40, which asks whether the content can scroll
                        // toward its end.
                        if (canScrollHorizontally(lastX - x)) {
                            //父类不拦截
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            //父类拦截
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        //左侧欲滑动
                        if (canScrollHorizontally(lastX - x)) {
                            //父类不拦截
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            //父类拦截
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {//上下滑动
                    // The same rule holds vertically: once the list reaches its edge in that
                    // direction, the parent may take the gesture.
                    if (canScrollVertically(lastY - y)) {
                        //父类不拦截
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //父类拦截
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
