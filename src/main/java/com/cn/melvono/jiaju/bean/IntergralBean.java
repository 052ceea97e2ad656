/*
 * A points-mall item with an id, image, name, points price and finished flag. It is Serializable
 * with only String and int fields, so it can go into an Intent or Bundle as it is.
 */
package com.cn.melvono.jiaju.bean;

import java.io.Serializable;

/**
 * 积分商城的商品；isFinish 为 1 时已兑完
 */
public class IntergralBean implements Serializable {

    private String id;
    private String shopImg;
    private String shopName;
    private int score;
    private int isFinish;

    public String getId() {
        return id;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public int getScore() {
        return score;
    }

    public int getIsFinish() {
        return isFinish;
    }
}
