/*
 * Extends the chat message list adapter to redraw avatars as circles after the base binding, using
 * the portrait URI from the message's user info or a bundled placeholder when there is none.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.melvono.jiaju.R;
import com.hjq.image.ImageLoader;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class MyMessageListAdapter extends MessageListAdapter {
    private final Context context;
    public MyMessageListAdapter(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }
    @Override
    protected void bindView(View v, int position, UIMessage data) {
        super.bindView(v, position, data);

        // The base bindView has already run, so the row's tag holds the library ViewHolder with
        // both avatar views.
        final ViewHolder holder = (ViewHolder) v.getTag();

        // Both avatar slots receive the same image; with no user info the placeholder mipmap is
        // used.
        if(data.getUserInfo() == null){
            ImageLoader.with(context).load(R.mipmap.test_2).circle().into(holder.leftIconView);
            ImageLoader.with(context).load(R.mipmap.test_2).circle().into(holder.rightIconView);
        }else {
            // String.valueOf turns a null portrait URI into the text "null" rather than throwing.
            ImageLoader.with(context).load(String.valueOf(data.getUserInfo().getPortraitUri())).circle().into(holder.leftIconView);
            ImageLoader.with(context).load(String.valueOf(data.getUserInfo().getPortraitUri())).circle().into(holder.rightIconView);
        }
    }
}
