/*
 * Extends the conversation list adapter so that, after the base binding, discussion conversations
 * get only a red-dot unread marker and each row's left icon is loaded as a circle from the
 * conversation's icon URL, or a placeholder when there is none. Item ids are simply the row
 * positions.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.melvono.jiaju.R;
import com.hjq.image.ImageLoader;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class MySubConversationListAdapter extends ConversationListAdapter {
    Context mContext;
    LayoutInflater mInflater;
    public MySubConversationListAdapter(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        super.bindView(v, position, data);
//让讨论组会话不提示未读消息个数，只显示一个红点即可。
        if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        ViewHolder holder = (ViewHolder) v.getTag();
        // Marks the view itself as circular, on top of the circle transform requested from the
        // image loader.
        holder.leftImageView.setCircle(true);
        // A null icon URL falls back to the bundled placeholder image.
        if(data.getIconUrl()!=null){
            ImageLoader.with(mContext).load(String.valueOf(data.getIconUrl())).circle().into(holder.leftImageView);
        }else {
            ImageLoader.with(mContext).load(R.mipmap.test_2).circle().into(holder.leftImageView);
        }
    }
}
