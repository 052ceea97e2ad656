/*
 * Binds one Order per row of an order list: shop avatar and name, total count and amount, a nested
 * product list, and a status label and action button chosen from the order status. When the
 * adapter's context is OrderDetailsActivity the same layout is shown in reduced form, with the
 * totals and both buttons hidden. Taps on the action button, the row body and btn go to the
 * owner's child-click listener. A tap on a product row opens OrderDetailsActivity with the whole
 * order as the order extra.
 */
package com.cn.melvono.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.R;
import com.cn.melvono.bean.Order;
import com.cn.melvono.ui.activity.OrderDetailsActivity;
import com.cn.melvono.utils.DataUtils;
import com.hjq.image.ImageLoader;

public class MyOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    MyordeshopListAdapter myordeshopListAdapter;
    private Context context;

    public MyOrderAdapter(Context context) {
        super(R.layout.adapter_my_order);
        this.context = context;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // The check uses the constructor's context, so which views are hidden depends on the
        // activity that created the adapter. The status switch below still runs in both cases.
        if(context instanceof OrderDetailsActivity){
            helper.setGone(R.id.shop_num,false);
            helper.setGone(R.id.sku_money,false);
            helper.setGone(R.id.btn_login_commit,false);
            helper.setGone(R.id.btn,false);
        }else{
            // A recycled status-5 row left the button invisible, so the list shows it again here.
            helper.setVisible(R.id.btn_login_commit,true);
        }
        helper.addOnClickListener(R.id.btn_login_commit);
        helper.addOnClickListener(R.id.constraintLayout);
        helper.addOnClickListener(R.id.btn);
    ImageView iv=helper.getView(R.id.parent_check);
        ImageLoader.with(context).load(item.getHead_img()).into(iv);
        helper.setText(R.id.shop_name,item.getStore_name());
        helper.setText(R.id.shop_num,"共计"+item.getTotal_shop_num()+"件");
        helper.setText(R.id.sku_money,"合计:" + DataUtils.getMoney(item.getTotal_shop_money()));
        RecyclerView recyclerView=helper.getView(R.id.shop_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter is built on every bind, so the product list always belongs to the
        // order bound now.
        MyordeshopListAdapter myordeshopListAdapter=new MyordeshopListAdapter(context);
        recyclerView.setAdapter(myordeshopListAdapter);
        myordeshopListAdapter.replaceData(item.getShopList());
        myordeshopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // putExtra takes the Order object directly, which compiles only because Order is
                // Serializable or Parcelable; item is the order captured for this row.
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("order",item));
            }
        });
        // Status 1 means awaiting payment, with a pay button. Status 2 means awaiting shipment and
        // 3 awaiting receipt, both with a contact-service button. Status 4 is completed with a
        // review button, and 5 is completed with the button made invisible but still taking space.
        // Only status 3 shows btn, and any other value changes none of these views.
        switch (item.getStatus()){
            case 1:
                helper.setGone(R.id.btn,false);
                helper.setText(R.id.tv_search,"待付款");
                helper.setText(R.id.btn_login_commit,"去付款");
                break;
            case 2:
                helper.setGone(R.id.btn,false);
                helper.setText(R.id.tv_search,"待发货");
                helper.setText(R.id.btn_login_commit,"联系客服");
                break;
            case 3:
                helper.setGone(R.id.btn,true);
                helper.setText(R.id.tv_search,"待收货");
                helper.setText(R.id.btn_login_commit,"联系客服");
                break;
            case 4:
                helper.setGone(R.id.btn,false);
                helper.setText(R.id.tv_search,"已完成");
                helper.setText(R.id.btn_login_commit,"去评价");
                break;
            case 5:
                helper.setGone(R.id.btn,false);
                helper.setVisible(R.id.btn_login_commit,false);
                helper.setText(R.id.tv_search,"已完成");
                break;
        }
    }
}
