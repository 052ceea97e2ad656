// Stand-in for the helpdesk SDK's ChatClient: accounts and the login kept in memory (there is no helpdesk server);
// register and login succeed, registering a name twice answers 203 (already registered). Callbacks run at once.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashSet;
import java.util.Set;

public class ChatClient {

    /** 用户已存在 */
    public static final int USER_ALREADY_EXIST = 203;

    private static final ChatClient INSTANCE = new ChatClient();

    private final Set<String> registered = new HashSet<>();
    private final ChatManager chatManager = new ChatManager();
    private String currentUserName;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void register(String userName, String password, Callback callback) {
        boolean added;
        synchronized (registered) {
            added = registered.add(userName);
        }
        if (added) {
            callback.onSuccess();
        } else {
            callback.onError(USER_ALREADY_EXIST, "user already exist");
        }
    }

    public void login(String userName, String password, Callback callback) {
        currentUserName = userName;
        callback.onSuccess();
    }

    /** @param unbindToken 是否解绑推送（此处无推送） */
    public void logout(boolean unbindToken, Callback callback) {
        currentUserName = null;
        chatManager.clear();
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return currentUserName != null;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public ChatManager getChat() {
        return chatManager;
    }
}
