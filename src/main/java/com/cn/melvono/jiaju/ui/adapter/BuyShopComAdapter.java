/*
 * Binds one Order.ShopListBean per row, a single product line: image, name, colour and SKU names
 * after fixed labels, the SKU price after the test01 string, and the quantity after an X.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Order;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.image.ImageLoader;

public class BuyShopComAdapter extends BaseQuickAdapter<Order.ShopListBean, BaseViewHolder> {
    private Context context;

    /**
     * BuyShopAdapter creates one per shop row and fills it with replaceData. The context given
     * here is used for image loading and string lookup.
     */
    public BuyShopComAdapter(Context context) {
        super(R.layout.item_buy_shop_com);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.ShopListBean item) {
        ImageView iv=helper.getView(R.id.goods_img);
        ImageLoader.with(context).load(item.getShop_img()).into(iv);
        helper.setText(R.id.goods_name,item.getShop_name());
        helper.setText(R.id.tvcolor_name,"款型："+item.getColor_name());
        helper.setText(R.id.specifications,"款式："+item.getSku_name());
        helper.setText(R.id.goods_price,context.getString(R.string.test01)+ DataUtils.getMoney(item.getSku_money()));
        helper.setText(R.id.goods_num,"X"+item.getShop_num());
    }

}
