package com.cn.melvono.jiaju;

import android.view.View;

/**
 * 购物车列表的回调：店铺勾选、商品勾选、商品内按钮（加、减、删除）点击
 */
public interface OnShopCartItemListener {

    /**
     * 父选中事件
     *
     * @param isChecked     是否选中
     * @param groupPosition 店铺索引
     */
    void OnParentCheckedListener(boolean isChecked, int groupPosition);

    /**
     * 子选中事件
     *
     * @param isChecked     是否选中
     * @param groupPosition 店铺索引
     * @param childPosition 商品索引
     */
    void OnChildCheckedListener(boolean isChecked, int groupPosition, int childPosition);

    /**
     * 子条目内的点击
     *
     * @param v             被点击的控件
     * @param childPosition 商品索引
     * @param groupPosition 店铺索引
     */
    void onChildItemClickListener(View v, int childPosition, int groupPosition);
}
