/*
 * Binds one row per order: shop header, item count, total, a nested list of the order's products,
 * and a status label with an action button whose text and visibility follow the order status. Each
 * bind builds a fresh MyordeshopListAdapter for the products and makes a tap on any product open
 * OrderDetailsActivity with the order as an extra. When the context is OrderDetailsActivity, the
 * totals and both buttons are hidden. Button taps go through the base adapter's child click
 * mechanism to whoever registered for them.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Order;
import com.cn.melvono.jiaju.ui.activity.OrderDetailsActivity;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.image.ImageLoader;

/**
 * * 我的订单父数据适配器
 */
public class MyOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    private Context context;
    MyordeshopListAdapter myordeshopListAdapter;

    public MyOrderAdapter(Context context) {
        super(R.layout.adapter_my_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Shown first, since a row last bound to a status-5 order had it hidden.
        helper.setVisible(R.id.btn_login_commit, true);
        // Inside the detail screen the totals and both buttons are removed; the status switch
        // below runs afterwards and shows btn again for status 3.
        if (context instanceof OrderDetailsActivity) {
            //详情隐藏掉合计与去付款
            helper.setGone(R.id.shop_num, false);
            helper.setGone(R.id.sku_money, false);
            helper.setGone(R.id.btn_login_commit, false);
            helper.setGone(R.id.btn, false);          }
        // Registers these three views as child-click sources, so taps on them reach the owner's
        // child click listener.
        helper.addOnClickListener(R.id.btn_login_commit);
        helper.addOnClickListener(R.id.constraintLayout);
        helper.addOnClickListener(R.id.btn);

        ImageView parent_check = helper.getView(R.id.parent_check);
        ImageLoader.with(context).load(item.getHead_img()).into(parent_check);
        helper.setText(R.id.shop_name, item.getStore_name());
        helper.setText(R.id.shop_num, "共计" + item.getTotal_shop_num() + "件");
        helper.setText(R.id.sku_money, "合计:" + DataUtils.getMoney(item.getTotal_shop_money()));

        RecyclerView shop_recycle = helper.getView(R.id.shop_recycle);
        shop_recycle.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter on every bind, so a recycled row never keeps the previous order's
        // products.
        MyordeshopListAdapter shopListAdapter = new MyordeshopListAdapter(context);
        shop_recycle.setAdapter(shopListAdapter);
        shopListAdapter.replaceData(item.getShopList());
        ///跳转订单详情方法调用//(点击其他地方跳转)
        shopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positions) {
                // item is the order bound here; it travels as the "order" extra, which requires
                // Order to be Serializable or Parcelable.
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("order", item));

            }
        });
        // Status codes: 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 signed for,
        // 5 complete. Any other value leaves the label and button text as this row view last had
        // them.
        switch (item.getStatus()) {
            case 1:  //未付款
                helper.setGone(R.id.btn, false);
                helper.setText(R.id.tv_search, "待付款");
                helper.setText(R.id.btn_login_commit, "去付款");
                break;
            case 2://待发货
                helper.setGone(R.id.btn, false);
                helper.setText(R.id.tv_search, "待发货");
                helper.setText(R.id.btn_login_commit, "联系客服");
                break;
            case 3://待收货
                // setGone(id, true) shows the second button; status 3 is the only case that shows
                // it.
                helper.setGone(R.id.btn, true);
                helper.setText(R.id.tv_search, "待收货");
                helper.setText(R.id.btn_login_commit, "联系客服");
                break;
            case 4://已签收
                helper.setGone(R.id.btn, false);
                helper.setText(R.id.tv_search, "已完成");
                helper.setText(R.id.btn_login_commit, "去评价");
                break;
            case 5://交易完成

                helper.setGone(R.id.btn, false);
                // setVisible(false) hides the button but keeps its space. Each bind starts by
                // showing it again.
                helper.setVisible(R.id.btn_login_commit, false);
                helper.setText(R.id.tv_search, "已完成");
                break;

        }

    }
}
