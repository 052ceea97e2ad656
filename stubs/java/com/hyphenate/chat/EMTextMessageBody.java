// Stand-in for the helpdesk SDK's text message body.
package com.hyphenate.chat;

public class EMTextMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
