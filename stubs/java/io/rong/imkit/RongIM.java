// Stand-in for RongIM's IMKit entry point: init, connect, the current user, message templates and logout, kept
// locally on RongIMClient (there is no IM server here).
package io.rong.imkit;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private final List<IContainerItemProvider.MessageProvider> messageTemplates = new ArrayList<>();
    /** 发出的消息是否带上当前用户信息 */
    private boolean messageAttachedUserInfo;

    public static void init(Application application, String appKey) {
        RongIMClient.init(appKey);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    /**
     * IMKit draws messages with the templates registered here, but this stub only collects them in
     * a list that nothing reads.
     */
    public void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        messageTemplates.add(provider);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongIMClient.setCurrentUserInfo(userInfo);
    }

    public void logout() {
        RongIMClient.logout();
    }
}
