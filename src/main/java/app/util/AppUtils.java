/*
 * Gathers app-wide helpers behind static methods that only delegate. Application holding goes to
 * AppHolder, process and screen data to AppInfoUtils, DensityUtils and DeviceUtils, notifications
 * to NotificationFactory, and background work to ThreadPoolManager. No state lives here.
 * getApplication reads from the same AppHolder.INSTANCE that attachApplication and setApplication
 * pass the application to.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;

import androidx.core.app.NotificationCompat;

/**
 * app 中使用工具类
 */
public class AppUtils {

    public static void attachApplication(Application application) {
        AppHolder.INSTANCE.attachApplication(application);
    }

    public static void runInitTasks() {
        // Hands every task from TaskProvider to executeAll, so each is submitted to the
        // ThreadPoolManager executor instead of being run here.
        AppUtils.executeAll(TaskProvider.getTasks());
    }

    /**
	 * 初始化
	 * @param application Application
	 */
	public static void setApplication(Application application) {
        AppHolder.INSTANCE.setApplication(application);
	}

    /**
     * 获取 application
     */
    public static Application getApplication(){
        return AppHolder.INSTANCE.getApplication();
    }

	/**
     * 获取当前进程名字
     */
    public static String getProcessName() {
        return AppInfoUtils.getProcessName();
    }

	/**
     * dp 转 px
     */
    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    /**
     * 根据参数构建自定义通知
     */
    public static Notification createNotification(NotificationFactory.NotificationData notificationData, BuilderFactory.BuilderCallback<NotificationCompat.Builder> callback) {
        return NotificationFactory.create(notificationData, callback);
    }

    public static LoggerFactory getLogger() {
        // Each call asks LoggerFactory for a logger tagged "Utils".
        return LoggerFactory.getLogger("Utils");
    }

    public static void initActivity(Activity activity) {
        ActivityUtils.init(activity);
    }

    public static int getScreenHeight() {
	    return DeviceUtils.getScreenHeight();
    }

    /**
     * Submits the tasks in array order, and an empty array submits nothing; when the tasks run is
     * up to the executor that ThreadPoolManager returns.
     */
    public static void executeAll(Runnable... runnables) {
        for (Runnable runnable : runnables) {
            ThreadPoolManager.getExecutor().execute(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayTime) {
        ThreadPoolManager.postDelayed(runnable, delayTime);
    }

}
