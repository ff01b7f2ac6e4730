/*
 * Builds the notification for a foreground task that shows the app is running in the background,
 * through one lazily created shared instance. On Android O and later a notification channel is
 * needed. The channel uses the package name as its id, is created once per instance, and the
 * isCreateChannel flag records that. Older versions build without a channel. Callers can pair the
 * notification with the public NOTIFICATION_ID.
 */
package com.bm.commonutil.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.bm.commonutil.R;

public class GdNoticeManager {

    private static GdNoticeManager gdNoticeManager;
    private NotificationManager notificationManager = null;
    /**
     * Stays true after the first channel registration, so later builds on this instance skip
     * createNotificationChannel.
     */
    private boolean isCreateChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    public static final int NOTIFICATION_ID = 8001;

    private GdNoticeManager() {

    }

    /**
     * Lazy creation without locking; every caller after the first gets the same instance and
     * channel state.
     */
    public static GdNoticeManager getInstance() {
        if (gdNoticeManager == null) {
            gdNoticeManager = new GdNoticeManager();
        }
        return gdNoticeManager;
    }

    public Notification buildNotification(Context context) {

        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Oreo
            if (null == notificationManager) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The channel id equals the package name, so it stays the same across calls and across
            // instances of this class.
            String channelId = context.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(context.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context.getApplicationContext());
        }
        builder.setLargeIcon(Icon.createWithResource(context, R.drawable.cm_ic_notice_show))
                .setSmallIcon(R.drawable.cm_ic_notice_show)
                .setContentTitle(ResUtils.getString(context, R.string.app_name))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        return notification;
    }
}
