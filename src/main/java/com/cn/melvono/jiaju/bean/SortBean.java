/*
 * Sort state for a list: price selects price versus sales ordering, and priceUp and salesUp hold
 * the direction for each. Because the directions are kept separately, switching the key keeps the
 * other key's last direction. All three start false.
 */
package com.cn.melvono.jiaju.bean;

/**
 * 列表排序状态（仅客户端）：按价格还是销量，以及各自升降序
 */
public class SortBean {

    private boolean price;
    private boolean priceUp;
    private boolean salesUp;

    public boolean isPrice() {
        return price;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    public boolean isPriceUp() {
        return priceUp;
    }

    public void setPriceUp(boolean priceUp) {
        this.priceUp = priceUp;
    }

    public boolean isSalesUp() {
        return salesUp;
    }

    public void setSalesUp(boolean salesUp) {
        this.salesUp = salesUp;
    }
}
