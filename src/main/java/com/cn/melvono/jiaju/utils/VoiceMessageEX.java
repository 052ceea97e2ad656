/*
 * Shows every Rong Cloud voice message as the fixed text "[语音]" in a plain TextView, with no
 * playback.
 */
package com.cn.melvono.jiaju.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 融云语音消息的显示
 */
public class VoiceMessageEX extends IContainerItemProvider.MessageProvider {

    /**
     * Used to create the row view instead of the parent's context.
     */
    private final Context context;

    public VoiceMessageEX(Context context) {
        this.context = context;
    }

    @Override
    public View newView(ViewGroup parent) {
        return new TextView(context);
    }

    @Override
    public void bindView(View view, Message message) {
        ((TextView) view).setText("[语音]");
    }
}
