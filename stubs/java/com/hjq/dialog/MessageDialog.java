// Stand-in for the hjq dialog library's MessageDialog: a message with a cancel and a confirm button.
package com.hjq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.dialog.base.BaseDialog;

public final class MessageDialog {

    public interface OnListener {

        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            int padding = dp(context, 20);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);

            mMessageView = new TextView(context);
            mMessageView.setPadding(padding, padding * 3 / 2, padding, padding * 3 / 2);
            mMessageView.setGravity(Gravity.CENTER);
            mMessageView.setTextColor(Color.parseColor("#333333"));
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            layout.addView(mMessageView);

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            layout.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            mCancelView = newButton(context, buttons, "取消", Color.parseColor("#666666"));
            mConfirmView = newButton(context, buttons, "确定", Color.parseColor("#E53935"));
            layout.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 48)));

            setContentView(layout);
            setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        }

        private TextView newButton(Context context, LinearLayout parent, CharSequence text, int color) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setOnClickListener(this);
            parent.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            return view;
        }

        private static int dp(Context context, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 有监听时由监听决定是否关闭，否则直接关闭
         */
        @Override
        public void onClick(View v) {
            // The hjq MessageDialog dismisses itself on each button click by default and then
            // calls the listener; this stub dismisses only when no listener is set, so with a
            // listener the dialog stays open unless the listener closes it.
            if (mListener == null) {
                dismiss();
            } else if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
