/*
 * Inflates one banner page through the banner library's helper.
 */
package com.cn.melvono.jiaju.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 轮播图工具
 */
public final class BannerUtils {

    /**
     * 加载轮播的一页布局，宽高铺满（ViewPager2 要求）
     */
    public static View getView(ViewGroup parent, int layoutId) {
        // Written with the full package name because this class has the same simple name as the
        // library class.
        return com.youth.banner.util.BannerUtils.getView(parent, layoutId);
    }
}
