/*
 * Passes each fling's vertical velocity to the wheel view's startFling, ignoring horizontal
 * velocity and both motion events.
 */
package app.wheel.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bm.commonutil.view.MyWheelTime.MyWheelView;

/**
 * 类描述： 惯性滚动手势监听器
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final MyWheelView wheelView;

    public FlingGestureListener(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.startFling(velocityY);
        // Returning true marks the fling as consumed.
        return true;
    }
}
