/*
 * Binds one product line of an order inside the nested list that MyOrderAdapter creates for each
 * order row: image, name, style and variant labels, unit price and quantity.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Order;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.image.ImageLoader;

/**
 * * 产品列表*****我的订单子数据适配器
 */
public class MyordeshopListAdapter extends BaseQuickAdapter<Order.ShopListBean, BaseViewHolder> {

    private Context context;

    public MyordeshopListAdapter(Context context) {
        super(R.layout.item_buy_shop_com);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.ShopListBean item) {

        ImageView ivr = helper.getView(R.id.goods_img);
        ImageLoader.with(context).load(item.getShop_img()).into(ivr);
        helper.setText(R.id.goods_name, item.getShop_name());
        // Fixed Chinese labels prefix the colour and SKU names; a null name shows as the text
        // "null".
        helper.setText(R.id.tvcolor_name, "款型：" + item.getColor_name());
        helper.setText(R.id.specifications, "款式：" + item.getSku_name());
        // The price text is a string resource prefix followed by the money value formatted by
        // DataUtils.getMoney.
        helper.setText(R.id.goods_price, context.getString(R.string.test01) + DataUtils.getMoney(item.getSku_money()));
        // A quantity of 2 reads "X2".
        helper.setText(R.id.goods_num, "X" + item.getShop_num());
    }
}
