package com.bm.employworker.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Test-side host of the app under Robolectric, doing what Android does around it: starts the app
 * from the manifest's launcher, brings up each activity that the app starts and tears down each one
 * that finishes. Rx timers run on the main looper's clock, and Rx io work on one background thread,
 * off the main thread as on a device; the host waits for that thread whenever it runs the main
 * looper, so the looper's clock alone drives the app: {@link #waitMs} stands for time passing.
 */
public final class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents the app started that no activity here answers (dialer, browser, other apps). */
    public final List<Intent> outside = new ArrayList<>();
    private int logsAtLaunch;
    /** The host of the last start: its activities end, as in a process that ended, at the next start. */
    private static AppHost last;
    /** The Rx io thread of the last start, and how many tasks it has queued or running. */
    private static ExecutorService ioThread;
    private static AtomicInteger ioTasks = new AtomicInteger();

    public static AppHost start() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread());
        if (ioThread != null) {
            ioThread.shutdownNow();
        }
        ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "rx-io");
            t.setDaemon(true);
            return t;
        });
        AtomicInteger tasks = new AtomicInteger();
        ioThread = thread;
        ioTasks = tasks;
        Scheduler io = Schedulers.from(task -> {
            tasks.incrementAndGet();
            thread.execute(() -> {
                try {
                    task.run();
                } finally {
                    tasks.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ARouter.openLog();
        ShadowLog.clear();
        AppHost host = new AppHost();
        if (last != null && last.app == host.app) {
            last.closeAll();
        } else if (last != null) {
            // a past test's activities: their subscriptions to the app-wide event bus end with it
            for (ActivityController<? extends Activity> c : last.stack) {
                EventBus.getDefault().unregister(c.get());
            }
        }
        last = host;
        host.launch(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.settle();
        return host;
    }

    /** The activity on top, or null once every activity has finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * The route of the screen on top, or, if the app has since asked for a route that is not in
     * the build (its screen has not landed yet), that route; "(closed)" once all have finished.
     */
    public String screen() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logs.size() - 1; i >= logsAtLaunch; i--) {
            Matcher m = NO_ROUTE.matcher(String.valueOf(logs.get(i).msg));
            if (m.find()) {
                return m.group(1);
            }
        }
        if (top() == null) {
            return "(closed)";
        }
        for (Map.Entry<String, RouteMeta> route : routes().entrySet()) {
            if (route.getValue().getDestination() == top().getClass()) {
                return route.getKey();
            }
        }
        return top().getClass().getName();
    }

    /** The routes ARouter has loaded so far (the groups navigated to). */
    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routes() {
        try {
            Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            routes.setAccessible(true);
            return (Map<String, RouteMeta>) routes.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern NO_ROUTE = Pattern.compile("no route match the path \\[([^\\]]+)\\]");

    /** The dialog shown over the top activity, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && activityOf(shown.get(i).getContext()) == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Runs what is due, then starts and finishes activities as the app asked, until nothing moves. */
    public void settle() {
        for (int round = 0; round < 100; round++) {
            drain();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity caller = top();
                int requestCode = requestCodeFor(caller, next);
                launch(next);
                if (requestCode >= 0 && top() != caller) {
                    resultTo.put(top(), new Object[]{caller, requestCode});
                }
            } else if (!dropFinished()) {
                return;
            }
        }
    }

    /** Lets the time pass task by task, the io work each task starts ending before the clock moves on. */
    public void waitMs(long ms) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + ms;
        drain();
        for (long next; (next = main.getNextScheduledTaskTime().toMillis()) > 0 && next <= end; ) {
            main.idleFor(Math.max(1, next - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
            drain();
        }
        main.idleFor(Math.max(0, end - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
        settle();
    }

    /** Runs the main looper's due work and waits for the io thread's, until neither has any left. */
    private static void drain() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            boolean ioBusy = ioTasks.get() > 0; // what it posted before this is on the looper now
            main.idle();
            if (!ioBusy && ioTasks.get() == 0) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Rx io work still running after 60 s");
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** Builds the top activity again from its saved state, as a rotation does. */
    public void recreate() {
        stack.peek().recreate();
        settle();
    }

    /** The view of the given id name (as in R.id), looked up in the top dialog, then the activity. */
    public View byId(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View root : roots()) {
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view with id " + idName + " on " + describe());
    }

    /** The shown text view whose text is the given one: one in the window first, as a user sees it. */
    public View byText(String text) {
        for (boolean inWindow : new boolean[]{true, false}) {
            for (View root : roots()) {
                View v = findText(root, text, inWindow);
                if (v != null) {
                    return v;
                }
            }
        }
        throw new AssertionError("no view with text \"" + text + "\" on " + describe());
    }

    /**
     * Taps the view, or the clickable view it is drawn on (a word written on its icon), or its nearest
     * clickable parent, as a finger does: refuses a view that is not shown, has no size, lies outside the
     * window (after scrolling its parents to it), is disabled, lies under a window on top of its own (a
     * dialog's, a popup's) that takes the touch, or under another clickable view of its window (that view
     * takes the finger).
     */
    public void tap(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target = target.isClickable() ? target : v;
        String why = !v.isShown() ? "is not shown" : v.getWidth() <= 0 || v.getHeight() <= 0
                ? "is " + v.getWidth() + "x" + v.getHeight() : !onScreen(v) ? "lies outside the window" : coveredBy(v);
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        View hit = why == null ? hit(v.getRootView(), shown.centerX(), shown.centerY()) : null;
        if (hit != null && !v.isClickable() && hit != target && hit.getParent() == v.getParent()) {
            target = hit;  // a word written on its icon: the finger lands on the icon
        } else if (hit != null && !within(hit, target) && !within(target, hit)) {
            why = "lies under " + name(hit);
        }
        if (why == null && (!v.isEnabled() || !target.isEnabled())) {
            why = "is disabled";
        }
        if (why != null) {
            throw new AssertionError("cannot tap " + name(v) + (target == v ? "" : " (in " + name(target) + ")")
                    + ": it " + why + ", on " + describe());
        }
        target.performClick();
        settle();
    }

    /** Whether a part of the view shows in its window, once its scrolling parents have brought it in. */
    private boolean onScreen(View v) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle();
            if (!v.getGlobalVisibleRect(shown)) {
                return false;
            }
        }
        View root = v.getRootView();
        return shown.intersect(0, 0, root.getWidth(), root.getHeight());
    }

    /** Whether v is the view or lies in it. */
    private static boolean within(View v, View view) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == view) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at (x, y): the topmost shown clickable one there, children before parents. */
    private static View hit(View v, int x, int y) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /**
     * What covers the view: a shown window above the view's own that takes every touch (a dialog: a
     * focusable window not marked FLAG_NOT_TOUCH_MODAL) or whose area holds the part of it that shows.
     */
    private String coveredBy(View v) {
        List<View> windows = windows();
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        for (int i = windows.indexOf(v.getRootView()) + 1; i > 0 && i < windows.size(); i++) {
            View w = windows.get(i);
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (w.isShown() && (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0
                    || new Rect(at[0], at[1], at[0] + w.getWidth(), at[1] + w.getHeight()).contains(shown))) {
                return "lies under another window, showing " + textsOf(w);
            }
        }
        return null;
    }

    /**
     * The windows, the lowest first, as Android stacks them: each activity's own window under
     * the windows it shows (dialogs, in the order shown), a later activity's over an earlier one's,
     * the windows of no activity (popups) over them.
     */
    private List<View> windows() {
        List<View> all = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        List<View> out = new ArrayList<>();
        for (Iterator<ActivityController<? extends Activity>> it = stack.descendingIterator(); it.hasNext(); ) {
            Object token = it.next().get().getWindow().getAttributes().token;
            for (boolean base : new boolean[]{true, false}) {
                for (View w : new ArrayList<>(all)) {
                    WindowManager.LayoutParams p = (WindowManager.LayoutParams) w.getLayoutParams();
                    if (token != null && p.token == token && base == (p.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION)) {
                        out.add(w);
                        all.remove(w);
                    }
                }
            }
        }
        out.addAll(all);
        return out;
    }

    private String name(View v) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        try {
            return app.getResources().getResourceEntryName(v.getId()) + text;
        } catch (android.content.res.Resources.NotFoundException e) {
            return v.getClass().getSimpleName() + text;
        }
    }

    /** Types the text key by key at the end of the view's text, as a keyboard does. */
    public void type(View v, String text) {
        for (char c : text.toCharArray()) {
            ((TextView) v).append(String.valueOf(c));
            settle();
        }
    }

    /** Presses the keyboard's action key: the action the field declares (its imeOptions), as a keyboard does. */
    public void enter(View v) {
        TextView field = (TextView) v;
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** The texts that show: the top dialog's, else the top activity's. */
    public List<String> texts() {
        List<View> roots = roots();
        return roots.isEmpty() ? new ArrayList<>() : textsOf(roots.get(0));
    }

    /** The texts of the toasts shown so far, oldest first. */
    public List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(app).getShownToasts()) {
            out.add(t.getView() != null ? String.join(" ", textsOf(t.getView())) : ShadowToast.getTextOfLatestToast());
        }
        return out;
    }

    /** The texts that show under the given view (all of them for a view not on screen, a toast's). */
    public List<String> textsOf(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, !root.isAttachedToWindow());
        return out;
    }

    public String describe() {
        Activity a = top();
        Dialog d = dialog();
        return (a == null ? "(no activity)" : a.getClass().getName())
                + (d == null ? "" : " + " + d.getClass().getName());
    }

    /** Root views, the top one first: the shown dialog, then the top activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private void launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            if (intent.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                    outside.add(intent);
                    return;
                }
                intent.setClassName(app, info.activityInfo.name);
            }
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            outside.add(intent);
            return;
        }
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        logsAtLaunch = ShadowLog.getLogs().size();
    }

    /** Activities started for a result: the one that asked, and its request code. */
    private final Map<Activity, Object[]> resultTo = new java.util.HashMap<>();

    /** The request code the caller started the intent with, -1 if it wants no result. */
    private static int requestCodeFor(Activity caller, Intent next) {
        int code = -1;
        if (caller != null) {
            for (ShadowActivity.IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                if (r.intent.filterEquals(next)) {
                    code = r.requestCode;
                }
            }
        }
        return code;
    }

    private void closeAll() {
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        dropFinished();
    }

    private boolean dropFinished() {
        boolean dropped = false;
        boolean topResumed = true;
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                if (topResumed) {
                    c.pause();
                }
                IBinder token = c.get().getWindow().getAttributes().token;
                c.destroy();
                // as Android does: the windows the activity left shown (its dialogs) go with it
                if (token != null) {
                    WindowManagerGlobal.getInstance().closeAll(token, c.get().getClass().getName(), "Activity");
                }
                it.remove();
                Object[] to = resultTo.remove(c.get());
                if (to != null && !((Activity) to[0]).isDestroyed()) {
                    shadowOf((Activity) to[0]).callOnActivityResult((Integer) to[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                dropped = true;
            }
            topResumed = false;
        }
        if (dropped && !stack.isEmpty()) {
            stack.peek().resume();
        }
        return dropped;
    }

    private static View findText(View v, String text, boolean inWindow) {
        if (v instanceof TextView && v.isShown() && (!inWindow || v.getGlobalVisibleRect(new Rect()))
                && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text, inWindow);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out, boolean all) {
        if (!all && !v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, all);
            }
        }
    }
}
