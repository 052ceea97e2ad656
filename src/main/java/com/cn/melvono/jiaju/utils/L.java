/*
 * Writes error-level log lines through android.util.Log.
 */
package com.cn.melvono.jiaju.utils;

import android.util.Log;

/**
 * 日志
 */
public final class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
