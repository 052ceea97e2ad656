/*
 * Binds each spec into an item_specification row, showing its name and checked state.
 */
package com.cn.melvono.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.R;
import com.cn.melvono.bean.GoodsDetail;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<GoodsDetail.SkuListBean, BaseViewHolder> {
    public SpecificationAdapter(@Nullable List<GoodsDetail.SkuListBean> data) {
        super(R.layout.item_specification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetail.SkuListBean item) {
       // Registering the view makes taps on it reach the adapter's OnItemChildClickListener with
       // the row position.
       helper.addOnClickListener(R.id.specification_tv);
       helper.setText(R.id.specification_tv,item.getName());
       // The check state comes from the bean, so a new selection shows only after the list is
       // rebound with updated flags.
       helper.setChecked(R.id.specification_tv,item.isCheck());
    }
}
