// Stand-in for RongIM's RongIMClient: the connection to the IM service, kept locally (there is no IM server here).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIMClient {

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /** connect 前没有 init */
        NOT_INIT
    }

    public interface OnReceiveMessageListener {
        /**
         * @param left 剩余未拉取消息数目
         * @return true 表示自己处理铃声和后台通知
         */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTING, CONNECTED, DISCONNECTED, TOKEN_INCORRECT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    private static String appKey;
    private static UserInfo currentUserInfo;
    private static ConnectionStatusListener connectionStatusListener;
    /** 收到的消息交给它；此处没有 IM 服务器，不会有消息到达 */
    private static OnReceiveMessageListener onReceiveMessageListener;

    public static void init(String key) {
        appKey = key;
    }

    /**
     * 连接，结果在主线程回调。没有令牌服务，成功时的用户 id 取应用设置的当前用户（setCurrentUserInfo），
     * 未设置时为令牌本身；空令牌回调 onTokenIncorrect，未 init 回调 onError。
     */
    public static void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (appKey == null) {
                    callback.onError(ErrorCode.NOT_INIT);
                    return;
                }
                if (token == null || token.length() == 0) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    callback.onTokenIncorrect();
                    return;
                }
                // The real client reports CONNECTED only after the server accepts the token. Here
                // any non-empty token connects at once, with CONNECTING and CONNECTED sent back to
                // back.
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                callback.onSuccess(currentUserInfo != null ? currentUserInfo.getUserId() : token);
            }
        });
    }

    public static void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    /**
     * Unlike the real client, there is no server link to close, so logout only forgets the current
     * user and reports DISCONNECTED.
     */
    public static void logout() {
        currentUserInfo = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }
}
