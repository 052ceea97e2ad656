// Stand-in for SmartRefreshLayout's util.SmartUtil (com.scwang.smartrefresh.layout): dp to px.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /**
     * dp 转 px（按系统屏幕密度，四舍五入）
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
