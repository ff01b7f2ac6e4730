/*
 * Turns message codes sent by the scroll tasks into wheel view calls on the thread of the Looper
 * this handler was created on. 1000 redraws, 2000 requests a smooth scroll with the FLING action,
 * 3000 reports the scroll finished, and other codes are ignored.
 */
package app.wheel.handler;

import android.os.Handler;
import android.os.Message;

import com.bm.commonutil.view.MyWheelTime.MyWheelView;

/**
 * 类描述：滚动handler
 */
public final  class WheelMessageHandler extends Handler {
    public final MyWheelView wheelView;
    public WheelMessageHandler(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 3000:
                wheelView.onScrollFinished();
                break;
            case 2000:
                wheelView.smoothScroll(MyWheelView.ScrollAction.FLING);
                break;
            case 1000:
                wheelView.invalidate();
                break;
        }
    }
}
