/*
 * Binds each shop in the shopping cart: its name, a select-all checkbox for the shop, and a nested
 * list of the shop's goods driven by a fresh GoodsCartAdapter. The shop checkbox reports to the
 * same OnShopCartItemListener that is handed to the goods adapter, together with the shop's
 * adapter position, so the owner can keep shop and goods selection in step.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.OnShopCartItemListener;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.ShopBean;

import java.util.List;

/**
 * * 产品列表*********商家适配器
 */
public class ShopCartAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    private Context context;
    private OnShopCartItemListener onShopCartItemListener;
    /**
     * Holds the goods adapter from the most recent bind; each bind replaces it.
     */
    GoodsCartAdapter adapter;

    public ShopCartAdapter(Context context, List<ShopBean> data, OnShopCartItemListener onShopCartItemListener) {
        super(R.layout.item_cart_shop, data);
        this.onShopCartItemListener = onShopCartItemListener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        // Read once at bind time and captured by both the checkbox callback and the goods adapter.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.shop_name, item.getStore_name());
        RecyclerView shop_recycle = helper.getView(R.id.shop_recycle);
        shop_recycle.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        //店铺全选
        CheckBox parent_check = helper.getView(R.id.parent_check);
        // The listener left from an earlier bind is dropped before the box is checked, so it
        // cannot report this change for the shop it was bound to.
        parent_check.setOnCheckedChangeListener(null);
        parent_check.setChecked(item.isChecked());
        helper.setOnCheckedChangeListener(R.id.parent_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Forwards only when the model was checked or the box is now checked, so a change
                // that leaves both unchecked is skipped. Example: the user ticks an unticked shop,
                // item is false and the box is true, so true is forwarded with pos.
                if (item.isChecked() || parent_check.isChecked())//判断是否为手点击
                {
                    onShopCartItemListener.OnParentCheckedListener(isChecked, pos);
                }
            }
        });

        // A new goods adapter on every bind, given the shop position so its reports can be matched
        // to this shop.
        adapter = new GoodsCartAdapter(context, pos, onShopCartItemListener);
        shop_recycle.setAdapter(adapter);
        adapter.replaceData(item.getShopList());
        helper.getView(R.id.goods_num);

    }
}
