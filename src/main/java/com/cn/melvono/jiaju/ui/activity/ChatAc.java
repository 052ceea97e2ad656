/*
 * Shows a text chat with one customer-service IM account and keeps it current through the chat
 * SDK's message callbacks. initView reads the title and service account from the intent, builds
 * the list and send button, and registers the activity as a message listener. initData, onMessage
 * and onMessageSent all go through refresh, which reloads the whole conversation for that account.
 * The registration is paired with removal in onDestroy.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import java.util.List;

/**
 * 在线客服聊天：标题、与客服 IM 号的消息列表、输入和发送（extra 由 IntentBuilder 放入）
 */
public class ChatAc extends MyActivity implements ChatManager.MessageListener {

    private RecyclerView recyclerView;
    private EditText et_message;
    /**
     * Conversation id used both to send and to load messages; it is null if the intent lacks the
     * extra.
     */
    private String serviceIMNumber;
    private BaseQuickAdapter<Message, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_ac;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra(IntentBuilder.EXTRA_TITLE_NAME));
        serviceIMNumber = getIntent().getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
        recyclerView = findViewById(R.id.recyclerView);
        et_message = findViewById(R.id.et_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<Message, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, Message item) {
                // 自己发的消息靠右，客服的靠左
                TextView textView = helper.getView(android.R.id.text1);
                // A message with no sender counts as the other side's, so it is drawn on the left.
                boolean mine = item.getFrom() != null && item.getFrom().equals(ChatClient.getInstance().getCurrentUserName());
                textView.setGravity(mine ? Gravity.END : Gravity.START);
                textView.setText(item.getBody().getMessage());
            }
        };
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            // Trimmed, so input of only spaces fails the empty check below and nothing is sent.
            String text = et_message.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                toast("请输入消息");
                return;
            }
            et_message.setText("");
            ChatClient.getInstance().chatManager().sendMessage(Message.createTxtSendMessage(text, serviceIMNumber));
        });
        ChatClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void initData() {
        refresh();
    }

    private void refresh() {
        // Message callbacks may arrive off the main thread, so the reload and the adapter update
        // are posted to the UI thread.
        runOnUiThread(() -> {
            List<Message> messages = ChatClient.getInstance().chatManager().getConversationMessages(serviceIMNumber);
            // The full conversation replaces the adapter data each time, rather than the list
            // passed to the callback being appended.
            adapter.setNewData(messages);
            // An empty conversation has nothing to scroll to; otherwise the list jumps to the last
            // position, e.g. index 4 for 5 messages.
            if (messages.size() > 0) {
                recyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    @Override
    public void onMessage(List<Message> list) {
        refresh();
    }

    @Override
    public void onCmdMessage(List<Message> list) {

    }

    @Override
    public void onMessageStatusUpdate() {

    }

    @Override
    public void onMessageSent() {
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Removed before the activity goes away so the chat manager stops calling refresh on a
        // destroyed screen.
        ChatClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }
}
