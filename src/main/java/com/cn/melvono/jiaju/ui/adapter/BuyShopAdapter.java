package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.hjq.image.ImageLoader;

import java.util.List;

/**
 * One row per shop on the purchase screen. It holds the shop header, a nested goods list, a coupon
 * button and a message box.
 */
public class BuyShopAdapter extends BaseQuickAdapter<BuyShop.ShopBean, BaseViewHolder> {

    private Context context;
    private List<BuyShop.ShopBean> shopBeanList;
    /**
     * shopBeanList must line up with the adapter rows, because typed messages are stored into it by
     * layout position.
     */
    public BuyShopAdapter(Context context,List<BuyShop.ShopBean> shopBeanList) {
        super(R.layout.item_buy_shop);
        this.context = context;
        this.shopBeanList=shopBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyShop.ShopBean item) {
        // Taps on the coupon button reach the host through the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_coupons);
        ImageView iv=helper.getView(R.id.parent_check);
        ImageLoader.with(context).load(item.getHead_img()).into(iv);
        helper.setText(R.id.shop_name,item.getStorname());
        helper.setText(R.id.jiu_yan,item.getMessage());
        // The coupon button is hidden when the shop has no coupons and shown again otherwise.
        // getConpousList is expected to be non-null.
        if (item.getConpousList().size()==0){
            helper.setGone(R.id.tv_coupons,false);
        } else {
            helper.setGone(R.id.tv_coupons,true);
        }

        RecyclerView recyclerView=helper.getView(R.id.shop_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter is created on every bind and filled with this shop's goods.
        BuyShopComAdapter buyShopComAdapter=new BuyShopComAdapter(context);
        recyclerView.setAdapter(buyShopComAdapter);
        buyShopComAdapter.replaceData(item.getShopList());


        EditText jiu_yan = helper.getView(R.id.jiu_yan);
        jiu_yan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box clears the stored message, so no message is sent for the shop.
                if (s.length() == 0) {
                    shopBeanList.get(helper.getLayoutPosition()).setMessage(null);
                    return;
                }
                // The row's current layout position picks the ShopBean in shopBeanList that receives
                // the text.
                shopBeanList.get(helper.getLayoutPosition()).setMessage(s.toString());
            }
        });
    }
}
