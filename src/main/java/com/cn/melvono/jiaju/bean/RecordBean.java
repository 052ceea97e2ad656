/*
 * A read-only points-exchange record: item image and name, quantity, points cost, a status code
 * and a time string. It is Serializable with only String and int fields, so it can go into an
 * Intent or Bundle as it is.
 */
package com.cn.melvono.jiaju.bean;

import java.io.Serializable;

/**
 * 积分兑换记录；status 为 1 时兑换成功
 */
public class RecordBean implements Serializable {

    private String shop_img;
    private String shop_name;
    private int shop_num;
    private int shop_score;
    private int status;
    private String ctime;

    public String getShop_img() {
        return shop_img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getShop_num() {
        return shop_num;
    }

    public int getShop_score() {
        return shop_score;
    }

    public int getStatus() {
        return status;
    }

    public String getCtime() {
        return ctime;
    }
}
