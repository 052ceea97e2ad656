// Stand-in for RongIM's Message: one chat message (sender, kind and content).
package io.rong.imlib.model;

public class Message {

    private final String senderUserId;
    /** 消息类型，如 RC:TxtMsg、RC:VcMsg */
    private final String objectName;
    /** 文本消息为文字，语音消息为音频地址 */
    private final String content;

    public Message(String senderUserId, String objectName, String content) {
        this.senderUserId = senderUserId;
        this.objectName = objectName;
        this.content = content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getContent() {
        return content;
    }
}
