package app.rx;

import android.view.View;

import e.p.a.b.a_2;

import java.util.concurrent.TimeUnit;

import l.a.h0.f_2;

public class ThrottleUtil {

    /**
     * A gap above zero lets the first click through and drops the rest in that window. With a gap
     * of 2, clicks at 0 s, 1 s and 2.5 s pass at 0 s and 2.5 s. A gap of zero or below passes
     * every click.
     */
    public static void throttleClick(View v, int gapSeconds, f_2<Object> listener) {
        if (gapSeconds > 0) {
            a_2.a(v).throttleFirst(gapSeconds, TimeUnit.SECONDS).subscribe(listener);
        } else {
            a_2.a(v).subscribe(listener);
        }
    }
}
