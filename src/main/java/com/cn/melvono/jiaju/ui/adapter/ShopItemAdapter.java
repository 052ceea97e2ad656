/*
 * Binds a second-level category tile: loads its image from the bean's URL and shows its name. Each
 * bind only reads the bean, so tiles carry no state between binds.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Classify;
import com.hjq.image.ImageLoader;

public final class ShopItemAdapter extends BaseQuickAdapter<Classify.SecondListBean, BaseViewHolder> {

    private Context context;

    public ShopItemAdapter(Context context) {
        super(R.layout.item_shop_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify.SecondListBean item) {

        ImageView shop_img = helper.getView(R.id.shop_img);
        ImageLoader.with(context).load(item.getImg()).into(shop_img);

        helper.setText(R.id.shop_name, item.getName());

    }
}
