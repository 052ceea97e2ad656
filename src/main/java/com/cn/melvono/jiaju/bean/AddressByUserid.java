/*
 * Holds one delivery address (id, recipient name, phone, province/city/area and street address)
 * and makes it Parcelable so it can travel in an Intent. writeToParcel writes the five strings in
 * field order. The protected constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.cn.melvono.jiaju.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址；选择地址页面经 Intent 返回
 */
public class AddressByUserid implements Parcelable {

    private String id;
    private String name;
    private String phone;
    private String proCityArea;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProCityArea() {
        return proCityArea;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Reads must follow exactly the order writeToParcel writes. Swapping two lines would put one
     * string into the wrong field, such as the phone into name, with no error.
     */
    protected AddressByUserid(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        proCityArea = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(proCityArea);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressByUserid> CREATOR = new Creator<AddressByUserid>() {
        @Override
        public AddressByUserid createFromParcel(Parcel in) {
            return new AddressByUserid(in);
        }

        @Override
        public AddressByUserid[] newArray(int size) {
            return new AddressByUserid[size];
        }
    };
}
