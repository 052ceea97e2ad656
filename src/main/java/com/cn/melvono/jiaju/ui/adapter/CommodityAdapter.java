/*
 * Binds one Commodity per row: image, name and current price, plus a second price from sellMoney
 * that is drawn struck through and is hidden when the list is inside ShopActivity.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Commodity;
import com.cn.melvono.jiaju.ui.activity.ShopActivity;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.image.ImageLoader;

public class CommodityAdapter extends BaseQuickAdapter<Commodity, BaseViewHolder> {
    private Context context;
    public CommodityAdapter(Context context) {
        super(R.layout.item_conmmodity);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Commodity item) {
        // The field is replaced with the row view's own context, so the ShopActivity check below
        // tests the context the row was inflated with, not the one passed to the constructor.
        context = helper.itemView.getContext();
        ImageView img = helper.getView(R.id.iv_shopImg);
        TextView tv_sell = helper.getView(R.id.tv_sellMoney);
        ImageLoader.with(context).load(item.getShopImg()).into(img);
        helper.setText(R.id.tv_shopName,item.getShopName());
        helper.setText(R.id.tv_shopMoney,context.getString(R.string.test01)+DataUtils.getMoney(item.getShopMoney()));
        // The strike-through is set on the view's paint, so it applies to the sell price text set
        // on the next line.
        tv_sell.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_sellMoney,context.getString(R.string.test01)+ DataUtils.getMoney(item.getSellMoney()));
        // Only rows shown in ShopActivity hide the sell price; no branch here makes it visible
        // again.
        if (context instanceof ShopActivity){
            helper.setGone(R.id.tv_sellMoney,false);
        }
    }
}
