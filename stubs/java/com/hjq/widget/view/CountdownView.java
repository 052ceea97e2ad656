// Stand-in for the hjq widget library's CountdownView: a verification-code button that counts down after a click.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时秒数 */
    private static final int TOTAL_SECOND = 60;

    private CharSequence mNormalText;
    private int mCurrentSecond;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 点击后先开始倒计时，再交给点击监听；监听里可用 resetState 取消
     */
    @Override
    public boolean performClick() {
        mNormalText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        post(this);
        return super.performClick();
    }

    /**
     * 结束倒计时，恢复成可点击的原来文字
     */
    public void resetState() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        if (mNormalText != null) {
            setText(mNormalText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            resetState();
        } else {
            setText(mCurrentSecond + " s");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
