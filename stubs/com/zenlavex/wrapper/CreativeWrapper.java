// Stand-in for the maker's wrapper: keeps the app's name and posts local notifications.
package com.zenlavex.wrapper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class CreativeWrapper {
    static String appName;
    static Intent extras = new Intent();
    static int lastId;

    public static void initWrapper(Context context, String name, String version, String packageName, String developer) {
        appName = name;
    }

    public static void addNotificationExtra(String key, String value) {
        extras.putExtra(key, value);
    }

    public static void createNotification(Context context, String className, String iconName, String title, String body) {
        String channel = appName != null ? appName : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        Intent tap = extras.setClassName(context, className);
        extras = new Intent();
        manager.notify(++lastId, new Notification.Builder(context, channel)
                .setSmallIcon(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()))
                .setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, lastId, tap, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
