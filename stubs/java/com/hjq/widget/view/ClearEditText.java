// Stand-in for the hjq widget library's ClearEditText: an input with a clear icon while it holds text.
package com.hjq.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private final Drawable mClearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        mClearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(this);
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], length() > 0 ? mClearIcon : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点到右边的清除图标时清空文字
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() >= getWidth() - getPaddingRight() - mClearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        updateIcon();
    }
}
