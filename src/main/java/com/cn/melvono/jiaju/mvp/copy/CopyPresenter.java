/*
 * Handles the view's login request by loading the credentials into the injected model, registering
 * itself as listener, and relaying the model's answer back to the view.
 */
package com.cn.melvono.jiaju.mvp.copy;

import com.cn.melvono.jiaju.mvp.MvpInject;
import com.cn.melvono.jiaju.mvp.MvpPresenter;

import java.util.List;

/**
 * 【业务逻辑层】
 * 实现契约的Presenter接口；（View >> Presenter）
 * 实现契约的各种View需要实现的接口；（Model >> Presenter）
 */
public final class CopyPresenter extends MvpPresenter<CopyContract.View> implements CopyContract.Presenter, CopyOnListener { // 提供一些逻辑，交互Model和View的API

    @MvpInject
    CopyModel mModel; // 数据模型层：必须为注解字段

    /**
     * mModel must be assigned before the first call, and setListener must precede mModel.login(),
     * which calls getListener() before returning.
     */
    @Override
    public void login(String account, String password) {
        mModel.setAccount(account);
        mModel.setPassword(password);
        mModel.setListener(this);
        mModel.login();
    }

    @Override
    public void onSucceed(List<String> list) {
        getView().loginSuccess(list);
    }

    @Override
    public void onFail(String message) {
        getView().loginError(message);
    }

}
