/*
 * One step of a decaying fling, run repeatedly. Each run moves the wheel by a hundredth of the
 * current velocity and keeps it inside the item range when not looping. It then slows the velocity
 * by 20 and posts a redraw. Once speed is 20 or less it cancels scrolling and posts code 2000.
 */
package app.wheel.scroll;

import com.bm.commonutil.view.MyWheelTime.MyWheelView;

import java.util.TimerTask;

/**
 * 描述：惯性滚动
 */
public final class FlingTask extends TimerTask {

    public final MyWheelView wheelView;
    public final float velocity_final;
    public float velocity;

    public FlingTask(MyWheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        velocity_final = velocity;
        // Integer.MAX_VALUE marks the first run, which replaces it with the clamped start
        // velocity.
        this.velocity = 2_147_483_647;
    }

    @Override
    public final void run() {
        if (velocity == 2_147_483_647) {
            // A start of 3500 becomes 2000, -3500 becomes -2000, and 1500 stays as is.
            if (Math.abs(velocity_final) > 2000) {
                velocity = velocity_final > 0 ? 2000 : -2000;
            } else {
                velocity = velocity_final;
            }
        }

        if (Math.abs(velocity) >= 0 && Math.abs(velocity) <= 20) {
            wheelView.cancelScroll();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Truncated toward zero: velocity 2000 moves 20 px, 40 moves none; a positive velocity
        // lowers totalScrollY.
        final int scrollY = (int) (velocity / (float) 100);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - scrollY);
        if (!wheelView.isLoop()) {
            final float itemHeight = wheelView.getItemHeight();
            // Offsets of the first and last item relative to initPosition, e.g. itemHeight 50,
            // initPosition 2 and 10 items give -100 and 350.
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = wheelView.getTotalScrollY() + scrollY;
            else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = wheelView.getTotalScrollY() + scrollY;
            // At or past a bound the position is clamped and velocity becomes 40 or -40. The decay
            // below leaves 20 or -20, so the next run ends the fling.
            if (wheelView.getTotalScrollY() <= top) {
                velocity = 40;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40;
            }
        }
        if (velocity < 0)
            velocity += 20;
        else
            velocity -= 20;
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
