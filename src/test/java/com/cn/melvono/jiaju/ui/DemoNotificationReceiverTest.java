/*
 * Sends the push service's message-arrived broadcast to the app's own package. It then checks that
 * a notification carrying the pushed content appears, and that firing its content intent starts
 * HomeActivity. Both checks wait, because the notification and the launch may come after the call
 * that causes them.
 */
package com.cn.melvono.jiaju.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.push.notification.PushMessageReceiver;

/** M9: the push service's broadcast reaches the receiver registered in the manifest. */
public class DemoNotificationReceiverTest extends AppTestBase {

    @Test
    public void anArrivedPushIsShownAndItsClickOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside this app so it reaches the receiver declared in
        // the manifest; only the content extra is asserted below.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, "RONG")
                .putExtra(PushMessageReceiver.EXTRA_PUSH_TITLE, "订单消息")
                .putExtra(PushMessageReceiver.EXTRA_PUSH_CONTENT, "您的订单已发货"));
        // Exactly one notification must be posted, so the first in the list is the one read next.
        waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size() == 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("您的订单已发货", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent acts as the user's tap; the wait only peeks, so the assertion
        // below can take the started activity.
        notification.contentIntent.send();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
