/*
 * One product entry in a listing: id, image, name and two prices, shopMoney and sellMoney, all
 * read-only. The class never derives one price from the other.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 商品列表中的一件商品
 */
public class Commodity {

    private String id;
    private String shopImg;
    private String shopName;
    private double shopMoney;
    private double sellMoney;

    public String getId() {
        return id;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public double getShopMoney() {
        return shopMoney;
    }

    public double getSellMoney() {
        return sellMoney;
    }
}
