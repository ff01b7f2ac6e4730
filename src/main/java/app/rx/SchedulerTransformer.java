/*
 * Provides a shared RxJava SingleTransformer that subscribes a Single on the IO scheduler and
 * delivers its results on the Android main thread. Callers get it through
 * getInstance().transformer() and pass it to compose(); the scheduler choice goes through the two
 * public getter methods.
 */
package app.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SchedulerTransformer {

    @Nullable
    public static SchedulerTransformer instance;

    /**
     * Synchronized as a whole, so each call takes the class lock, even after the instance exists.
     */
    public static synchronized SchedulerTransformer getInstance() {
        if (instance == null) instance = new SchedulerTransformer();
        return instance;
    }

    /**
     * Uses raw Single and SingleSource types, so the transformer's generic T is not checked here;
     * the value type passes through unchanged.
     */
    private SingleSource applySchedulers(Single upstream) {
        return upstream
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    @NonNull
    public <T> SingleTransformer<T, T> transformer() {
        // Each Single that goes through the transformer gets its own subscribeOn/observeOn pair,
        // made when it is composed.
        return upstream -> applySchedulers(upstream);
    }

    @NonNull
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @NonNull
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
