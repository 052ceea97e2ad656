/*
 * A read-only account-statement row holding a time string, type, status and amount; with no
 * setters, values arrive only through reflective parsing.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 账户明细一行：type 1 订单支付，2 收入（status 0 待入账，1 已入账）
 */
public class BillingBean {

    private String ctime;
    private int type;
    private int status;
    private double payMoney;

    public String getCtime() {
        return ctime;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
