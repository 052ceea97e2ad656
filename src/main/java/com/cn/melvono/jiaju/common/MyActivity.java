/*
 * Base for the app's screens. onCreate syncs the shared login LiveData with the stored user, sets
 * the subclass layout, binds views, wires the first TitleBar found to this class's click handlers,
 * sets up the status bar, then calls initView and initData in that order. The user is stored
 * through SPUtils under "UserBean" as Gson JSON. storedUser, isLogin and userBean read it, while
 * SaveUserBean and logout write it and update loginStatusLiveData. It also provides a lazy loading
 * dialog, toast and navigation helpers, and a callback-based startActivityForResult that maps
 * random request codes to callbacks until the result arrives.
 */
package com.cn.melvono.jiaju.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.toast.ToastUtils;

import java.util.Random;

import butterknife.ButterKnife;

/**
 * 项目中的 Activity 基类：布局、Butter Knife 绑定、标题栏、状态栏、登录用户
 */
public abstract class MyActivity extends AppCompatActivity implements OnTitleBarListener {

    /**
     * 登录状态：登录（保存用户）时为 true，退出登录时为 false，每个 Activity 创建时与保存的用户对齐
     */
    public static final MutableLiveData<Boolean> loginStatusLiveData = new MutableLiveData<>();

    protected PublicInterfaceePresenetr presenetr;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps pending request codes to their callbacks. An entry is removed when its result arrives.
     */
    private final SparseArray<BaseActivity.ActivityCallback> mActivityCallbacks = new SparseArray<>();
    private ImmersionBar mImmersionBar;
    private Dialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保存的用户可能在别处写入或删除，以它为准
        Boolean login = isLogin();
        // When the LiveData is still unset, getValue returns null and equals is false, so the
        // first screen always sets it. Later screens set it only when it differs from the stored
        // user, which avoids redundant notifications.
        if (!login.equals(loginStatusLiveData.getValue())) {
            loginStatusLiveData.setValue(login);
        }
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it, and before the title bar search below.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Searches the whole content view, so the title bar can sit at any depth. Only the first
        // one found gets this listener.
        TitleBar titleBar = findTitleBar(findViewById(android.R.id.content));
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        mImmersionBar = statusBarConfig();
        mImmersionBar.init();
        // initView runs before initData, so data loading can rely on views that are already set
        // up.
        initView();
        initData();
    }

    /**
     * Depth-first in pre-order: a TitleBar beats its own children, and among siblings the lower
     * child index wins. Returns null when the tree has none.
     */
    static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar statusBarConfig() {
        // Dark status-bar icons by default. A subclass override changes what onCreate initialises
        // and what getStatusBarConfig returns.
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    public MyActivity getActivity() {
        return this;
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        // Runs on the main looper. Anything still pending is dropped in onDestroy.
        return mHandler.postDelayed(r, delayMillis);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void showLoading() {
        // The dialog is created on first use and then reused; its only content is a ProgressBar.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
        }
        // Repeated calls while the dialog is visible do nothing, and nothing is shown once the
        // activity is finishing.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void showComplete() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityFinish(Class<? extends Activity> cls) {
        startActivity(cls);
        // finish runs after startActivity, so the next screen is launched from this one before it
        // closes.
        finish();
    }

    public void startActivityForResult(Class<? extends Activity> cls, BaseActivity.ActivityCallback callback) {
        startActivityForResult(new Intent(this, cls), callback);
    }

    public void startActivityForResult(Intent intent, BaseActivity.ActivityCallback callback) {
        // 请求码只能用低 16 位
        int requestCode = new Random().nextInt(0xFFFF);
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A known code is removed before its callback runs, so it fires only once. Codes from
        // plain startActivityForResult calls are not in the map and go to the default handling.
        BaseActivity.ActivityCallback callback = mActivityCallbacks.get(requestCode);
        if (callback != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存的用户，没有时为 null
     */
    static UserBean storedUser() {
        // Every call re-reads and re-parses the saved JSON, so a user saved or removed by another
        // screen is seen at once.
        return GsonUtils.getBean(SPUtils.getString("UserBean", null), UserBean.class);
    }

    public boolean isLogin() {
        return storedUser() != null;
    }

    /**
     * 当前用户，未登录时为空的 UserBean
     */
    public UserBean userBean() {
        UserBean userBean = storedUser();
        // Returns an empty UserBean rather than null, so callers can use getters without a null
        // check. Its strings are then null and its numbers 0.
        return userBean != null ? userBean : new UserBean();
    }

    public void SaveUserBean(UserBean userBean) {
        SPUtils.putString("UserBean", new Gson().toJson(userBean));
        // Posts true only when the value was false or unset, so resaving an already signed-in
        // user, for example after a profile edit, does not notify observers again. Like logout,
        // this must run on the main thread because setValue requires it.
        if (!Boolean.TRUE.equals(loginStatusLiveData.getValue())) {
            loginStatusLiveData.setValue(true);
        }
    }

    public void logout() {
        SPUtils.remove("UserBean");
        // Also removes the "authorization" entry. False is then posted unconditionally, so
        // observers hear about every logout.
        SPUtils.remove("authorization");
        loginStatusLiveData.setValue(false);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog so it does not outlive the window, and clears queued
        // runnables so none run against a destroyed activity.
        showComplete();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
