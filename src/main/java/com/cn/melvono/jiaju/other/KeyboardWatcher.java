/*
 * Watches every global layout pass of an activity's decor view and reports soft keyboard open and
 * close transitions to a listener. The keyboard counts as open when the gap between the root
 * view's height and the bottom of the visible frame is more than a quarter of that height. The
 * listener is called only when this state changes.
 */
package com.cn.melvono.jiaju.other;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出与收起的监听：可见区域比窗口矮出四分之一以上时视为键盘弹出
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mDecorView;
    private SoftKeyboardStateListener mListener;
    private boolean mSoftKeyboardOpened;

    private KeyboardWatcher(Activity activity) {
        mDecorView = activity.getWindow().getDecorView();
        // Registering in the constructor means watching starts as soon as with() returns.
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = mDecorView.getRootView().getHeight();
        int keyboardHeight = windowHeight - visible.bottom;
        // Example: a root height of 2000 with a visible bottom of 1200 gives a gap of 800, above
        // 500, so open; a bottom of 1900 gives 100, so closed.
        boolean opened = keyboardHeight > windowHeight / 4;
        // Layout passes that leave the state unchanged are ignored, so each listener call marks a
        // real change.
        if (opened == mSoftKeyboardOpened) {
            return;
        }
        mSoftKeyboardOpened = opened;
        // The state is updated even with no listener set, so a listener added later hears only the
        // next change.
        if (mListener == null) {
            return;
        }
        if (opened) {
            mListener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            mListener.onSoftKeyboardClosed();
        }
    }

    /**
     * 软键盘状态监听器
     */
    public interface SoftKeyboardStateListener {

        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
