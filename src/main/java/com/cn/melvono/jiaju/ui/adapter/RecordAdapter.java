/*
 * Binds one entry of a points-redemption record list, with the initial data passed to the
 * constructor: product image, name, quantity and points cost.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.RecordBean;
import com.hjq.image.ImageLoader;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public RecordAdapter(List<RecordBean> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {

        // Uses the row view's own context, so the adapter needs no context of its own.
        ImageLoader.with(helper.itemView.getContext())
                .load(item.getShop_img())
                .into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getShop_name());
        // A quantity of 3 gives "X3".
        helper.setText(R.id.goods_num,String.format("X%s",item.getShop_num()));

        // Only the number sits inside the font tag, so Html.fromHtml colours it orange and leaves
        // the unit plain; a score of 120 renders "120积分" with only 120 coloured.
        String format = String.format("<font color=\"#F49742\">%s</font>积分", item.getShop_score());
        TextView integral_tv = helper.getView(R.id.integral_tv);
        integral_tv.setText(Html.fromHtml(format));

    }
}
