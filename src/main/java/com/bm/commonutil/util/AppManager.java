/*
 * Keeps the app's activities on a static stack so they can be finished singly, by class, by name
 * prefix or all at once, and handles app exit and switching between the personal and company
 * roles. Activities enter through addActivity, and each finish method calls finish on the chosen
 * activities and removes them from the stack. The singleton and the stack are created lazily
 * without locking. getTopActivity instead reads framework internals by reflection.
 */
package com.bm.commonutil.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import timber.log.Timber;

public class AppManager {
    private static final String TAG = "AppManager";
    private static AppManager instance;

    /**
     * Static, and holds strong references until removed; the last element is treated as the top.
     */
    private static Stack<Activity> activityStack;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Null is ignored, and the stack is created on the first push.
        if (activity == null) return;
        Timber.d("--add mActivity stack--:" + activity.getClass().getSimpleName());
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
        // Logs the whole stack after each push.
        for (Activity ac : activityStack) {
            Timber.d("[" + ac.getClass().getSimpleName() + "]");
        }
    }

    public Activity currentActivity() {
        // Requires at least one addActivity call and a non-empty stack; otherwise it throws
        // NullPointerException or NoSuchElementException.
        return activityStack.lastElement();
    }

    public void finishActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            Activity activity = activityStack.lastElement();
            finishActivity(activity);
        }
    }

    public void finishActivity(Activity activity) {
        if (activityStack != null && !activityStack.isEmpty()) {
            if (activity != null) {
                // Removed by equality before finish; a null activity does nothing.
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        if (activityStack != null && !activityStack.isEmpty()) {
            // backwards by index, as finishActivity(Activity) removes from the stack
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                // Exact class match, so subclasses of cls are not finished.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }

    public void finishActivityStartsWith(String name) {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Walks backwards so that remove(i) does not shift unvisited entries; the prefix
            // "Login" would match both LoginActivity and LoginTypeChoiceActivity.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (null != activity && activity.getClass().getSimpleName().startsWith(name)) {
                    activityStack.remove(i);
                    activity.finish();
                }
            }
        }
    }

    public void finishAllActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            Timber.d("finishAllActivity act size = " + aliveActivityCount());
            // Finishes from the top down, then clears the stack once, including any null entries.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    public int aliveActivityCount() {
        return activityStack == null ? 0 : activityStack.size();
    }

    public void finishUntilSpecifiedActivity(Class<?> cls) {
        if (activityStack == null) return;
        int size = activityStack.size();
        Timber.d(cls.getSimpleName() + " cls exist = " + isExistSpecifiedActivity(cls) + " stack size = " + size);
        int count = 0;
        // Stops at the first activity of class cls, or at a null entry; with [Main, A, B] and cls
        // Main, B and A are finished and Main stays, and if cls is absent every entry is finished.
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (null != activity && activity.getClass() != cls) {
                activity.finish();
                activityStack.remove(i);
                count++;
            } else {
                break;
            }
        }
        Timber.d("finishUntilSpecifiedActivity closeCount = " + count);
    }

    public void finishNotSpecifiedActivity(Class<?> cls) {
        if (activityStack == null) return;
        int size = activityStack.size();
        Timber.d(cls.getSimpleName() + " cls exist = " + isExistSpecifiedActivity(cls) + " stack size = " + size);
        // Unlike finishUntilSpecifiedActivity, this does not stop: [A, Main, B] with cls Main
        // leaves [Main], and every instance of cls is kept.
        for (int i = size - 1; i >= 0; i--) {
            if (null != activityStack.get(i)) {
                if (activityStack.get(i).getClass() != cls) {
                    activityStack.get(i).finish();
                    activityStack.remove(i);
                }
            }
        }
    }

    public boolean isExistSpecifiedActivity(Class<?> cls) {
        if (activityStack != null && !activityStack.isEmpty()) {
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                if (null != activityStack.get(i)) {
                    // Exact class comparison; the String overload below matches a simple-name
                    // prefix instead.
                    if (activityStack.get(i).getClass() == cls) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isExistSpecifiedActivity(String name) {
        if (activityStack != null && !activityStack.isEmpty()) {
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                if (null != activityStack.get(i)) {
                    if (activityStack.get(i).getClass().getSimpleName().startsWith(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 退出软件
     */
    public void exitApp(final Context context) {
        Timber.d("exitApp act size = " + aliveActivityCount());
        // Clears the stored last location keys before shutting down.
        PreferenceHelper.getInstance().clearSpecialKey("lastLon");
        PreferenceHelper.getInstance().clearSpecialKey("lastLat");
        try {
            File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            FileUtils.deleteDirectory(cacheDir);
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // On success the process exits with 0; any exception along the way exits with 1
            // instead.
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * 该方式有时获取的不是当前显示的activity
     */
    public Activity getTopActivity() {
        Activity topActivity = null;
        try {
            // Reads the framework's ActivityThread mActivities map by reflection and returns the
            // activity of the first record whose paused flag is false, or null if any lookup
            // fails.
            Class atClass = Class.forName("android.app.ActivityThread");
            Object currentActivityThreadMethod = atClass.getMethod("currentActivityThread").invoke(null);
            Field mActivities = atClass.getDeclaredField("mActivities");
            mActivities.setAccessible(true);

            Map<Object, Object> activities;
            // Below KitKat the field holds a HashMap, otherwise an ArrayMap; both are read through
            // the Map interface.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                activities = (HashMap<Object, Object>) mActivities.get(currentActivityThreadMethod);
            } else {
                activities = (ArrayMap<Object, Object>) mActivities.get(currentActivityThreadMethod);
            }

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("mActivity");
                    activityField.setAccessible(true);
                    topActivity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return topActivity;
    }

    public static ApplicationInfo getApplicationInfo(Context context, String name) {
        // An empty name returns null without querying; an unknown package also returns null.
        if (StringUtils.isEmptyString(name)) return null;
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    /**
     * 切换用户身份
     *
     * @param newType type 1 用户 2 企业
     */
    public void changeUserType(int newType) {
        // Every tracked activity is finished before navigating, so the new role starts with an
        // empty stack.
        finishAllActivity();
        if (2 == newType) {
            PreferenceHelper.getInstance().saveUserType(false);
            // The company main screen needs an HR token, the real-login flag and finished
            // certification; otherwise the login route opens with changeRole set to true.
            if (!StringUtils.isEmptyString(PreferenceHelper.getInstance().getHrToken())
                    && PreferenceHelper.getInstance().isRealLogin()
                    && PreferenceHelper.getInstance().finishCertification()) {
                ARouter.getInstance().build("/company/companyMainAct").navigation();
            } else {
                ARouter.getInstance().build("/common/globalLoginOne").withBoolean("changeRole", true).navigation();
            }
        } else {
            PreferenceHelper.getInstance().saveUserType(true);
            // The personal entrance needs only a personal token and the real-login flag.
            if (!StringUtils.isEmptyString(PreferenceHelper.getInstance().getPersonalToken()) && PreferenceHelper.getInstance().isRealLogin()) {
                ARouter.getInstance().build("/personal/entranceAct").navigation();
            } else {
                ARouter.getInstance().build("/common/globalLoginOne").withBoolean("changeRole", true).navigation();
            }
        }
    }
}
