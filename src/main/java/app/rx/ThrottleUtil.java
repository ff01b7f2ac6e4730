/*
 * Turns a View's clicks into an RxBinding stream and passes them to a Consumer, optionally letting
 * only the first click in each time window through.
 */
package app.rx;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class ThrottleUtil {

    public static void throttleClick(View v, int gapSeconds, Consumer<Object> listener) {
        // With gapSeconds 2, a click at 0 s passes and clicks until 2 s are dropped; a gap of zero
        // or less skips throttling, so every click reaches the listener.
        if (gapSeconds > 0) {
            RxView.clicks(v).throttleFirst(gapSeconds, TimeUnit.SECONDS).subscribe(listener);
        } else {
            RxView.clicks(v).subscribe(listener);
        }
    }
}
