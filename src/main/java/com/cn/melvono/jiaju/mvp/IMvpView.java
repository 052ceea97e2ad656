package com.cn.melvono.jiaju.mvp;

import android.content.Context;

/**
 * View层接口
 */

public interface IMvpView {

    /**
     * 返回上下文
     */
    Context getContext();

    /**
     * 加载中
     */
    void onLoading();

    /**
     * 加载完成
     */
    void onComplete();

    /**
     * 加载出错
     */
    void onError();

    /**
     * 加载为空
     */
    void onEmpty();

}
