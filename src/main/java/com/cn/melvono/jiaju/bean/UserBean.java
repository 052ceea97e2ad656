/*
 * Holds the signed-in user's profile as parsed and persisted: ids and tokens, profile and WeChat
 * fields, a login type, points, coupon count, balance and four order counters. Only nickname,
 * headImg and sex have setters, so a profile edit can change them and the whole object can be
 * saved again. MyActivity.SaveUserBean stores it with Gson, and MyActivity.storedUser reads it
 * back.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 登录用户，服务器返回的用户 JSON（字段名即 JSON 键），以 JSON 存在 SP "UserBean" 下
 */
public class UserBean {

    private String id;
    /**
     * token and rongyunToken are two separate credentials, and this class only carries them.
     */
    private String token;
    private String rongyunToken;
    private String nickname;
    private String headImg;
    private String userphone;
    private String sex;
    private String pid;
    private String shopName;
    private String wechatNickname;
    private String wechatHeadimg;
    /** 1 手机号用户，2 微信用户 */
    private int type;
    /** 1 显示邀请码一栏，2 隐藏 */
    private int isSales;
    private int score;
    private int conpousNum;
    /**
     * Balance as a double. Like every number here it has no setter, so it changes only when a
     * fresh user object is saved.
     */
    private double umoney;
    /**
     * daiOrderNum, daiSendNum, daiShouNum and daiPinNum are counts as received. They are never
     * updated locally because they have no setters.
     */
    private int daiOrderNum;
    private int daiSendNum;
    private int daiShouNum;
    private int daiPinNum;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserphone() {
        return userphone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPid() {
        return pid;
    }

    public String getShopName() {
        return shopName;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public String getWechatHeadimg() {
        return wechatHeadimg;
    }

    public int getType() {
        return type;
    }

    public int getIsSales() {
        return isSales;
    }

    public int getScore() {
        return score;
    }

    public int getConpousNum() {
        return conpousNum;
    }

    public double getUmoney() {
        return umoney;
    }

    public int getDaiOrderNum() {
        return daiOrderNum;
    }

    public int getDaiSendNum() {
        return daiSendNum;
    }

    public int getDaiShouNum() {
        return daiShouNum;
    }

    public int getDaiPinNum() {
        return daiPinNum;
    }
}
