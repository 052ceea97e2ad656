/*
 * Base for models, holding one listener that setListener replaces and getListener returns.
 */
package com.cn.melvono.jiaju.mvp;

/**
 * 【数据模型层】
 */
public abstract class MvpModel<L> { // 提供一些API与网络交互

    private L mListener; // 接口

    public void setListener(L l) {
        mListener = l;
    }

    public L getListener() {
        return mListener;
    }

}
