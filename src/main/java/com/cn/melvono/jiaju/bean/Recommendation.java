/*
 * A read-only home-page recommendation row with an id, image, name and title. It has no setters,
 * so it changes only by being replaced.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 首页品牌推荐一行，id 为店主的用户 id
 */
public class Recommendation {

    private String id;
    private String goodsImg;
    private String goodsName;
    private String goodsTitle;

    public String getId() {
        return id;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }
}
