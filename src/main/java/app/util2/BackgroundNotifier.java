/*
 * Builds the ongoing notification shown while location work runs in the background, through a
 * lazily created shared instance. On Android O and later the first call to buildNotification also
 * creates a notification channel, keyed by the package name, and marks it done in channelCreated
 * so later calls reuse it. Older versions build without a channel.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.bm.commonutil.R;

/**
 * 用于在后台位置服务时的通知
 */
public class BackgroundNotifier {

    /**
     * Created on the first getInstance call and shared afterwards, so notificationManager and
     * channelCreated persist across builds.
     */
    public static BackgroundNotifier instance;
    public NotificationManager notificationManager = null;
    public boolean channelCreated = false;

    /**
     * 单例模式
     * @return 单例的实例
     */
    public static BackgroundNotifier getInstance() {
        // Lazy creation: the first caller allocates the instance and every later call returns that
        // same object.
        if (instance == null) {
            instance = new BackgroundNotifier();
        }
        return instance;
    }

    /**
     * 创建通知对象
     */
    @SuppressLint("NewApi")
    public Notification buildNotification(Context context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The manager is fetched once and cached in the field, so the first context passed in
            // supplies it.
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String CHANNEL_ONE_ID = context.getPackageName();
            String CHANNEL_ONE_NAME = "BackgroundLocation";
            // Guarded by the flag so the channel is registered only once per instance rather than
            // on every build.
            if (!channelCreated) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }

            builder = new Notification.Builder(context.getApplicationContext(), CHANNEL_ONE_ID);
        } else {
            // Below O channels do not exist, so the builder is created without an id.
            builder = new Notification.Builder(context.getApplicationContext());
        }
        // The same drawable serves as both the large and the small icon, and the title is the app
        // name read through ResourceHelper.
        builder.setLargeIcon(Icon.createWithResource(context, R.drawable.cm_ic_notice_show))
                .setSmallIcon(R.drawable.cm_ic_notice_show)
                .setContentTitle(ResourceHelper.getStringRes(context, R.string.app_name))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }


}
