/*
 * Lists a shop's coupons by amount only, one ConpousListBean per row.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.utils.DataUtils;

public class FullReductionAdapter extends BaseQuickAdapter<BuyShop.ShopBean.ConpousListBean, BaseViewHolder> {


    private Context context;

    public FullReductionAdapter(Context context) {
        super(R.layout.adapter_full_reduction);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyShop.ShopBean.ConpousListBean item) {
        helper.setText(R.id.tv_name, DataUtils.getMoney( item.getMoney()));
        // Taps on ll01 go to the adapter's item-child click listener, not the row click listener,
        // so the owner handles the chosen coupon there.
        helper.addOnClickListener(R.id.ll01);
    }
}
