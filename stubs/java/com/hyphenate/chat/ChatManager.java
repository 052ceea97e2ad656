// Stand-in for the helpdesk SDK's ChatManager: messages kept in memory per conversation and handed to the listeners
// (there is no helpdesk server, so nothing arrives from an agent).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    public interface MessageListener {
        /** 收到消息 */
        void onMessage(List<Message> list);

        void onCmdMessage(List<Message> list);

        void onMessageStatusUpdate();

        /** 自己的消息已发出 */
        void onMessageSent();
    }

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<Message>> conversations = new HashMap<>();

    ChatManager() {
    }

    public void addMessageListener(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** 存入与 message.getTo() 的会话，再通知 onMessageSent */
    public void sendMessage(Message message) {
        synchronized (conversations) {
            List<Message> messages = conversations.get(message.getTo());
            if (messages == null) {
                messages = new ArrayList<>();
                conversations.put(message.getTo(), messages);
            }
            messages.add(message);
        }
        for (MessageListener listener : listeners) {
            listener.onMessageSent();
        }
    }

    /** 与 to 的会话中的消息，按发送先后 */
    public List<Message> getConversationMessages(String to) {
        synchronized (conversations) {
            List<Message> messages = conversations.get(to);
            return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
        }
    }

    void clear() {
        synchronized (conversations) {
            conversations.clear();
        }
    }
}
