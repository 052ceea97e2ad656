/*
 * Binds Recommendation items into item_recommendations rows, loading each goods image with the
 * context given at construction and setting the name and title texts.
 */
package com.cn.melvono.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.R;
import com.cn.melvono.bean.Recommendation;
import com.hjq.image.ImageLoader;

public class RecommendationsAdapter extends BaseQuickAdapter<Recommendation, BaseViewHolder> {
    /**
     * Used for every image load, so the adapter holds this reference for its whole lifetime.
     */
    private Context context;
    public RecommendationsAdapter(Context context) {
        super(R.layout.item_recommendations);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommendation item) {
        ImageView imageView=helper.getView(R.id.iv_goodsImg);
        ImageLoader.with(context).load(item.getGoodsImg()).into(imageView);
        helper.setText(R.id.tvgoodsName, item.getGoodsName());
        helper.setText(R.id.tv_goodsTitle, item.getGoodsTitle());
    }
}
