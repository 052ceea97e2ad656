/*
 * Keeps a list of activities that have been created and not yet destroyed, fed by the lifecycle
 * callbacks registered in MyApplication. With it, all of them, or all except chosen classes, can
 * be finished in one call. The single instance is created lazily with double-checked locking.
 */
package com.cn.melvono.jiaju.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 存活的 Activity 列表，由 Application 的 ActivityLifecycleCallbacks 维护
 */
public final class ActivityStackManager {

    /**
     * volatile so the double-checked lock publishes a fully constructed instance to other threads.
     */
    private static volatile ActivityStackManager sInstance;

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Activity 创建时调用
     */
    public void onCreated(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * Activity 销毁时调用
     */
    public void onDestroyed(Activity activity) {
        // Removes the first matching entry; an activity that is not in the list leaves it
        // unchanged.
        mActivities.remove(activity);
    }

    /**
     * 销毁所有的 Activity
     */
    public void finishAllActivities() {
        finishAllActivities(new Class[0]);
    }

    /**
     * 销毁所有的 Activity，除了这些 Class 的
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... classArray) {
        List<Class<? extends Activity>> keep = Arrays.asList(classArray);
        // finish() 之后 onDestroyed 才会移除，遍历副本
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Classes are matched exactly, so a subclass of a kept class is still finished.
            // Activities that are already finishing are skipped.
            if (!keep.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
