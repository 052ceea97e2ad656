/*
 * A read-only product review with a reviewer nickname, avatar, text and an image-URL string.
 * GoodsDetail.ShopEvaBean extends it to reuse the same four fields.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 商品的一条评价；img_urls 为逗号分隔的图片地址
 */
public class CommodityEvaluationBean {

    private String nickname;
    private String content;
    private String head_img;
    private String img_urls;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getImg_urls() {
        return img_urls;
    }
}
