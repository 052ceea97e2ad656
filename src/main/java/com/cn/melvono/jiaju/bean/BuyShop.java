/*
 * Carries what the checkout screen shows: order code, delivery address, grand total and a list of
 * per-shop groups, each with its items, usable coupons and the buyer's note. The three classes are
 * Parcelable and nest. BuyShop writes its scalars and then the shop list with writeTypedList, each
 * ShopBean writes its strings and then its item and coupon lists, and each list element writes
 * itself. Reading mirrors this through the CREATOR fields, so every constructor must read in the
 * exact order its writeToParcel writes. addressid and each shop's message are the only settable
 * fields, so they can change after the object is built.
 */
package com.cn.melvono.jiaju.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 结算信息：收货地址、各店铺（商品、可用优惠券、留言）与总金额；经 Intent 传给结算页面
 */
public class BuyShop implements Parcelable {

    private String ordercode;
    /** 空串表示还没有收货地址 */
    private String addressid;
    private String address_name;
    private String address_phone;
    private String address;
    /**
     * The grand total as received; this class never recomputes it from the shops' items or
     * coupons.
     */
    private double total_money;
    private List<ShopBean> shop;

    public String getOrdercode() {
        return ordercode;
    }

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getAddress_phone() {
        return address_phone;
    }

    public String getAddress() {
        return address;
    }

    public double getTotal_money() {
        return total_money;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    /**
     * The reads mirror writeToParcel: five strings, then the double, then the list. A new field
     * must go at the same position in both methods.
     */
    protected BuyShop(Parcel in) {
        ordercode = in.readString();
        addressid = in.readString();
        address_name = in.readString();
        address_phone = in.readString();
        address = in.readString();
        total_money = in.readDouble();
        // createTypedArrayList reads the size written by writeTypedList and rebuilds each element
        // through ShopBean.CREATOR. A null list written on the other side comes back as null.
        shop = in.createTypedArrayList(ShopBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ordercode);
        dest.writeString(addressid);
        dest.writeString(address_name);
        dest.writeString(address_phone);
        dest.writeString(address);
        // The double sits between address and the list, matching the read order in the
        // constructor.
        dest.writeDouble(total_money);
        dest.writeTypedList(shop);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuyShop> CREATOR = new Creator<BuyShop>() {
        @Override
        public BuyShop createFromParcel(Parcel in) {
            return new BuyShop(in);
        }

        @Override
        public BuyShop[] newArray(int size) {
            return new BuyShop[size];
        }
    };

    /**
     * 一个店铺：店铺头像与名称、商品、可用优惠券及买家留言
     */
    public static class ShopBean implements Parcelable {
        private String shop_userid;
        private String head_img;
        private String storname;
        private String message;
        /**
         * Items reuse Order.ShopListBean, so their parcel layout is the one defined in Order, and
         * changing it there changes this parcel too.
         */
        private List<Order.ShopListBean> shopList;
        private List<ConpousListBean> conpousList;

        public String getShop_userid() {
            return shop_userid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getStorname() {
            return storname;
        }

        public String getMessage() {
            return message;
        }

        /**
         * One of two setters in this file, so a shop's note can be changed on an object that has
         * already been built.
         */
        public void setMessage(String message) {
            this.message = message;
        }

        public List<Order.ShopListBean> getShopList() {
            return shopList;
        }

        public List<ConpousListBean> getConpousList() {
            return conpousList;
        }

        protected ShopBean(Parcel in) {
            shop_userid = in.readString();
            head_img = in.readString();
            storname = in.readString();
            message = in.readString();
            // The item list is read before the coupon list because writeToParcel writes them in
            // that order.
            shopList = in.createTypedArrayList(Order.ShopListBean.CREATOR);
            conpousList = in.createTypedArrayList(ConpousListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shop_userid);
            dest.writeString(head_img);
            dest.writeString(storname);
            dest.writeString(message);
            dest.writeTypedList(shopList);
            dest.writeTypedList(conpousList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
            @Override
            public ShopBean createFromParcel(Parcel in) {
                return new ShopBean(in);
            }

            @Override
            public ShopBean[] newArray(int size) {
                return new ShopBean[size];
            }
        };

        /**
         * 优惠券：满 use_money 减 money
         */
        public static class ConpousListBean implements Parcelable {
            private String id;
            /**
             * Example: with use_money 200 and money 20, an order reaching 200 qualifies for 20
             * off. This class only stores the two numbers and never applies the rule.
             */
            private double money;
            private double use_money;

            public String getId() {
                return id;
            }

            public double getMoney() {
                return money;
            }

            public double getUse_money() {
                return use_money;
            }

            /**
             * The string, then the two doubles, in the same order as writeToParcel; money is read
             * before use_money.
             */
            protected ConpousListBean(Parcel in) {
                id = in.readString();
                money = in.readDouble();
                use_money = in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeDouble(money);
                dest.writeDouble(use_money);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ConpousListBean> CREATOR = new Creator<ConpousListBean>() {
                @Override
                public ConpousListBean createFromParcel(Parcel in) {
                    return new ConpousListBean(in);
                }

                @Override
                public ConpousListBean[] newArray(int size) {
                    return new ConpousListBean[size];
                }
            };
        }
    }
}
