/*
 * Keeps the three WeChat profile fields the app uses (openid, nickname and avatar URL) and makes
 * them Parcelable so they can be passed in an Intent. writeToParcel writes the strings in field
 * order. The protected constructor, reached through CREATOR, reads them back in that order.
 */
package com.cn.melvono.jiaju.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信 sns/userinfo 接口的返回，绑定手机号页面经 Intent 接收
 */
public class WeixinUserinfo implements Parcelable {

    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * The order must match writeToParcel, or openid and nickname would swap with no error.
     */
    protected WeixinUserinfo(Parcel in) {
        openid = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeixinUserinfo> CREATOR = new Creator<WeixinUserinfo>() {
        @Override
        public WeixinUserinfo createFromParcel(Parcel in) {
            return new WeixinUserinfo(in);
        }

        @Override
        public WeixinUserinfo[] newArray(int size) {
            return new WeixinUserinfo[size];
        }
    };
}
