/*
 * Carries the two lists shown at the top of the home page: category shortcuts (id, name, icon) and
 * carousel slides (id, image). Both nested classes are read-only, and either list stays null
 * unless the source fills it.
 */
package com.cn.melvono.jiaju.bean;

import java.util.List;

/**
 * 首页头部：分类入口与轮播图
 */
public class HomePageBean {

    private List<TypeListBean> typeList;
    private List<ShufflingListBean> shufflingList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public List<ShufflingListBean> getShufflingList() {
        return shufflingList;
    }

    public static class TypeListBean {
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

    public static class ShufflingListBean {
        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }
    }
}
