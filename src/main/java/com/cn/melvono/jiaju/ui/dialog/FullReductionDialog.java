/*
 * Shows a bottom sheet that lists coupons for an order and lets the user pick one whose threshold
 * the order total meets. The Builder fills the list through FullReductionAdapter from the coupon
 * list it is given and keeps the total. On an item-child tap it either hands the chosen coupon to
 * OnListener and closes, or toasts the threshold. The close icon only closes the sheet.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.cn.melvono.jiaju.ui.adapter.FullReductionAdapter;
import com.hjq.dialog.base.BaseDialog;

import java.util.List;

public final class FullReductionDialog {

    /**
     * Receives the picked coupon, and is called before the dialog dismisses.
     */
    public interface OnListener{
        void onSelected( BuyShop.ShopBean.ConpousListBean conpousListBean);
    }
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.iv_icon_close_black)
        ImageView ivIconCloseBlack;
        @BindView(R.id.rv_album_list)
        RecyclerView rvAlbumList;

        @BindView(R.id.et_test)
        TextView etTest;

        FullReductionAdapter fullReductionAdapter;
        /**
         * Order total that the tap handler checks against each coupon's use_money. It is set once,
         * in the constructor.
         */
        double total_money;
        public Builder(FragmentActivity activity, List<BuyShop.ShopBean.ConpousListBean> conpousList, double total_money, OnListener onListener) {
            super(activity);
            setContentView(R.layout.dialog_full_reduction);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            this.total_money = total_money;
            // rvAlbumList and etTest are used right after setContentView, so their bindings must
            // already be in place here; otherwise these calls throw NullPointerException.
            rvAlbumList.setLayoutManager(new LinearLayoutManager(activity));
            fullReductionAdapter = new FullReductionAdapter(getActivity());
            rvAlbumList.setAdapter(fullReductionAdapter);
            etTest.setText("选择优惠卷");
            fullReductionAdapter.replaceData(conpousList);
            fullReductionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                      //总价达到使用门槛才能选择该优惠券，否则提示门槛金额
                      if (total_money>=conpousList.get(position).getUse_money()){
                           onListener.onSelected(conpousList.get(position));
                           dismiss();
                      }else {
                          // Example: with a total of 80 and a use_money of 100, this toast runs
                          // and the dialog stays open. A total of exactly 100 passes the check
                          // above.
                          toast("满"+conpousList.get(position).getUse_money()+"才能优惠");
                      }
                }
            });
        }

        @OnClick(R.id.iv_icon_close_black)
        public void onViewClicked() {
            dismiss();
        }
    }
}
