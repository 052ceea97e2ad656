// Stand-in for the helpdesk SDK's Message: a text message with sender, receiver and time.
package com.hyphenate.chat;

public class Message {

    private final String from;
    private final String to;
    private final EMTextMessageBody body;
    private final long msgTime;

    private Message(String from, String to, EMTextMessageBody body, long msgTime) {
        this.from = from;
        this.to = to;
        this.body = body;
        this.msgTime = msgTime;
    }

    /** 当前登录用户发给 to 的文本消息 */
    public static Message createTxtSendMessage(String text, String to) {
        return new Message(ChatClient.getInstance().getCurrentUserName(), to, new EMTextMessageBody(text), System.currentTimeMillis());
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    /** 发送时间（毫秒） */
    public long getMsgTime() {
        return msgTime;
    }
}
