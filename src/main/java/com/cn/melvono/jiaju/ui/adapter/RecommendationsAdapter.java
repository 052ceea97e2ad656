/*
 * Binds a recommended-goods row: loads the goods image from the bean's URL and fills in the name
 * and title text. No click wiring is set up here, so any handling comes from listeners set on the
 * base adapter.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Recommendation;
import com.hjq.image.ImageLoader;

public class RecommendationsAdapter extends BaseQuickAdapter<Recommendation,BaseViewHolder> {

    /**
     * Used only to start image loads.
     */
    private Context context;
    public RecommendationsAdapter(Context context) {
        super(R.layout.item_recommendations);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommendation item) {

        ImageView iv_goodsImg = helper.getView(R.id.iv_goodsImg);
        ImageLoader.with(context).load(item.getGoodsImg()).into(iv_goodsImg);

        helper.setText(R.id.tvgoodsName,item.getGoodsName());
        helper.setText(R.id.tv_goodsTitle,item.getGoodsTitle());

    }
}
