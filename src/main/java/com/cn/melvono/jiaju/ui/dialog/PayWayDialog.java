/*
 * Lets the user choose between two payment ways and pay a given amount. The RadioGroup listener
 * keeps type and the button label in step with the checked option: 1 for radio1, 2 for radio2.
 * setPayBtn sets the amount shown. Tapping the pay button passes type to Onlisenter.Pay.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

public final class PayWayDialog {


    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        public   Onlisenter onlisenter;
        private final RadioGroup radio;
        private final TextView payBtn;
        private String money;
        /**
         * Payment type passed to Pay. It starts at 1 to match the label setPayBtn writes, and
         * changes only when the radio selection changes.
         */
        private  int type=1;

        public Builder setOnlisenter(Onlisenter onlisenter) {
            this.onlisenter = onlisenter;
            return this;
        }

        /**
         * Stores money so that later radio changes rebuild the label with the same amount. Before
         * this call money is null, and a radio change would put null into the label.
         */
        public Builder setPayBtn(String money) {
            this.money=money;
            payBtn.setText(String.format("微信支付 ￥%s",money));
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_pay_way);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            radio=findViewById(R.id.radio);
            payBtn=findViewById(R.id.pay_btn);
            radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                ////radio1微信支付 radio2支付宝支付
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                   switch (checkedId){
                       case R.id.radio1:
                           type=1;
                           payBtn.setText(String.format("微信支付 ¥%s",money));
                           break;
                       case R.id.radio2:
                           payBtn.setText(String.format("支付宝支付 ¥%s",money));
                           type=2;
                           break;
                       default:
                           break;
                   }
                }
            });
            findViewById(R.id.close).setOnClickListener(this);
            findViewById(R.id.pay_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
                // The close and pay views both dismiss the dialog, but only when a listener is
                // set; pay calls Pay(type) first. With no listener, neither tap does anything.
                if (onlisenter!=null){
                    if (v.getId()==R.id.pay_btn)
                        onlisenter.Pay(type);
                       dismiss();
                }
        }
    }public interface Onlisenter {
        void onCancel();
       void Pay(int type);
    }
}
