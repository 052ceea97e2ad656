package com.cn.melvono.jiaju.mvp.proxy;

public interface IMvpPresenterProxy {

    /**
     * 绑定
     */
    void bindPresenter(); // 绑定逻辑层

    /**
     * 解绑
     */
    void unbindPresenter(); // 取消逻辑层

}
