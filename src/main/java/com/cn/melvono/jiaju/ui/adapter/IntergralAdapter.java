/*
 * Binds one points-shop item per row: a rounded image, the name, a line whose points number is
 * coloured orange through an HTML font tag, and an exchange button.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.IntergralBean;
import com.hjq.image.ImageLoader;

import java.util.List;

public class IntergralAdapter extends BaseQuickAdapter<IntergralBean, BaseViewHolder> {
    public IntergralAdapter(@Nullable List<IntergralBean> data) {
        super(R.layout.item_intergral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntergralBean item) {
        ImageLoader.with(helper.itemView.getContext()).load(item.getShopImg())
                .circle(10).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getShopName());
        String strMsg = String.format("<font color=\"#F49742\">%s</font>积分", item.getScore());
        TextView tv= helper.getView(R.id.prompt);
        tv.setText(Html.fromHtml(strMsg));

        // isFinish 1 marks the item as sold out: the button is disabled and reads all exchanged.
        // Any other value enables it with exchange now. Both state and text are set on every bind,
        // so a recycled row carries neither over.
        helper.getView(R.id.now_d).setEnabled(item.getIsFinish() != 1);
        ((TextView) helper.getView(R.id.now_d)).setText(item.getIsFinish() != 1 ? "立即兑换" : "已兑完");

        // Taps reach the owner's child-click listener; a disabled button dispatches no clicks.
        helper.addOnClickListener(R.id.now_d);
    }

}
