/*
 * Wraps the RongIM chat SDK in static helpers. init sets the app key, registers custom message
 * templates, turns on push channels and installs a receive listener. Connect then logs in with a
 * token, and loginOut ends the session. Connection results are only logged, and status changes are
 * ignored.
 */
package com.cn.melvono.jiaju.utils;

import android.app.Application;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

/**
 * 融云
 */
public class RongIMUtils {
    public static void init(Application application) {
        RongIM.init(application, "YOUR_RONG_APP_KEY");
        // With this flag on, the sender's user info is attached to each sent message.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
//自定义消息类型注册
        RongIM.getInstance().registerMessageTemplate(new VoiceMessageEX(application));
        RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());

        // Enables the Huawei push and Firebase Cloud Messaging channels for offline notifications.
        PushConfig config = new PushConfig.Builder()
                .enableHWPush(true)
                .enableFCM(true)
                .build();
        RongPushClient.setPushConfig(config);
        // The listener always returns false, so every incoming message gets the SDK's default
        // ringtone and notification handling.
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
    }

    //消息来的监听
    public static class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
        /**
         * 收到消息的处理。
         *
         * @param message 收到的消息实体。
         * @param left    剩余未拉取消息数目。
         * @return 收到消息是否处理完成，true 表示自己处理铃声和后台通知，false 走融云默认处理方式。
         */
        @Override
        public boolean onReceived(Message message, int left) {
            return false;
        }
    }

    public static void Connect(String token) {
        RongIM.connect(token, new io.rong.imlib.RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                // A bad token is only logged; nothing here fetches a new token or retries.
                L.e("Https", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                L.e("Https", "onSuccess" + userid);
                //链接成功
            }

            @Override
            public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {
                L.e("Https", "onError" + errorCode);
                //链接失败
            }
        });
    }


    /**
     * 融云退出登录
     */
    public static void loginOut() {
        RongIM.getInstance().logout();
    }

    /**
     * 融云的状态
     */
    public static void status() {
        // The callback body is empty, so connection status changes are discarded.
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
            }
        });
    }
}
