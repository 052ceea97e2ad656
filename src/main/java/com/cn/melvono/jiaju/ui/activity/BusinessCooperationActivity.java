/*
 * Collects a business-cooperation request: the user picks buyer or seller, fills in a name, a
 * phone number and a message, and submits. Views are found by id in initView, while clicks arrive
 * through onViewClicked. The chosen side is held in type and read later, when the request body is
 * built. After a successful submit a toast is shown and the screen closes one second later; any
 * failure shows one fixed message.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商务合作
 */

public class BusinessCooperationActivity extends MyActivity implements PublicInterfaceView {

    private ImageView iv_buyer;
    private TextView tv_buyer;

    private ImageView iv_seller;
    private TextView tv_seller;
    private EditText et_name;
    private EditText et_phone;
    private EditText et_comments;

    private TextView tv_commit;

    /**
     * Stays -1 until the user taps a buyer or seller view; the submit path does not check it.
     */
    private int type = -1;//1 买家端 2 卖家端
    private PublicInterfaceePresenetr presenetr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_cooperation;
    }

    @Override
    protected void initView() {

        iv_buyer = findViewById(R.id.iv_buyer);
        tv_buyer = findViewById(R.id.tv_buyer);
        iv_seller = findViewById(R.id.iv_seller);
        tv_seller = findViewById(R.id.tv_seller);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_comments = findViewById(R.id.et_comments);
        tv_commit = findViewById(R.id.tv_commit);
        presenetr=new PublicInterfaceePresenetr(this);


    }

    @Override
    protected void initData() {

    }

    /**
     * Tapping either the icon or the label selects a side and swaps the two icons, so after any
     * tap exactly one shows as selected.
     */
    @OnClick({R.id.iv_buyer, R.id.tv_buyer, R.id.iv_seller, R.id.tv_seller, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_buyer:
            case R.id.tv_buyer:
                type = 1;
                iv_buyer.setImageResource(R.drawable.icon_select);
                iv_seller.setImageResource(R.drawable.icon_unselect);

                break;
            case R.id.iv_seller:
            case R.id.tv_seller:
                type = 2;
                iv_seller.setImageResource(R.drawable.icon_select);
                iv_buyer.setImageResource(R.drawable.icon_unselect);
                break;
            // Checks the name, then the phone, then the message; the first empty one shows its
            // toast and no request is sent. No side has to be chosen.
            case R.id.tv_commit:
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtils.show("请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.show("请输入电话号码");
                    return;
                }
                if (TextUtils.isEmpty(et_comments.getText().toString())) {
                    ToastUtils.show("请输入留言");
                    return;
                }
                presenetr.getPostTokenRequest(this,ServerUrl.businessCooperation,Constant.businessCooperation);
                break;
        }
    }

    /**
     * Builds the body only for businessCooperation; any other code returns null, not an empty map.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> object = new HashMap<>();
        switch (requestCode) {
            case Constant.businessCooperation:// 商务合作
                object.put("userid", userBean().getId());
                // Only type 1 sends the buyer value. Both 2 and the unset -1 fall to the seller
                // value, so a submit made without a choice is sent as seller.
                if(this.type==1){
                    object.put("type", "买家端");
                }else {
                    object.put("type", "卖家端");
                }
                object.put("username", et_name.getText().toString());
                object.put("phone", et_phone.getText().toString());
                object.put("content",  et_comments.getText().toString());
                break;
            default:
                return null;
        }
        return object;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int requestCode) {
        switch (requestCode) {
            case Constant.businessCooperation:// 商务合作
                ToastUtils.show("提交成功");
                // Delays finish() by one second after the toast; onTick is empty because only the
                // end of the timer matters.
                new CountDownTimer(1000,1000){


                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                }.start();

                break;
        }



    }

    /**
     * The message e is not shown; every failure gets the same retry text.
     */
    @Override
    public void onPublicInterfaceError(String e, int requestCode) {
        ToastUtils.show("提交失败，请稍后重试");
    }
}
