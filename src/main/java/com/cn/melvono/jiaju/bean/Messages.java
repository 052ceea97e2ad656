/*
 * A write-only pair of a buyer note and the shop user id it belongs to. It has no getters, so it
 * is read only by reflective serialization.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 下单时每个店铺的买家留言，以 Gson 序列化后提交
 */
public class Messages {

    private String message;
    private String shop_userid;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShop_userid(String shop_userid) {
        this.shop_userid = shop_userid;
    }
}
