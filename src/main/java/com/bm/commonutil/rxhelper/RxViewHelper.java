/*
 * Wraps RxBinding streams for view clicks, list item clicks, checked changes and text changes, and
 * subscribes the given consumer directly. Click and text streams take an optional throttle or
 * debounce, where zero or less lets every event through.
 */
package com.bm.commonutil.rxhelper;

import android.view.View;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 一些常用view的Rx化
 */

public class RxViewHelper {
    public static void clicksByInterval(View view, int intervalSeconds, Consumer<Object> consumer) {
        if (intervalSeconds > 0) {
            // throttleFirst passes the first tap and drops the rest for intervalSeconds; with
            // INTERVAL_NORMAL (2), taps at 0s, 1s and 2.5s deliver only the ones at 0s and 2.5s.
            RxView.clicks(view).throttleFirst(intervalSeconds, TimeUnit.SECONDS).subscribe(consumer);
        } else {
            RxView.clicks(view).subscribe(consumer);
        }
    }

    public static void clicks(View view, Consumer<Object> consumer) {
        clicksByInterval(view, 0, consumer);
    }

    public static void itemClicks(AbsListView absListView, Consumer<Integer> consumer) {
        // Item clicks are always throttled to one per second, with no interval parameter.
        RxAdapterView.itemClicks(absListView).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer);
    }

    public static void itemLongClicks(AbsListView absListView, Consumer<Integer> consumer) {
        RxAdapterView.itemLongClicks(absListView).subscribe(consumer);
    }

    public static void checkedChanges(CompoundButton compoundButton, Consumer<Boolean> consumer) {
        RxCompoundButton.checkedChanges(compoundButton).subscribe(consumer);
    }

    public static void textChanges(TextView textView, int timeout, Consumer<CharSequence> consumer) {
        if (timeout > 0) {
            // timeout is in milliseconds, unlike the click interval in seconds; with 500, typing
            // "a" then "ab" within 200 ms emits only "ab", 500 ms after the last keystroke.
            RxTextView.textChanges(textView).debounce(timeout, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        } else {
            RxTextView.textChanges(textView).subscribeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        }
    }

    public static void textChanges(TextView textView, Consumer<CharSequence> consumer) {
        textChanges(textView, 0, consumer);
    }

    /**
     * 秒为单位的点击间隔
     */
    public static final int INTERVAL_SHORT = 1;
    /**
     * These values are meant as the intervalSeconds argument of clicksByInterval.
     */
    public static final int INTERVAL_NORMAL = 2;
    public static final int INTERVAL_LONG = 3;
}
