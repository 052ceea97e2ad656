// Stand-in for the hjq TitleBar library: a bar with left, title and right texts and their clicks.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setMinimumHeight(padding * 3);

        mLeftView = newTextView(context, Gravity.START | Gravity.CENTER_VERTICAL, padding, 15);
        mTitleView = newTextView(context, Gravity.CENTER, padding, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView = newTextView(context, Gravity.END | Gravity.CENTER_VERTICAL, padding, 15);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // When the layout sets no leftTitle, this stub shows the text 返回 on the left. The TitleBar
        // library instead shows a back-arrow icon by default. This stub reads only the three text
        // attributes and has no icon attributes.
        String leftTitle = array.getString(R.styleable.TitleBar_leftTitle);
        // 没有设置左边文字时显示返回
        setLeftTitle(leftTitle != null ? leftTitle : "返回");
        setTitle(array.getString(R.styleable.TitleBar_title));
        setRightTitle(array.getString(R.styleable.TitleBar_rightTitle));
        array.recycle();
    }

    private TextView newTextView(Context context, int gravity, int padding, int textSize) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        setText(mTitleView, title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setLeftTitle(CharSequence title) {
        setText(mLeftView, title);
    }

    public void setRightTitle(CharSequence title) {
        setText(mRightView, title);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // 没有文字的一边不显示，也不响应点击
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }
}
