/*
 * Plain mutable holder whose fields are 0 and null until set. It does no checks, so type is not
 * limited to 1 or 2, and any combination of fields may be filled.
 */
package com.cn.melvono.jiaju.ui.activity;

/**
 * 商品详情轮播的一页：type 1 图片，2 视频
 */
public class BannerBean {

    private int type;
    private String imgUrl;
    private String videoUrl;
    private String videoImg;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
