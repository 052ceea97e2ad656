/*
 * Renders first-level categories as text rows whose colours depend on each item's selected flag.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Classify;

/**
 * 一级分类列表适配器，选中的一项高亮
 */
public class ClassAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    private Context context;

    public ClassAdapter(Context context) {
        super(R.layout.item_class);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify item) {
        TextView textView = helper.getView(R.id.tv_class_name);
        textView.setText(item.getName());
        // Both colours are set in both cases so a recycled row never keeps the previous item's
        // look: selected gives red text on white, unselected dark grey on light grey.
        textView.setTextColor(item.isSelected() ? context.getResources().getColor(R.color.red) : Color.parseColor("#333333"));
        textView.setBackgroundColor(item.isSelected() ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }
}
