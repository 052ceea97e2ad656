/*
 * A read-only pair of an access token and an openid; only these two values are kept from the
 * response.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 微信 oauth2/access_token 接口的返回
 */
public class WeixinaccessToken {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
