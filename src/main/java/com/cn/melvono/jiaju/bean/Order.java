/*
 * Represents one order as listed and shown in detail: code, status, shop header, counts and
 * amounts, receiver, timestamps and its item lines. Order and its nested ShopListBean are
 * Parcelable, so an order can travel in an Intent. Order writes fourteen fields and then its item
 * list, each item writes its own seven fields, and the constructors read them back in the same
 * sequence through the CREATOR fields. BuyShop.ShopBean also reuses ShopListBean, so changing its
 * parcel layout changes checkout parcels as well.
 */
package com.cn.melvono.jiaju.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单（一个店铺一单）。status：1 待付款，2 待发货，3 待收货，4 已签收，5 交易完成
 */
public class Order implements Parcelable {

    private String ordercode;
    /**
     * Stored as received. No method here checks that it falls in the documented range of 1 to 5.
     */
    private int status;
    private String head_img;
    private String store_name;
    private String shop_user_id;
    /**
     * Kept alongside shop_user_id as a separate string; this class only carries both.
     */
    private String email;
    /**
     * The item count as received. It is not summed here from each line's shop_num.
     */
    private int total_shop_num;
    /**
     * total_shop_money and pay_money are independent stored values, and nothing here derives one
     * from the other.
     */
    private double total_shop_money;
    private double pay_money;
    private String name;
    private String phone;
    private String address;
    /**
     * pay_time and ctime are kept as raw strings, and no parsing or formatting happens here.
     */
    private String pay_time;
    private String ctime;
    private List<ShopListBean> shopList;

    public String getOrdercode() {
        return ordercode;
    }

    public int getStatus() {
        return status;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getShop_user_id() {
        return shop_user_id;
    }

    public String getEmail() {
        return email;
    }

    public int getTotal_shop_num() {
        return total_shop_num;
    }

    public double getTotal_shop_money() {
        return total_shop_money;
    }

    public double getPay_money() {
        return pay_money;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getCtime() {
        return ctime;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * Reads in the write order of writeToParcel: five strings, the int status, the int count, two
     * doubles, five strings, then the list. A new field must go at the same position in both
     * methods.
     */
    protected Order(Parcel in) {
        ordercode = in.readString();
        status = in.readInt();
        head_img = in.readString();
        store_name = in.readString();
        shop_user_id = in.readString();
        email = in.readString();
        total_shop_num = in.readInt();
        total_shop_money = in.readDouble();
        pay_money = in.readDouble();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        pay_time = in.readString();
        ctime = in.readString();
        // Rebuilds each item through ShopListBean.CREATOR. A null list written on the other side
        // comes back as null.
        shopList = in.createTypedArrayList(ShopListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ordercode);
        // status is written as an int between ordercode and head_img, matching the read in the
        // constructor.
        dest.writeInt(status);
        dest.writeString(head_img);
        dest.writeString(store_name);
        dest.writeString(shop_user_id);
        dest.writeString(email);
        dest.writeInt(total_shop_num);
        dest.writeDouble(total_shop_money);
        dest.writeDouble(pay_money);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(pay_time);
        dest.writeString(ctime);
        // writeTypedList writes the size and then calls each item's writeToParcel, which the
        // constructor reverses.
        dest.writeTypedList(shopList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * 订单中的一件商品，shopid 为商品 id
     */
    public static class ShopListBean implements Parcelable {
        private String shopid;
        private String shop_img;
        private String shop_name;
        private String color_name;
        private String sku_name;
        /**
         * sku_money and shop_num are stored independently, and no line total is computed here.
         */
        private double sku_money;
        private int shop_num;

        public String getShopid() {
            return shopid;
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
         * Five strings, then the double, then the int; this must match writeToParcel exactly,
         * because BuyShop parcels depend on it too.
         */
        protected ShopListBean(Parcel in) {
            shopid = in.readString();
            shop_img = in.readString();
            shop_name = in.readString();
            color_name = in.readString();
            sku_name = in.readString();
            sku_money = in.readDouble();
            shop_num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopid);
            dest.writeString(shop_img);
            dest.writeString(shop_name);
            dest.writeString(color_name);
            dest.writeString(sku_name);
            dest.writeDouble(sku_money);
            dest.writeInt(shop_num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShopListBean> CREATOR = new Creator<ShopListBean>() {
            @Override
            public ShopListBean createFromParcel(Parcel in) {
                return new ShopListBean(in);
            }

            @Override
            public ShopListBean[] newArray(int size) {
                return new ShopListBean[size];
            }
        };
    }
}
