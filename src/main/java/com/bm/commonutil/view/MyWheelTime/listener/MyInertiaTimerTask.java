/*
 * Drives the inertial fling of a MyWheelView, one step per run: each run moves the wheel's total
 * scroll offset by a hundredth of the current velocity, lowers the velocity's size by 20 and posts
 * message 1000 to the wheel's handler. On a wheel that does not loop, the offset is held between
 * the first and the last item. Once the speed is 20 or less, the run instead calls cancelFuture on
 * the wheel and posts message 2000.
 */
package com.bm.commonutil.view.MyWheelTime.listener;

import com.bm.commonutil.view.MyWheelTime.MyWheelView;

import java.util.TimerTask;

/**
 * 用于实现滚轮惯性滚动的 TimerTask
 *
 */
public final class MyInertiaTimerTask extends TimerTask {

    // 当前的滚动速度
    private float mCurrentVelocityY;
    private final float mFirstVelocityY;
    private final MyWheelView mWheelView;

    public MyInertiaTimerTask(MyWheelView wheelView, float initialVelocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = initialVelocityY;
        // Integer.MAX_VALUE marks that the first run has not yet capped the start velocity.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.mCurrentVelocityY == Integer.MAX_VALUE) {
            // The start speed is capped at 2000 in either direction. For example, -3500 becomes
            // -2000, which gives 99 moving runs of 20 each before the run that stops.
            this.mCurrentVelocityY = Math.abs(this.mFirstVelocityY) > 2000.0F ? (this.mFirstVelocityY > 0.0F ? 2000.0F : -2000.0F) : this.mFirstVelocityY;
        }
        // 速度足够小时停止惯性滚动

        if (Math.abs(this.mCurrentVelocityY) >= 0.0F && Math.abs(this.mCurrentVelocityY) <= 20.0F) {
            this.mWheelView.cancelFuture();
            this.mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        /**
         * 累计每个X秒y轴滚动的距离
         */
        int dy = (int) (this.mCurrentVelocityY / 100.0F);

        // 累计
        this.mWheelView.setTotalScrollY(this.mWheelView.getTotalScrollY() - dy);

        /**
         * 判断循环播放选项
         */
        if (!this.mWheelView.isLoop()) {
            float itemHeight = this.mWheelView.getItemHeight();
            float top = -this.mWheelView.getInitPosition() * itemHeight;
            float bottom = (this.mWheelView.getItemsCount() - 1 - this.mWheelView.getInitPosition()) * itemHeight;


            // Within a quarter item of an edge, that edge becomes the offset from before this step
            // (the current offset plus dy), so the step just taken is undone below.
            if ((double) this.mWheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                top = this.mWheelView.getTotalScrollY() + dy;
            } else if ((double) this.mWheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = this.mWheelView.getTotalScrollY() + dy;
            }

            // The 40 set here drops to 20 a few lines below, so the next run ends the fling; the
            // bottom's -40 does the same.
            if (this.mWheelView.getTotalScrollY() <= top) {
                // 滚动时向下滚轮
                this.mCurrentVelocityY = 40.0F;
                this.mWheelView.setTotalScrollY((int) top);
            } else if (this.mWheelView.getTotalScrollY() >= bottom) {
                // 滑到底部向上滚动
                this.mWheelView.setTotalScrollY((int) bottom);
                this.mCurrentVelocityY = -40.0F;
            }
        }

        /**
         * 控制惯性滚动器
         */
        if (this.mCurrentVelocityY < 0.0F) {
            this.mCurrentVelocityY += 20.0F;
        } else {
            this.mCurrentVelocityY -= 20.0F;
        }

        this.mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
