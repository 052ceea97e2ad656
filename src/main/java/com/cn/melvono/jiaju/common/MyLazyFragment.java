/*
 * Base fragment that inflates its layout once, binds its views and title bar, and delays initView
 * and initData until the fragment is both resumed and visible to the user. onResume and
 * setUserVisibleHint each check the other condition and then call lazyLoad. lazyLoad's flag makes
 * the two init methods run only once per instance. The host activity is cached between onAttach
 * and onDetach so the loading helpers can forward to it. Login state is read through
 * MyActivity.storedUser on every call.
 */
package com.cn.melvono.jiaju.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.cn.melvono.jiaju.bean.UserBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;

/**
 * 懒加载 Fragment 基类：第一次显示时才调用 initView、initData
 */
public abstract class MyLazyFragment<A extends MyActivity> extends Fragment implements OnTitleBarListener {

    /**
     * Typed host activity. It is null before onAttach and after onDetach, which is why the loading
     * helpers check it.
     */
    private A mActivity;
    private View mRootView;
    /**
     * Set on the first lazy load and never cleared, so a recreated view does not run initView or
     * initData again for this instance.
     */
    private boolean mLoaded;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The unchecked cast assumes the host is a MyActivity of type A; any other host fails here
        // with ClassCastException.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated and bound only once. Later calls reuse it, first detaching it
        // from any old parent, because a view can have only one parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
            // If MyActivity.findTitleBar finds a title bar for this root view, its clicks go to
            // the onLeftClick, onTitleClick and onRightClick hooks below.
            TitleBar titleBar = MyActivity.findTitleBar(mRootView);
            if (titleBar != null) {
                titleBar.setOnTitleBarListener(this);
            }
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers fragments that are already marked visible when they resume, such as the current
        // page or a fragment shown directly.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pages reached later: the hint becomes true after the fragment has already
        // resumed. Because both paths check both conditions, either order triggers the load.
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    /**
     * Example: a pager page resumed off-screen has hint false, so nothing loads.
     * setUserVisibleHint(true) then loads it, and later onResume calls see mLoaded true and skip.
     */
    private void lazyLoad() {
        if (!mLoaded) {
            mLoaded = true;
            initView();
            initData();
        }
    }

    /**
     * 返回 true 时使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 宿主 Activity 转来的按键事件，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    public void showComplete() {
        if (mActivity != null) {
            mActivity.showComplete();
        }
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public boolean isLogin() {
        return MyActivity.storedUser() != null;
    }

    public UserBean userBean() {
        UserBean userBean = MyActivity.storedUser();
        // Never returns null: when no user is stored, callers get a new empty UserBean and can
        // call its getters without a null check.
        return userBean != null ? userBean : new UserBean();
    }
}
