/*
 * Supplies a base dialog builder that keeps the hosting FragmentActivity, binds a subclass's
 * ButterKnife-annotated fields to the dialog's content view, and offers toast shortcuts.
 */
package com.cn.melvono.jiaju.common;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.hjq.dialog.base.BaseDialog;
import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;

/**
 * 项目中的对话框基类
 */
public final class MyDialogFragment {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> extends BaseDialog.Builder<B> {

        private final FragmentActivity mActivity;

        public Builder(FragmentActivity activity) {
            super(activity);
            mActivity = activity;
        }

        @Override
        public B setContentView(View view) {
            super.setContentView(view);
            // Binding runs after the parent stores the view, so setContentView must be called
            // before a subclass uses its annotated fields.
            ButterKnife.bind(this, view);
            return (B) this;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public void toast(CharSequence text) {
            ToastUtils.show(text);
        }

        public void toast(@StringRes int id) {
            ToastUtils.show(id);
        }
    }
}
