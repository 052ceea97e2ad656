/*
 * Formats money amounts as text with exactly two decimals.
 */
package com.cn.melvono.jiaju.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public final class DataUtils {

    /**
     * 保留两位小数（四舍五入），例如 80 显示为 "80.00"，12.345 显示为 "12.35"
     */
    public static String getMoney(double money) {
        // BigDecimal.valueOf goes through Double.toString, so 12.345 is rounded as written and
        // gives 12.35, and toPlainString keeps large amounts out of exponent form.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
