/*
 * Models the cart as a two-level list. Each shop has its name, a checked flag and its items, and
 * each item has its spec, price, quantity and its own checked flag. The two checked flags and the
 * item quantity are the only mutable data, matching the checkbox and button callbacks declared in
 * OnShopCartItemListener. Nothing here keeps a shop's flag in step with its items' flags, so that
 * syncing falls to the caller.
 */
package com.cn.melvono.jiaju.bean;

import java.util.List;

/**
 * 购物车中一个店铺及其商品；checked 为勾选状态（仅客户端）
 */
public class ShopBean {

    private String store_name;
    /**
     * Starts false. Setting it does not touch the items' flags, so ticking a shop must also tick
     * each item if both are meant to agree.
     */
    private boolean checked;
    private List<ShopListBean> shopList;

    public String getStore_name() {
        return store_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * Replaces the list reference itself. Later changes to the passed list show through this
     * object.
     */
    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * 购物车的一件商品，id 为购物车记录的 id
     */
    public static class ShopListBean {
        /**
         * This is the cart record's id, not a product id, so it identifies the line to update or
         * delete.
         */
        private String id;
        private String shop_img;
        private String shop_name;
        private String color_name;
        private String sku_name;
        private double sku_money;
        private int shop_num;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getColor_name() {
            return color_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public double getSku_money() {
            return sku_money;
        }

        public int getShop_num() {
            return shop_num;
        }

        /**
         * Stores any int as given. Limits such as a minimum of 1 are up to the caller.
         */
        public void setShop_num(int shop_num) {
            this.shop_num = shop_num;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
