/*
 * Customizes the chat input bar of the inherited conversation screen. After the parent builds its
 * view, it looks up the extension's sub-views, restyles the text box, hides the emoticon toggle
 * and wires the voice toggle to its own listener. The listener switches between a voice button and
 * the text box, showing or hiding the keyboard and swapping the send button with the plugin area.
 * Each switch saves the chosen mode under a hash of the current user, target and conversation type
 * name. On the first setConversation call, initPanelStyle reads that mode back, so setConversation
 * has to run after onCreateView has filled the view fields.
 */
package com.cn.melvono.jiaju.ui.fragment;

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

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.adapter.MyMessageListAdapter;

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

import java.util.List;

public class ChatConversationFragment extends ConversationFragment {
    Drawable voiceInputBackground;
    Drawable inputBackground;
    boolean isKeyBoardActive;
    private RelativeLayout containerView;
    private RongExtension extension;
    private EditText inputEditText;
    private String mTargetId;
    /**
     * Read once, when the fragment object is built, and used as the first of the three parts
     * hashed into the mode-history key.
     */
    private String mUserId = RongIMClient.getInstance().getCurrentUserId();
    //拓展栏布局
    private ViewGroup mContainerLayout;
    private View mEditTextLayout;
    private View mVoiceInputToggle;
    private FrameLayout mSendToggle;                           //发送按钮
    private ViewGroup mPluginLayout;                          //扩展栏区域
    private ImageView mEmoticonToggle;                     //表情按钮
    //图标
    private ImageView voicetoggle;
    //语音按钮父布局
    private LinearLayout mSwitchLayout;
    //包含语音按钮的主导布局
    private LinearLayout mMainBar;
    private Conversation.ConversationType mConversationType;
    private List<IExtensionModule> mExtensionModuleList;  // 用来存储添加的模块.

    /**
     * Guards setConversation so that modules are attached to the extension, and the panel styled,
     * only once per fragment instance.
     */
    private boolean mExtensionAttached;

    /**
     * The framework recreates the fragment through this constructor.
     */
    public ChatConversationFragment() {
        this(null, null);
    }

    public ChatConversationFragment(String targetId, Conversation.ConversationType conversationType) {
        this.mTargetId = targetId;
        this.mConversationType = conversationType;
        // setConversation iterates this list when it attaches each module to the extension.
        mExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The cast requires the parent's root view to be a RelativeLayout, or it throws
        // ClassCastException; all later lookups search inside this root.
        containerView = (RelativeLayout) super.onCreateView(inflater, group, bundle);
        extension = containerView.findViewById(R.id.rc_extension);
        inputEditText = extension.getInputEditText();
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
        // The voice button and the text box get the same background drawable. The voice button
        // starts GONE, which the click listener reads as text mode.
        mVoiceInputToggle.setBackground(getResources().getDrawable(R.drawable.chat_input_bg));
        mVoiceInputToggle.setVisibility(View.GONE);
        inputEditText.setBackground(getResources().getDrawable(R.drawable.chat_input_bg));
        inputEditText.setHint("说点什么吧~~~");
        inputEditText.setGravity(Gravity.CENTER_VERTICAL);
        inputEditText.setTextSize(13);
        // setPadding takes raw pixels, while setTextSize(13) above is in scaled sp units, so the
        // two scale differently across screen densities.
        inputEditText.setPadding(13, 10, 13, 10);
        // Makes the soft keyboard show a send action key in place of Enter.
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        extension.setInputBarStyle(InputBar.Style.STYLE_SWITCH_CONTAINER_EXTENSION);
        // Routes clicks to the listener at the bottom of the class and sets the same icon that
        // hideVoiceInputToggle and initPanelStyle use for text mode.
        voicetoggle.setOnClickListener(mVoiceToggleClickListener);
        voicetoggle.setImageResource(R.mipmap.yuyin);
        mEmoticonToggle.setVisibility(View.GONE);
        return containerView;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MyMessageListAdapter(context);
    }

    /**
     * Closes the keyboard using the edit text's window token, then clears focus, makes the box
     * INVISIBLE so it keeps its space, and records the keyboard as closed.
     */
    private void hideInputKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.clearFocus();
        inputEditText.setVisibility(View.INVISIBLE);
        isKeyBoardActive = false;
    }

    private void showVoiceInputToggle() {
        mVoiceInputToggle.setVisibility(View.VISIBLE);
        voicetoggle.setImageResource(R.mipmap.key_input);
        // The key is the short MD5 of user id, target id and conversation type name.
        // hideVoiceInputToggle and initPanelStyle build it the same way, and all three must match
        // for a saved mode to be read back.
        String cacheKey = DeviceUtils.ShortMD5(mUserId,
                mTargetId,
                mConversationType.getName());
        // Saving VOICE makes initPanelStyle open this conversation in voice mode the next time it
        // runs.
        ExtensionHistoryUtil.setExtensionBarState(getContext(), cacheKey, mConversationType, ExtensionHistoryUtil.ExtensionBarState.VOICE);
    }

    /**
     * Counterpart of showVoiceInputToggle: it restores the text-mode icon, hides the voice button
     * and saves NORMAL under the same key.
     */
    private void hideVoiceInputToggle() {
        voicetoggle.setImageResource(R.mipmap.yuyin);
        mVoiceInputToggle.setVisibility(View.GONE);
        String cacheKey = DeviceUtils.ShortMD5(mUserId,
                mTargetId,
                mConversationType.getName());

        ExtensionHistoryUtil.setExtensionBarState(getContext(), cacheKey, mConversationType, ExtensionHistoryUtil.ExtensionBarState.NORMAL);
    }

    /**
     * The module attach and the panel styling run on the first call only. Later calls just
     * overwrite the conversation and target.
     */
    public void setConversation(Conversation.ConversationType mConversationType, String mTargetId) {
        if (!mExtensionAttached) {
            mExtensionAttached = true;
            this.mConversationType = mConversationType;
            this.mTargetId = mTargetId;
            for (IExtensionModule module : mExtensionModuleList) {
                module.onAttachedToExtension(extension); //将模块添加到融云扩展栏中
            }
            // Runs after the two fields are assigned above, because initPanelStyle hashes them
            // into its cache key.
            initPanelStyle();
        }
        this.mConversationType = mConversationType;
        this.mTargetId = mTargetId;
    }

    /**
     * 初始化面板的样式。
     */
    private void initPanelStyle() {
        //获取本次语音或文本的历史状态。
        String cacheKey = DeviceUtils.ShortMD5(mUserId,
                mTargetId,
                mConversationType.getName());

        ExtensionHistoryUtil.ExtensionBarState state =
                ExtensionHistoryUtil.getExtensionBarState(getContext(), cacheKey, mConversationType);
        // Only NORMAL selects text mode; any other stored state, VOICE included, falls through to
        // the voice layout.
        if (state == ExtensionHistoryUtil.ExtensionBarState.NORMAL) {
            //当前为图标按钮
            voicetoggle.setImageResource(R.mipmap.yuyin);
            mEditTextLayout.setVisibility(View.VISIBLE);
            mVoiceInputToggle.setVisibility(View.GONE);
        } else {
            voicetoggle.setImageResource(R.mipmap.key_input);
            mEditTextLayout.setVisibility(View.GONE);
            mVoiceInputToggle.setVisibility(View.VISIBLE);
            // In voice mode nothing is typed, so the send button is hidden and the plugin area
            // takes its place.
            mSendToggle.setVisibility(View.GONE);
            mPluginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counterpart of hideInputKeyBoard: it focuses and reveals the box before asking the input
     * method to show, then deselects the emoticon toggle.
     */
    private void showInputKeyBoard() {
        inputEditText.requestFocus();
        inputEditText.setVisibility(View.VISIBLE);
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(inputEditText, 0);
        mEmoticonToggle.setSelected(false);
        isKeyBoardActive = true;
    }

    /**
     * 切换语音短信按钮
     */
    private View.OnClickListener mVoiceToggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The voice button's visibility serves as the mode flag. GONE means text mode is
            // active, so this click switches to voice.
            if (mVoiceInputToggle.getVisibility() == View.GONE) {
                mEditTextLayout.setVisibility(View.GONE);
                mSendToggle.setVisibility(View.GONE);
                mPluginLayout.setVisibility(View.VISIBLE);
                // The keyboard is closed before the voice button appears, and the container is
                // made clickable and deselected.
                hideInputKeyBoard();
                showVoiceInputToggle();
                mContainerLayout.setClickable(true);
                mContainerLayout.setSelected(false);
            } else {
                mEditTextLayout.setVisibility(View.VISIBLE);
                hideVoiceInputToggle();
                mEmoticonToggle.setVisibility(View.GONE);
                mEmoticonToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                // In text mode, send appears only if a draft exists. For example, 3 typed
                // characters show send and hide the plugins, while an empty box shows the plugins.
                if (inputEditText.getText().length() > 0) {
                    mSendToggle.setVisibility(View.VISIBLE);
                    mPluginLayout.setVisibility(View.GONE);
                } else {
                    mSendToggle.setVisibility(View.GONE);
                    mPluginLayout.setVisibility(View.VISIBLE);
                }
                // Runs after the visibility changes, so the keyboard opens once the box is visible
                // again.
                showInputKeyBoard();
                mContainerLayout.setSelected(true);
            }
        }
    };

}
