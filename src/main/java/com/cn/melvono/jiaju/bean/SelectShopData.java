/*
 * A read-only pair of the cart's item count and an address string; the count is 0 until filled.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 购物车的商品总数与收货地址
 */
public class SelectShopData {

    private int count;
    private String address;

    public int getCount() {
        return count;
    }

    public String getAddress() {
        return address;
    }
}
