/*
 * Keeps a process-wide record of live activities in a static stack so other code can find the top
 * one, close several at once, or shut the app down. Activities are pushed by addActivity and
 * dropped by removeActivity or the finish methods, which both call finish() and take the entry
 * out, so the count stays in step with what is on screen. The stack is created lazily on the first
 * add, so every reader checks it for null first. exitApp clears two stored preferences and two
 * image folders, finishes every tracked activity, then ends the process.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Stack;

import timber.log.Timber;

public class ActivityStack
{
    /**
     * Static, so it is shared by every instance and stays null until the first addActivity call;
     * index 0 is the oldest entry and the last element is the top.
     */
    public static Stack<Activity> activityStack;
    public static ActivityStack instance;

    /**
     * Creates the instance on first call with no locking.
     */
    public static ActivityStack getInstance() {
        if (instance == null)
            instance = new ActivityStack();
        return instance;
    }

    public void addActivity(Activity mActivity) {
        if (mActivity == null)
        {
            return;
        }
        Timber.d("--add mActivity stack--:" + mActivity.getClass().getSimpleName());
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Duplicates are not checked, so adding the same activity twice leaves two entries, and a
        // later remove() drops only the first of them.
        activityStack.add(mActivity);
        for (Activity activity : activityStack) {
            Timber.d("[" + activity.getClass().getSimpleName() + "]");
        }
    }

    public int getActivityCount() {
        return (activityStack == null ) ? 0 : activityStack.size();
    }

    /**
     * Drops a destroyed activity from the stack without finishing it.
     */
    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }

    public Activity getTopActivity() {
        if ((activityStack == null) || (activityStack.isEmpty()))
            return null;
        // The last element is the most recently added activity, which is treated as the top.
        return (Activity)activityStack.lastElement();
    }

    public void exitApp(Context context) {
        Timber.d("exitApp act size = " + getActivityCount());
        AppPrefs.getInstance().remove("lastLon");
        AppPrefs.getInstance().remove("lastLat");
        try {
            // The cache folders are deleted before the activities are finished; an exception
            // anywhere in this block skips the rest and ends the process with status 1 instead of
            // 0.
            FileUtils2.deleteRecursively(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            File imgCacheDir = Glide.getPhotoCacheDir(context);
            if ((imgCacheDir != null) && (imgCacheDir.exists()) && (imgCacheDir.isDirectory())) {
                FileUtils2.deleteRecursively(imgCacheDir);
            }
            finishAllActivities();


            // The package restart only runs when KILL_BACKGROUND_PROCESSES is granted; either way
            // System.exit(0) follows, so this method does not return normally.
            int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.KILL_BACKGROUND_PROCESSES);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                Timber.d("exitApp killBackgroundProcesses");
                ActivityManager am = (ActivityManager)context.getSystemService(context.ACTIVITY_SERVICE);
                am.restartPackage(context.getPackageName());
            }
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    public void finishTopActivity()
    {
        if ((activityStack == null) || (activityStack.isEmpty()))
            return;
        finishActivity((Activity)activityStack.lastElement());
    }

    public void finishActivity(Activity activity)
    {
        if (activityStack != null) {
            if (activityStack.isEmpty())
                return;
        }
        else {
            return;
        }
        // When the stack is non-empty, the activity is finished even if it was never in the stack,
        // because remove() simply finds nothing to drop.
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivities()
    {
        if (activityStack != null) {
            if (activityStack.isEmpty())
                return;
        }
        else {
            return;
        }
        Timber.d("finishAllActivity act size = " + getActivityCount());
        // Walks from top to bottom so the newest activities finish first; the entries are left in
        // place during the loop and emptied in one clear() afterwards.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i) !=null) {
                ((Activity)activityStack.get(i)).finish();
            }
        }
        activityStack.clear();
    }

    public void finishUntilActivity(Class<?> cls)
    {
        if (activityStack == null) return;

        int size = activityStack.size();
        // hasActivity is called here only for the log line.
        Timber.d((cls.getSimpleName() + " cls exist = " + hasActivity(cls) + " stack size = " + size));


        // Pops from the top while the class differs, stopping at the first match or at a null
        // entry. Example: stack [A, B, C] with cls A finishes C then B, leaves [A], and logs j =
        // 2. If cls is absent, every entry is finished and removed. Removing by index is sound
        // because the loop moves downward, so lower indices do not shift.
        int i = size - 1; int j = 0;
        for (; i >= 0 ; i--) {
            Activity activity = (Activity)activityStack.get(i);
            if (activity == null) //防止空指针错误
                break;
            if (activity.getClass() == cls) {
                break;
            }
            activity.finish();
            activityStack.remove(i);
            j ++;
        }
        Timber.d("finishUntilSpecifiedActivity closeCount = " + j);
    }

    public void finishUntilClassName(String clsName)
    {
        if (activityStack == null) return;

        int i = activityStack.size() - 1; int j = 0;
        for (; i >= 0 ; i--) {
            Activity activity = (Activity)activityStack.get(i);
            if (activity == null) //防止空指针错误
                break;
            // Matches on the simple name, so classes with the same simple name in different
            // packages count as the same.
            if (clsName.equals(activity.getClass().getSimpleName())) {
                break;
            }
            activity.finish();
            activityStack.remove(i);
            j ++;
        }
        Timber.d("finishUntilSpecifiedActivity closeCount = " + j);
    }

    public boolean hasActivity(Class<?> cls)
    {
        if ((activityStack == null) || (activityStack.isEmpty())) return false;

        int size = activityStack.size();
        for (int i = 0; i < size ; i++) {
            // Compares exact classes, so a subclass of cls does not match.
            if ((activityStack.get(i) !=null) && (((Activity)activityStack.get(i)).getClass() == cls)) {
                return true;
            }
        }
        return false;
    }
}
