/*
 * Models one top-level category with its list of second-level categories, each with an id, name
 * and image. selected is the only settable field, and nothing here changes it on its own.
 */
package com.cn.melvono.jiaju.bean;

import java.util.List;

/**
 * 一级分类及其二级分类；selected 为左侧列表的选中状态（仅客户端）
 */
public class Classify {

    private String id;
    private String name;
    /**
     * Starts false unless the source data sets it. Keeping a single entry selected is up to the
     * caller, since setting one does not clear the others.
     */
    private boolean selected;
    private List<SecondListBean> secondList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<SecondListBean> getSecondList() {
        return secondList;
    }

    /**
     * A leaf category with a read-only id, name and image.
     */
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
