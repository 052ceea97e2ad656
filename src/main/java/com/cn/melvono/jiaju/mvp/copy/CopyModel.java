/*
 * Checks the stored account and password against fixed strings and reports the outcome
 * synchronously to its listener.
 */
package com.cn.melvono.jiaju.mvp.copy;

import com.cn.melvono.jiaju.mvp.MvpModel;

/**
 * 【数据模型层】
 */
public final class CopyModel extends MvpModel<CopyOnListener> {

    private String mAccount; // 账号
    private String mPassword; // 密码

    // 设置账号
    public void setAccount(String account) {
        mAccount = account;
    }

    // 设置密码
    public void setPassword(String password) {
        mPassword = password;
    }

    // 请求登录
    public void login() {
        // Putting the literal first makes a null account or password fail instead of throwing;
        // success passes a null list onward.
        if ("账户".equals(mAccount) && "密码".equals(mPassword)) {
            getListener().onSucceed(null);
        } else {
            getListener().onFail("账户或密码不对哦");
        }

    }

}
