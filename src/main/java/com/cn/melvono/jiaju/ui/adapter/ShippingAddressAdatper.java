/*
 * Binds each saved shipping address: hides tv_add01, shows the Rl_01 block with name, phone and
 * full address, and reports taps on that block through the base adapter's child click listener.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.AddressByUserid;

/**
 * 收货地址列表适配器
 */
public class ShippingAddressAdatper extends BaseQuickAdapter<AddressByUserid, BaseViewHolder> {

    private Context context;

    public ShippingAddressAdatper(Context context) {
        super(R.layout.adatper_shipping_address);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressByUserid item) {

            // Set on every bind, so every row ends up in the same layout state whatever it showed
            // before recycling.
            helper.setGone(R.id.tv_add01, false);
            helper.setGone(R.id.Rl_01, true);
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_phone, item.getPhone());
            // The province/city/area text is joined straight to the street address with no
            // separator.
            helper.setText(R.id.tv_add, item.getProCityArea() + item.getAddress());
            helper.addOnClickListener(R.id.Rl_01);
    }
}
