/*
 * Tests whether text is null or of length zero.
 */
package com.cn.melvono.jiaju.utils;

/**
 * 字符串工具
 */
public final class TextUtils {

    /**
     * null 或长度为 0 时为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
