/*
 * Binds RecordBean items into item_record rows. Each row shows the product image, the name, the
 * quantity as "X" plus the count, and the score in color followed by 积分.
 */
package com.cn.melvono.ui.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.R;
import com.cn.melvono.bean.RecordBean;
import com.hjq.image.ImageLoader;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    public RecordAdapter(@Nullable List<RecordBean> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        ImageLoader.with(helper.itemView.getContext()).load(item.getShop_img()).into(helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getShop_name());
        helper.setText(R.id.goods_num,String.format("X%s",item.getShop_num()));
        // Example: a score of 50 builds <font color="#F49742">50</font>积分. Html.fromHtml turns the
        // font tag into colored text, so only the 50 is colored.
        String strMsg = String.format("<font color=\"#F49742\">%s</font>积分",item.getShop_score());
        TextView tv = helper.getView(R.id.integral_tv);
        tv.setText(Html.fromHtml(strMsg));
    }
}
