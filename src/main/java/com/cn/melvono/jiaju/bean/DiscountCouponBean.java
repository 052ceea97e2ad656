/*
 * A read-only coupon entry: id, discount amount, spending threshold, validity start and end
 * strings, and a status code. The dates stay strings, so no check against the current time happens
 * here.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 优惠券：满 use_money 减 money，有效期 stime 至 ctime；status 0 可领取
 */
public class DiscountCouponBean {

    private String id;
    private double money;
    private double use_money;
    private String stime;
    private String ctime;
    private int status;

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public double getUse_money() {
        return use_money;
    }

    public String getStime() {
        return stime;
    }

    public String getCtime() {
        return ctime;
    }

    public int getStatus() {
        return status;
    }
}
