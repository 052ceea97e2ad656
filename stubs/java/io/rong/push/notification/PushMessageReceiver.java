// Stand-in for RongIM push's PushMessageReceiver: a broadcast receiver that hands an arrived or clicked push
// notification to the app. Unhandled (false): an arrival is shown as a notification whose click comes back here, a
// click opens the app.
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    /** PushType 的名字 */
    public static final String EXTRA_PUSH_TYPE = "push_type";
    public static final String EXTRA_PUSH_TITLE = "push_title";
    public static final String EXTRA_PUSH_CONTENT = "push_content";
    private static final String CHANNEL_ID = "push";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_PUSH_TYPE);
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra(EXTRA_PUSH_TITLE),
                intent.getStringExtra(EXTRA_PUSH_CONTENT));
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, pushType, message)) {
                showNotification(context, intent, message);
            }
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            if (!onNotificationMessageClicked(context, pushType, message)) {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launch != null) {
                    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
    }

    private void showNotification(Context context, Intent intent, PushNotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = (int) System.currentTimeMillis();
        Intent click = new Intent(ACTION_MESSAGE_CLICKED).setClass(context, getClass()).putExtras(intent);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getPushTitle())
                .setContentText(message.getPushContent())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
