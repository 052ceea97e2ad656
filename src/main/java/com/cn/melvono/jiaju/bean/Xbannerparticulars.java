/*
 * A read-only carousel detail: cover image, time string and HTML content. All three are kept as
 * raw strings for the caller to render.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 轮播图详情：封面、时间与 HTML 内容
 */
public class Xbannerparticulars {

    private String img;
    private String ctime;
    private String content;

    public String getImg() {
        return img;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }
}
