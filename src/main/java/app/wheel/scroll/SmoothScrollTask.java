/*
 * Eases the wheel by a fixed pixel offset, one step per run. Each run moves a tenth of the
 * distance still left, at least one pixel, and posts a redraw. When one pixel or less remains, or
 * a non-looping wheel reaches its first or last item's bound, it cancels scrolling and posts code
 * 3000.
 */
package app.wheel.scroll;

import com.bm.commonutil.view.MyWheelTime.MyWheelView;

import java.util.TimerTask;

/**
 * 描述：平滑滚动
 */
public final class SmoothScrollTask extends TimerTask {
    public final MyWheelView wheelView;
    public int realTotalOffset;
    public int realOffset;
    public int offset;

    public SmoothScrollTask(MyWheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        // Integer.MAX_VALUE marks the first run, which loads the requested offset.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
        if (this.realTotalOffset == Integer.MAX_VALUE)
            this.realTotalOffset = this.offset;
        // For an offset of 95 the steps run 9, 8, 7, 7 and so on. Below 10 remaining, the product
        // truncates to 0, so a one-pixel step toward the remaining direction is used.
        this.realOffset = (int) ((float) this.realTotalOffset * 0.1f);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0) {
                this.realOffset = -1;
            } else {
                this.realOffset = 1;
            }
        }

        if (Math.abs(this.realTotalOffset) <= 1) {
            wheelView.cancelScroll();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + this.realOffset);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // The step that reaches a bound is undone before stopping, so the position stays
                // strictly between top and bottom.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - this.realOffset);
                    wheelView.cancelScroll();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            // Remaining shrinks only by a step that was actually applied, which keeps the count
            // matching the distance moved.
            this.realTotalOffset -= this.realOffset;
        }
    }
}
