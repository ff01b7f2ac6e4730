package app.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l.a.c0;
import l.a.d0;
import l.a.m0.a_2;
import l.a.x;
import l.a.y;

/**
 * One shared instance; getInstance is synchronized, so it is created once.
 */
public class SchedulerTransformer {

    @Nullable
    public static SchedulerTransformer instance;

    public static synchronized SchedulerTransformer getInstance() {
        if (instance == null) instance = new SchedulerTransformer();
        return instance;
    }

    private c0 applySchedulers(y upstream) {
        return upstream
                .r(ioScheduler())
                .n(mainScheduler());
    }

    /**
     * The generic wrapper keeps the element type T while applySchedulers applies ioScheduler() and
     * then mainScheduler().
     */
    @NonNull
    public <T> d0<T, T> transformer() {
        return upstream -> applySchedulers(upstream);
    }

    @NonNull
    public x ioScheduler() {
        return a_2.a();
    }

    @NonNull
    public x mainScheduler() {
        return l.a.e0.c.a_2.a();
    }
}
