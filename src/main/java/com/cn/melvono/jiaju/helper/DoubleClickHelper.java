/*
 * Reports whether the previous call came less than 1.5 seconds ago, using one static timestamp
 * shared by every caller.
 */
package com.cn.melvono.jiaju.helper;

import android.os.SystemClock;

/**
 * 防双击判断：两次调用间隔在 1.5 秒内视为双击
 */
public final class DoubleClickHelper {

    private static final long INTERVAL = 1500;

    /**
     * Starting at minus the interval means a first call at uptime 0 gives 1500, which is not below
     * 1500, so it is not a double click.
     */
    private static long sLastClickTime = -INTERVAL;

    /**
     * 是否在间隔内被调用过
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = now - sLastClickTime < INTERVAL;
        // Every call stores its time, including calls that report a double click.
        sLastClickTime = now;
        return doubleClick;
    }
}
