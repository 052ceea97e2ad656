/*
 * Holds a product detail page's data: identity and shop info, sales count, two prices, image and
 * video strings, a contact, the latest review and the purchasable specs. The specs form a
 * two-level tree. Each SkuListBean has its own price and a list of ColorListBean variants, and
 * each variant points back to its spec through skuid. Only the two check flags have setters, so a
 * selection dialog can mark the chosen spec and variant while all other data stays read-only.
 */
package com.cn.melvono.jiaju.bean;

import java.util.List;

/**
 * 商品详情。imgUrls、detilas 为逗号分隔的图片地址；email 为客服会话对象
 */
public class GoodsDetail {

    private String shopid;
    private String shopName;
    private int saleNum;
    /**
     * The product-level prices; each spec also carries its own money value, and nothing here links
     * the two.
     */
    private double realPrice;
    private double sellPrice;
    private String store_name;
    private String address;
    private String shopImg;
    private String imgUrls;
    private String video;
    private String videoImg;
    private String detilas;
    private String email;
    private String shop_userid;
    /**
     * Extends CommodityEvaluationBean without adding fields, so it parses the same four review
     * fields under its own type.
     */
    private ShopEvaBean shopEva;
    /**
     * Null when the source has no spec list, so callers must check before iterating.
     */
    private List<SkuListBean> skuList;

    public String getShopid() {
        return shopid;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getAddress() {
        return address;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getDetilas() {
        return detilas;
    }

    public String getEmail() {
        return email;
    }

    public String getShop_userid() {
        return shop_userid;
    }

    public ShopEvaBean getShopEva() {
        return shopEva;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * 最新一条评价；img_urls 为逗号分隔的图片地址
     */
    public static class ShopEvaBean extends CommodityEvaluationBean {
    }

    /**
     * 规格；check 为选择框中的选中状态（仅客户端）
     */
    public static class SkuListBean {
        private String id;
        private String name;
        /**
         * The per-spec price, separate from realPrice and sellPrice on the product.
         */
        private double money;
        /**
         * Starts false. Setting it on one spec does not clear the others, so keeping a single
         * choice is up to the caller.
         */
        private boolean check;
        private List<ColorListBean> colorList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ColorListBean> getColorList() {
            return colorList;
        }

        /**
         * 规格下的款型；skuid 为所属规格的 id
         */
        public static class ColorListBean {
            private String id;
            /**
             * Lets code holding only a variant find its spec by comparing this with SkuListBean
             * ids.
             */
            private String skuid;
            private String name;
            private String img;
            /**
             * As with SkuListBean.check, keeping a single variant chosen is the caller's job.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getSkuid() {
                return skuid;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
