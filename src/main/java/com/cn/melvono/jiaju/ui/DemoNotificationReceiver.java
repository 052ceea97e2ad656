/*
 * Receives push notifications through the io.rong push library and logs the content of each
 * message that arrives. Both the arrival and the click callbacks return false.
 */
package com.cn.melvono.jiaju.ui;

import android.content.Context;
import android.util.Log;

import com.cn.melvono.jiaju.utils.L;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class DemoNotificationReceiver extends PushMessageReceiver {

    private static final String TAG = "DemoNotificationReceive";

    /**
     * 推送消息到达回调，只记录推送内容。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        // The content is logged twice: through L under the "Https" tag and through Log under TAG.
        String pushContent = message.getPushContent();
        L.e("Https", "onNotificationMessageArrived 收到服务器推送" + pushContent);
        Log.d(TAG, "onNotificationMessageArrived: " + pushContent);
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }
}
