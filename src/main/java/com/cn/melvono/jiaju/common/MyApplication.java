/*
 * Initialises app-wide helpers once per process and keeps ActivityStackManager's list of live
 * activities in step with the platform lifecycle. Each created activity is added and each
 * destroyed one is removed, so the stack manager can later finish whatever is still open. The
 * other lifecycle callbacks do nothing.
 */
package com.cn.melvono.jiaju.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cn.melvono.jiaju.helper.ActivityStackManager;
import com.cn.melvono.jiaju.utils.RongIMUtils;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.hjq.toast.ToastUtils;

/**
 * 应用入口：初始化存储、提示、融云，并记录存活的 Activity
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // SPUtils, ToastUtils and RongIMUtils are set up here, before any activity is created, so
        // activities can use them from their first callback.
        SPUtils.init(this);
        ToastUtils.init(this);
        RongIMUtils.init(this);
        // Registering in Application.onCreate means every activity is recorded, including the
        // first one launched.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStackManager.getInstance().onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().onDestroyed(activity);
            }
        });
    }
}
