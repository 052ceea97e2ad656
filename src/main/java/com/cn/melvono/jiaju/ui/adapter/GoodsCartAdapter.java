/*
 * Binds each cart row of one shop group: product image, name, two labelled attributes, formatted
 * price, quantity, a checkbox and three action views. The adapter keeps no cart state of its own.
 * Every tap goes to the OnShopCartItemListener with the group index fixed at construction and the
 * row's adapter position, so the listener changes the data and must refresh the adapter
 * afterwards.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.OnShopCartItemListener;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.ShopBean;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.image.ImageLoader;

/**
 * 购物车中一个店铺的商品适配器：勾选、减（goods_add）、加（goods_jian）、删除都交给 OnShopCartItemListener
 */
public class GoodsCartAdapter extends BaseQuickAdapter<ShopBean.ShopListBean, BaseViewHolder> {

    private Context context;
    /**
     * Set once and sent unchanged with every callback, so it must match this group's index in the
     * outer list.
     */
    private int groupPosition;
    private OnShopCartItemListener onShopCartItemListener;

    public GoodsCartAdapter(Context context, int groupPosition, OnShopCartItemListener onShopCartItemListener) {
        super(R.layout.item_goods_cart);
        this.context = context;
        this.groupPosition = groupPosition;
        this.onShopCartItemListener = onShopCartItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.ShopListBean item) {
        ImageView iv = helper.getView(R.id.goods_img);
        ImageLoader.with(context).load(item.getShop_img()).into(iv);
        helper.setText(R.id.goods_name, item.getShop_name());
        helper.setText(R.id.tvcolor_name, "款型：" + item.getColor_name());
        helper.setText(R.id.specifications, "款式：" + item.getSku_name());
        // Prefix from the string resource plus the amount at two decimals, e.g. sku_money 80 gives
        // the prefix followed by "80.00".
        helper.setText(R.id.goods_price, context.getString(R.string.test01) + DataUtils.getMoney(item.getSku_money()));
        helper.setText(R.id.goods_num, String.valueOf(item.getShop_num()));
        // 只报告手点的勾选，代码里设置勾选状态不会触发
        CheckBox childCheck = helper.getView(R.id.child_check);
        // Set on every bind because rows are reused; without it a recycled row would keep the
        // previous item's tick.
        childCheck.setChecked(item.isChecked());
        // CheckBox toggles before its click listener runs, so isChecked() here is already the new
        // state; the row position is read at click time, not bind time.
        childCheck.setOnClickListener(v -> onShopCartItemListener.OnChildCheckedListener(childCheck.isChecked(), groupPosition, helper.getAdapterPosition()));
        // One listener serves all three views below; the receiver tells them apart by the clicked
        // view's id.
        View.OnClickListener listener = v -> onShopCartItemListener.onChildItemClickListener(v, helper.getAdapterPosition(), groupPosition);
        helper.getView(R.id.goods_add).setOnClickListener(listener);
        helper.getView(R.id.goods_jian).setOnClickListener(listener);
        helper.getView(R.id.textDeleteItem).setOnClickListener(listener);
    }
}
