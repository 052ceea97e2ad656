// Stand-in for the helpdesk SDK's Callback: the outcome of a chat client call.
package com.hyphenate.helpdesk.callback;

public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
