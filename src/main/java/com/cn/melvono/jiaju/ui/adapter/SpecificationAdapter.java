/*
 * Lists a product's SKU options as checkable labels, with the list passed to the constructor. On
 * every bind each label's checked state mirrors the bean's check flag, and taps are reported
 * through the base adapter's child click listener.
 */
package com.cn.melvono.jiaju.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.GoodsDetail;

import java.util.List;

/**
 * 规格列表适配器
 */
public class SpecificationAdapter extends BaseQuickAdapter<GoodsDetail.SkuListBean, BaseViewHolder> {

    public SpecificationAdapter(List<GoodsDetail.SkuListBean> data) {
        super(R.layout.item_specification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetail.SkuListBean item) {

        helper.addOnClickListener(R.id.specification_tv);
        helper.setText(R.id.specification_tv, item.getName());
        // The checked state comes from the bean on each bind, so a selection stays only if the
        // bean's check flag is updated and the row is bound again.
        helper.setChecked(R.id.specification_tv, item.isCheck());

    }
}
