/*
 * Splits comma-separated text into a list.
 */
package com.cn.melvono.jiaju.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串拆分工具
 */
public final class TimeUtils {

    /**
     * 把逗号分隔的字符串（如图片地址）拆成列表；null 或空串得到空列表
     */
    public static List<String> getStiringlist(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // String.split drops trailing empty parts but keeps leading ones, e.g. "a,b," gives [a, b]
        // and ",a" gives ["", "a"].
        list.addAll(Arrays.asList(str.split(",")));
        return list;
    }
}
