/*
 * Lists the colour options of a SKU as checkable text rows whose checked state comes from each
 * bean.
 */
package com.cn.melvono.jiaju.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.GoodsDetail;

import java.util.List;

/**
 * 颜色（款型）列表适配器
 */
public class colorAdapter extends BaseQuickAdapter<GoodsDetail.SkuListBean.ColorListBean, BaseViewHolder> {

    public colorAdapter(List<GoodsDetail.SkuListBean.ColorListBean> data) {
        super(R.layout.item_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetail.SkuListBean.ColorListBean item) {
        // Registers the text view for BaseQuickAdapter's item-child click callback, so the owner
        // receives taps through its item-child listener rather than a row click.
        helper.addOnClickListener(R.id.color_tv);
        helper.setText(R.id.color_tv, item.getName());
        // Selection is drawn from the bean on each bind, so changing it means updating the beans
        // and notifying the adapter.
        helper.setChecked(R.id.color_tv, item.isCheck());
    }
}
