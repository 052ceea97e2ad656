/*
 * Lets the user pick a spec, a color and a quantity for one product, then reports either OnNowPay
 * or OnAddPay to PayOnlisenter. setGoods loads the product, checks the first spec and the first
 * color of every spec, and seeds the price, sku and colorId from them. Spec taps switch the color
 * list and the price. Color taps swap the image and the sku. The plus and minus buttons change num
 * and show the unit price times num. The two action buttons close the dialog and pass the current
 * sku, colorId and num to the listener.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.GoodsDetail;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.cn.melvono.jiaju.ui.adapter.SpecificationAdapter;
import com.cn.melvono.jiaju.ui.adapter.colorAdapter;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.hjq.dialog.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class PayDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        /**
         * The activity given to the constructor, used to read the price prefix string.
         */
        private Context context;
        public RecyclerView specificationRecycle;
        public RecyclerView colorRecycle;
        public TextView moneytv;
        public TextView goodsnum;
        public ImageView goodsimg;
        SpecificationAdapter specificationAdapter;
        colorAdapter colorAdapter;
        public GoodsDetail goodsDetail;
        /**
         * Unit price of the current spec; the plus and minus buttons and spec taps show this times
         * num.
         */
        private double money;
        /**
         * skuIndex is the index of the selected spec in getSkuList(), not a server id. Color taps
         * read colors from this index.
         */
        private int skuIndex = 0;
        /**
         * Quantity, which the minus button keeps at 1 or more.
         */
        private int num = 1;
        private String sku;
        private String colorId;
        private PayOnlisenter payOnlisenter;
        public PayOnlisenter getPayOnlisenter() {
            return payOnlisenter;
        }

        public Builder setPayOnlisenter(PayOnlisenter payOnlisenter) {
            this.payOnlisenter = payOnlisenter;
            return this;
        }
        /**
         * Call this before the dialog is used. Both adapters start empty, so the tap handlers that
         * read goodsDetail can only fire once this has filled them. Check flags are set on the
         * goodsDetail beans themselves.
         */
        public Builder setGoods(GoodsDetail goodsDetail) {
            this.goodsDetail=goodsDetail;
            // Price used when the product has no specs; otherwise the first spec's money replaces
            // it below.
            this.money=goodsDetail.getRealPrice();
            ImageLoader.with(getContext()).load(goodsDetail.getShopImg()).into(goodsimg);
            for (int i = 0; i <goodsDetail.getSkuList().size() ; i++) {
                if (i==0)
                    goodsDetail.getSkuList().get(i).setCheck(true);
                else
                    goodsDetail.getSkuList().get(i).setCheck(false);
            }
            specificationAdapter.setNewData(goodsDetail.getSkuList());
            // With no specs, sku and colorId stay null and the price stays getRealPrice. With
            // specs, the first spec needs at least one color for the get(0) calls below.
            if (goodsDetail.getSkuList().size()>0){
                for (int i = 0; i <goodsDetail.getSkuList().size() ; i++) {
                    for (int j = 0; j < goodsDetail.getSkuList().get(i).getColorList().size(); j++) {
                        if (j == 0) {
                            goodsDetail.getSkuList().get(i).getColorList().get(j).setCheck(true);
                        } else
                            goodsDetail.getSkuList().get(i).getColorList().get(j).setCheck(false);
                    }
                }
                money=goodsDetail.getSkuList().get(0).getMoney();
                moneytv.setText(context.getString(R.string.test01)+ DataUtils.getMoney(goodsDetail.getSkuList().get(0).getMoney()));
                colorAdapter.setNewData(goodsDetail.getSkuList().get(0).getColorList());
                colorId=goodsDetail.getSkuList().get(0).getColorList().get(0).getId();
                sku=goodsDetail.getSkuList().get(0).getId();
            }
            return this;
        }

        /**
         * Looks up views and wires both adapters with no data. Product data arrives later through
         * setGoods.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            this.context=activity;
            setContentView(R.layout.dialog_pay);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            specificationRecycle=findViewById(R.id.specification_recycle);
            colorRecycle=findViewById(R.id.color_recycle);
            moneytv=findViewById(R.id.money);
            goodsnum=findViewById(R.id.goods_num);
            goodsimg=findViewById(R.id.goods_img);
            findViewById(R.id.jia_btn).setOnClickListener(this);
            findViewById(R.id.jian_btn).setOnClickListener(this);
            findViewById(R.id.now_buy).setOnClickListener(this);
            findViewById(R.id.add_buy).setOnClickListener(this);
            FlowLayoutManager flowLayoutManager=new FlowLayoutManager();
            FlowLayoutManager colorLayoutManager=new FlowLayoutManager();
             specificationAdapter=new SpecificationAdapter(null);
             colorAdapter=new colorAdapter(null);
            specificationRecycle.addItemDecoration(new SpaceItemDecoration((SmartUtil.dp2px(2))));
            specificationRecycle.setLayoutManager(flowLayoutManager);
            specificationRecycle.setAdapter(specificationAdapter);
            colorRecycle.setLayoutManager(colorLayoutManager);
            colorRecycle.addItemDecoration(new SpaceItemDecoration((SmartUtil.dp2px(2))));
            colorRecycle.setAdapter(colorAdapter);
            specificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        skuIndex=position;
                        // Example: with num 3 and a spec money of 20, money becomes 20 and the
                        // price shows getMoney(60). num is kept across spec changes.
                        money=goodsDetail.getSkuList().get(position).getMoney();
                        moneytv.setText(context.getString(R.string.test01)+ DataUtils.getMoney(goodsDetail.getSkuList().get(position).getMoney()*num));
                        // The spec's first color is checked, so the order takes this spec and that color.
                        sku=goodsDetail.getSkuList().get(position).getId();
                        colorId=goodsDetail.getSkuList().get(position).getColorList().get(0).getId();
                        colorAdapter.setNewData(goodsDetail.getSkuList().get(position).getColorList());
                        // Only the tapped spec stays checked, and setNewData redraws the list so
                        // the new check states show.
                        for (int i = 0; i < goodsDetail.getSkuList().size(); i++) {
                            if (i == position)
                                goodsDetail.getSkuList().get(i).setCheck(true);
                            else
                                goodsDetail.getSkuList().get(i).setCheck(false);
                        }
                        specificationAdapter.setNewData(goodsDetail.getSkuList());
                }
            });
            colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Color taps use skuIndex, so they act on the last tapped spec, or index 0 if
                    // none was tapped. A color tap leaves money unchanged, so the price stays that
                    // of the spec.
                    ImageLoader.with(getContext()).load(goodsDetail.getSkuList().get(skuIndex).getColorList().get(position).getImg()).into(goodsimg);
                     // Replaces the spec id with the color's skuid, so after a color tap the
                     // listener receives this value as sku.
                     sku=goodsDetail.getSkuList().get(skuIndex).getColorList().get(position).getSkuid();
                    colorId=goodsDetail.getSkuList().get(skuIndex).getColorList().get(position).getId();
                          for (int i = 0; i < goodsDetail.getSkuList().get(skuIndex).getColorList().size(); i++) {
                              if (i == position)
                                  goodsDetail.getSkuList().get(skuIndex).getColorList().get(i).setCheck(true);
                              else
                                  goodsDetail.getSkuList().get(skuIndex).getColorList().get(i).setCheck(false);
                          }
                        // adapter is colorAdapter, the one whose child was tapped.
                        adapter.setNewData(goodsDetail.getSkuList().get(skuIndex).getColorList());
                }
            });
        }

        @Override
        public void onClick(View v) {
                switch (v.getId()){
                    case R.id.jia_btn:
                        num=num+1;
                        // Example: with money 25 and num going from 2 to 3, the price shows
                        // getMoney(75).
                        moneytv.setText(context.getString(R.string.test01)+ DataUtils.getMoney(num*money));
                        goodsnum.setText(String.valueOf(num));
                        break;
                    case R.id.jian_btn:
                        // The quantity cannot drop below 1. At 1, a toast is shown and nothing
                        // else changes.
                        if (num==1){
                            ToastUtils.show("最少选择一个");
                            return;
                        }
                        num=num-1;
                        goodsnum.setText(String.valueOf(num));
                        moneytv.setText(context.getString(R.string.test01)+ DataUtils.getMoney(num*money));
                        break;
                    case R.id.now_buy:
                        // The dialog closes even when no listener is set. A listener then receives
                        // the current sku, colorId and num.
                        dismiss();
                        if (payOnlisenter!=null)
                            payOnlisenter.OnNowPay(sku,colorId,num);
                        break;
                    case R.id.add_buy:
                         // Same flow as now_buy, but reports OnAddPay.
                         dismiss();
                        if (payOnlisenter!=null)
                            payOnlisenter.OnAddPay(sku,colorId,num);
                         break;
                     default:
                         break;
                }
        }
    }public interface PayOnlisenter {
        /**
         * Both callbacks get the same values: sku and colorId as last set by setGoods or a tap
         * (null if the product has no specs), and num of at least 1.
         */
        void OnNowPay(String sku,String colorId,int num);
        void OnAddPay(String sku,String colorId,int num);
    }
}
