/*
 * Shows each Rong Cloud text message in a bare TextView.
 */
package com.cn.melvono.jiaju.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 融云文本消息的显示
 */
public class MyTextMessageItemProvider extends IContainerItemProvider.MessageProvider {

    @Override
    public View newView(ViewGroup parent) {
        // A plain TextView without layout params or styling is the whole row.
        return new TextView(parent.getContext());
    }

    @Override
    public void bindView(View view, Message message) {
        ((TextView) view).setText(message.getContent());
    }
}
