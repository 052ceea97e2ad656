/*
 * Pairs the login view callbacks with the presenter's login request, so view and presenter depend
 * only on these interfaces.
 */
package com.cn.melvono.jiaju.mvp.copy;

import com.cn.melvono.jiaju.mvp.IMvpView;

import java.util.List;

/**
 * 【统一管理契约类】
 */
public final class CopyContract {

    public interface View extends IMvpView {

        void loginSuccess(List<String> list); // 登录成功

        void loginError(String message); // 登录失败

    }

    public interface Presenter {

        void login(String account, String password); // 请求登录

    }

}
