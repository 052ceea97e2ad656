package com.cn.melvono.jiaju.mvp.proxy;

public interface IMvpModelProxy {

    /**
     * 绑定
     */
    void bindModel(); // 绑定数据模型

    /**
     * 解绑
     */
    void unbindModel(); // 取消数据模型

}
