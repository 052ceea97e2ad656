/*
 * Binds one Order per row as a shop block. It shows the shop's avatar and store name, and a nested
 * vertical list of the order's products through a new BuyShopComAdapter1 filled with replaceData.
 */
package com.cn.melvono.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.R;
import com.cn.melvono.bean.Order;
import com.hjq.image.ImageLoader;

public class BuyShopAdapter1 extends BaseQuickAdapter<Order, BaseViewHolder> {

    private Context context;

    public BuyShopAdapter1(Context context) {
        super(R.layout.item_buy_shop);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        ImageView iv=helper.getView(R.id.parent_check);
        ImageLoader.with(context).load(item.getHead_img()).into(iv);
        helper.setText(R.id.shop_name,item.getStore_name());
        RecyclerView recyclerView=helper.getView(R.id.shop_recycle);
        // A new layout manager and inner adapter are set on every bind, so a recycled row shows
        // only the products of the order bound now.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BuyShopComAdapter1 buyShopComAdapter1=new BuyShopComAdapter1(context);
        recyclerView.setAdapter(buyShopComAdapter1);
        buyShopComAdapter1.replaceData(item.getShopList());
    }
}
