/*
 * Binds one BillingBean per row of a billing list, showing its time, a label and a signed amount
 * chosen from the bean's type and status.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BillingBean;
import com.cn.melvono.jiaju.utils.DataUtils;

public class BillingAdapter extends BaseQuickAdapter<BillingBean, BaseViewHolder> {

   private Context context;

    public BillingAdapter(Context context) {
        super(R.layout.item_billing);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingBean item) {
        helper.setText(R.id.time, item.getCtime());

        // Type 1 is an order payment, shown with a minus sign. Type 2 is shown with a plus and
        // labelled pending for status 0 or credited for status 1. Any other type or status sets
        // neither view.
        if (item.getType() == 1) {
            helper.setText(R.id.billing_name, "订单支付");
            helper.setText(R.id.money, String.format("-%s",DataUtils.getMoney(item.getPayMoney())));
        }else if (item.getType() == 2) {
            if (item.getStatus()==0){
                helper.setText(R.id.billing_name, "待入账");
                helper.setText(R.id.money, "+"+DataUtils.getMoney(item.getPayMoney()));
            }else if (item.getStatus()==1){
                helper.setText(R.id.billing_name, "已入账");
                helper.setText(R.id.money, "+"+DataUtils.getMoney(item.getPayMoney()));
            }
        }
    }
}
