/*
 * Replaces the chat input bar of the Rong IM conversation screen with a restyled one that lets the
 * user switch between typing and holding to record voice. onCreateView looks up the extension
 * bar's views, restyles the text field and installs its own voice toggle listener. That listener
 * moves between text and voice mode and saves the chosen mode under a key built from the current
 * user id, the target id and the conversation type name. The first setConversation call, made
 * while target and type are both null, attaches the extension modules and restores the saved mode.
 * That restore uses the views found in onCreateView, so onCreateView must have run first.
 */
package com.cn.melvono.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cn.melvono.R;
import com.cn.melvono.ui.adapter.MyMessageListAdapter;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.InputBar;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.utilities.ExtensionHistoryUtil;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;
import java.util.List;

@SuppressLint("WrongConstant")
public class ChatConversationFragment extends ConversationFragment {
    /**
     * Set to true by showInputKeyBoard and to false by hideInputKeyBoard.
     */
    boolean isKeyBoardActive;
    Drawable drawable;
    Drawable drawable1;
    /**
     * Together with mConversationType and mUserId this forms the key for the saved bar state. When
     * both are null, setConversation's one-time setup is still pending.
     */
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private RelativeLayout containerView;
    private RongExtension extension;
    private EditText inputEditText;
    private ImageView voicetoggle;
    private ImageView mEmoticonToggle;
    private View mEditTextLayout;
    private View mVoiceInputToggle;
    private FrameLayout mSendToggle;
    private ViewGroup mPluginLayout;
    private String mUserId;
    private ViewGroup mContainerLayout;
    private LinearLayout mMainBar;
    private LinearLayout mSwitchLayout;
    /**
     * Read once at construction. Each module is attached to the extension only in the first-call
     * branch of setConversation.
     */
    private List<IExtensionModule> mExtensionModuleList;
    /**
     * The visibility of mVoiceInputToggle holds the current mode. GONE means text mode, so a click
     * switches to voice mode; any other value switches back to text and reopens the keyboard.
     */
    private View.OnClickListener mVoiceToggleClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (ChatConversationFragment.this.mVoiceInputToggle.getVisibility() == View.GONE) {
                ChatConversationFragment.this.mEditTextLayout.setVisibility(View.GONE);
                ChatConversationFragment.this.mSendToggle.setVisibility(View.GONE);
                ChatConversationFragment.this.mPluginLayout.setVisibility(View.VISIBLE);
                ChatConversationFragment.this.hideInputKeyBoard();
                ChatConversationFragment.this.showVoiceInputToggle();
                ChatConversationFragment.this.mContainerLayout.setClickable(true);
                ChatConversationFragment.this.mContainerLayout.setSelected(false);
            } else {
                ChatConversationFragment.this.mEditTextLayout.setVisibility(View.VISIBLE);
                ChatConversationFragment.this.hideVoiceInputToggle();
                ChatConversationFragment.this.mEmoticonToggle.setVisibility(View.GONE);
                ChatConversationFragment.this.mEmoticonToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                // The send button or the plugin panel is chosen by text length. With "hi" (length
                // 2) the send button shows; with an empty field the plugin panel shows.
                if (inputEditText.getText().length() > 0) {
                    ChatConversationFragment.this.mSendToggle.setVisibility(View.VISIBLE);
                    ChatConversationFragment.this.mPluginLayout.setVisibility(View.GONE);
                } else {
                    ChatConversationFragment.this.mSendToggle.setVisibility(View.GONE);
                    ChatConversationFragment.this.mPluginLayout.setVisibility(View.VISIBLE);
                }

                ChatConversationFragment.this.showInputKeyBoard();
                ChatConversationFragment.this.mContainerLayout.setSelected(true);
            }

        }
    };

    /**
     * The framework re-creates the fragment through this one after rotation or process restore.
     * Target and type stay null, so setConversation runs its one-time setup.
     */
    public ChatConversationFragment() {
        this(null, null);
    }

    /**
     * The current user id and the module list are captured now, so they reflect the client's state
     * at construction rather than at display time.
     */
    public ChatConversationFragment(String mTargetId, Conversation.ConversationType mConversationType) {
        this.mUserId = RongIMClient.getInstance().getCurrentUserId();
        this.mExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        this.mTargetId = mTargetId;
        this.mConversationType = mConversationType;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the superclass's root view to be a RelativeLayout; any other root
        // throws ClassCastException.
        containerView = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        extension = containerView.findViewById(R.id.rc_extension);
        inputEditText = extension.getInputEditText();
        //语音切换按钮
        voicetoggle = containerView.findViewById(R.id.rc_voice_toggle);
        mSwitchLayout = containerView.findViewById(R.id.rc_switch_layout);
        mMainBar = containerView.findViewById(R.id.ext_main_bar);
        mContainerLayout = containerView.findViewById(R.id.rc_container_layout);
        mVoiceInputToggle = containerView.findViewById(R.id.rc_audio_input_toggle);
        mSendToggle = containerView.findViewById(R.id.rc_send_toggle);
        mEditTextLayout = LayoutInflater.from(getContext()).inflate(R.layout.rc_ext_input_edit_text, null);
        mEditTextLayout.setVisibility(View.VISIBLE);
        mPluginLayout = containerView.findViewById(R.id.rc_plugin_layout);
        mEmoticonToggle = containerView.findViewById(R.id.rc_emoticon_toggle);

        /******去掉默认界面，设置人为自己的界面********************************************************************************************************************************************/
        //设置录音背景
        mVoiceInputToggle.setBackground(getResources().getDrawable(R.drawable.chat_input_bg));
        mVoiceInputToggle.setVisibility(View.GONE);
        //设置输入框
        inputEditText.setBackground(getResources().getDrawable(R.drawable.chat_input_bg));
        inputEditText.setHint("说点什么吧~~~");
        inputEditText.setGravity(Gravity.CENTER_VERTICAL);
        inputEditText.setTextSize(13);
        // Padding is in pixels, while setTextSize(13) above is in sp, so the two scale differently
        // across screen densities.
        inputEditText.setPadding(13, 10, 13, 10);
        // The soft keyboard's action key is shown as Send for this field.
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        extension.setInputBarStyle(InputBar.Style.STYLE_SWITCH_CONTAINER_EXTENSION);
        // This replaces the voice button's click listener, so clicks run this fragment's mode
        // switching.
        voicetoggle.setOnClickListener(this.mVoiceToggleClickListener);
        voicetoggle.setImageResource(R.mipmap.yuyin);//设置语音按钮
        //隐藏表情按钮
        mEmoticonToggle.setVisibility(View.GONE);

        return containerView;
    }

    /**
     * The message list is rendered with the app's own adapter instead of the library default.
     */
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MyMessageListAdapter(context);
    }

    /**
     * The window token of the edit text is used to close the keyboard. The field is made INVISIBLE
     * rather than GONE, so it still takes up its space in the layout.
     */
    private void hideInputKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.clearFocus();
        inputEditText.setVisibility(View.INVISIBLE);
        isKeyBoardActive = false;
    }

    /**
     * Saving VOICE here makes initPanelStyle open this conversation in voice mode next time.
     * mConversationType must be non-null, or getName throws.
     */
    private void showVoiceInputToggle() {
        mVoiceInputToggle.setVisibility(View.VISIBLE);
        voicetoggle.setImageResource(R.mipmap.key_input);
        String saveId = DeviceUtils.ShortMD5(this.mUserId, this.mTargetId, this.mConversationType.getName());
        ExtensionHistoryUtil.setExtensionBarState(this.getContext(), saveId, this.mConversationType, ExtensionHistoryUtil.ExtensionBarState.VOICE);
    }


    private void hideVoiceInputToggle() {
        voicetoggle.setImageResource(R.mipmap.yuyin);//设置语音按钮
        mVoiceInputToggle.setVisibility(View.GONE);
        String saveId = DeviceUtils.ShortMD5(this.mUserId, this.mTargetId, this.mConversationType.getName());
        ExtensionHistoryUtil.setExtensionBarState(this.getContext(), saveId, this.mConversationType, ExtensionHistoryUtil.ExtensionBarState.NORMAL);
    }

    /**
     * The setup block runs only when both fields are still null. That happens with the no-argument
     * constructor and not when a target and type were passed in.
     */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        if (this.mConversationType == null && this.mTargetId == null) {
            this.mConversationType = conversationType;
            this.mTargetId = targetId;
            Iterator<IExtensionModule> iterator = this.mExtensionModuleList.iterator();

            while (iterator.hasNext()) {
                IExtensionModule extensionModule = iterator.next();
                extensionModule.onAttachedToExtension(this.extension);
            }

            this.initPanelStyle();
        }

        // The fields are overwritten on every call, so later calls change the target without
        // attaching the modules again.
        this.mConversationType = conversationType;
        this.mTargetId = targetId;
    }

    private void initPanelStyle() {
        String saveId = DeviceUtils.ShortMD5(this.mUserId, this.mTargetId, this.mConversationType.getName());
        // The saved state is looked up with the same ShortMD5 key that the show and hide methods
        // write.
        ExtensionHistoryUtil.ExtensionBarState state = ExtensionHistoryUtil.getExtensionBarState(this.getContext(), saveId, this.mConversationType);
        if (state == ExtensionHistoryUtil.ExtensionBarState.NORMAL) {
            voicetoggle.setImageResource(R.mipmap.yuyin);//设置语音按钮
            mEditTextLayout.setVisibility(View.VISIBLE);
            mVoiceInputToggle.setVisibility(View.GONE);
        } else {
            voicetoggle.setImageResource(R.mipmap.key_input);
            mEditTextLayout.setVisibility(View.GONE);
            mVoiceInputToggle.setVisibility(View.VISIBLE);
            mSendToggle.setVisibility(View.GONE);
            mPluginLayout.setVisibility(View.VISIBLE);
        }

    }

    private void showInputKeyBoard() {
        // Focus is requested before the field is shown and before the keyboard is asked for, so
        // showSoftInput targets a focused view.
        inputEditText.requestFocus();
        inputEditText.setVisibility(View.VISIBLE);
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(inputEditText, 0);
        mEmoticonToggle.setSelected(false);
        isKeyBoardActive = true;
    }
}
