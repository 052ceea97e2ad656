package com.cn.melvono.jiaju.bean;

import java.util.List;

/**
 * 一级分类及其二级分类；aBoolean 为左侧列表的选中状态（仅客户端）
 */
public class Classify {

    private String id;
    private String name;
    private boolean aBoolean;
    private List<SecondListBean> secondList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public List<SecondListBean> getSecondList() {
        return secondList;
    }

    public static class SecondListBean {
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
