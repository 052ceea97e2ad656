/*
 * Binds one product line of an order per row, with the same layout and fields as the checkout
 * product list: image, name, colour and SKU names after fixed labels, price after the test01
 * string, and quantity after an X.
 */
package com.cn.melvono.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.R;
import com.cn.melvono.bean.Order;
import com.cn.melvono.utils.DataUtils;
import com.hjq.image.ImageLoader;

public class MyordeshopListAdapter extends BaseQuickAdapter<Order.ShopListBean, BaseViewHolder> {

    private Context context;

    /**
     * MyOrderAdapter creates one per order row and sets its data and its row click.
     */
    public MyordeshopListAdapter(Context context) {
        super(R.layout.item_buy_shop_com);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.ShopListBean item) {
        ImageView iv=helper.getView(R.id.goods_img);
        ImageLoader.with(context).load(item.getShop_img()).into(iv);
        helper.setText(R.id.goods_name,item.getShop_name());
        helper.setText(R.id.tvcolor_name,"款型："+item.getColor_name());
        helper.setText(R.id.specifications,"款式："+item.getSku_name());
        helper.setText(R.id.goods_price,context.getString(R.string.test01)+DataUtils.getMoney(item.getSku_money()));
        helper.setText(R.id.goods_num,"X"+item.getShop_num());
    }
}
