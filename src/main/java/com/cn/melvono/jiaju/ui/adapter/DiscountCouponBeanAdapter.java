/*
 * Binds one coupon per row: its value, the minimum-spend text built from use_money, the validity
 * span from stime to ctime, and a background image chosen by status.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.DiscountCouponBean;
import com.cn.melvono.jiaju.utils.DataUtils;

public class DiscountCouponBeanAdapter extends BaseQuickAdapter<DiscountCouponBean, BaseViewHolder> {

    private Context context;

    public DiscountCouponBeanAdapter(Context context) {
        super(R.layout.item_discountop);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountCouponBean item) {
        helper.setText(R.id.tv_umoney1,DataUtils.getMoney(item.getMoney()));
        helper.setText(R.id.tv_The_full,"满"+DataUtils.getMoney(item.getUse_money())+"元可使用 ");
        helper.setText(R.id.tv_time_title,item.getStime()+"-"+item.getCtime());
        // Statuses 0, 1 and 2 each pick their own background. Any other status sets none and
        // leaves whatever background the row view already had.
        switch (item.getStatus()){
            case 0:
                helper.setBackgroundRes(R.id.constraintLayout,R.mipmap.discoun_coupon_01);
                break;
            case 1:
                helper.setBackgroundRes(R.id.constraintLayout,R.mipmap.discount_coupon_02);
                break;
            case 2:
                helper.setBackgroundRes(R.id.constraintLayout,R.mipmap.discount_coupon_03);
                break;
        }
    }
}
