/*
 * Shows the user's balance and sends a withdrawal request. initView formats the stored balance
 * into tvUmoney. The commit button checks the amount typed into editWithdrawal, shows the loading
 * state and asks the presenter for a token POST to addAccountByUserid. The presenter is built with
 * this activity as its PublicInterfaceView: setPublicInterfaceData builds the body from the user
 * id, the checked radio button and the amount text, and the success or error callback ends the
 * loading state. The title bar's right action opens the withdrawal record page.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.utils.DataUtils;
import com.cn.melvono.utils.TextUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

//账户余额页面
public class MyWalletActivity extends MyActivity
                implements PublicInterfaceView, OnTitleBarListener {

    @BindView(R.id.iv)
    View iv;
    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.tv_umoney)
    TextView tvUmoney;
    @BindView(R.id.tv_umoney1)
    TextView tvUmoney1;
    @BindView(R.id.withdrawal_tv)
    TextView withdrawalTv;
    @BindView(R.id.edit_withdrawal)
    EditText editWithdrawal;
    @BindView(R.id.ccarview)
    CardView ccarview;
    @BindView(R.id.prompt_1)
    TextView prompt1;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.select_constrain)
    ConstraintLayout selectConstrain;
    @BindView(R.id.btn_password_forget_commit)
    AppCompatButton btnPasswordForgetCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        // onViewClicked uses the presenter with no null check, so it must be created here, before
        // the button can be tapped.
        presenetr = new PublicInterfaceePresenetr(this);
        // The status bar config may be absent, so styling is skipped then;
        // statusBarDarkFont(false) asks for light status bar icons.
        if (getStatusBarConfig() != null) {
            getStatusBarConfig()
                    .statusBarDarkFont(false)
                    .init();
        }

        // The balance is read once from the stored user. It is not refreshed here after a
        // withdrawal, because a success closes the page.
        tvUmoney.setText(DataUtils.getMoney(userBean().getUmoney()));
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.btn_password_forget_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_password_forget_commit:
                // Empty text would also fail the parse below and give the "amount wrong" toast, so
                // this earlier check gives it its own "enter an amount" message.
                if(TextUtils.isEmpty(editWithdrawal.getText().toString())){
                    toast("请输入提现的金额");
                    return;
                }
                // Inputs such as "0" or "0.00" parse to zero and are rejected, and so is text
                // that is no number, such as "." or "-".
                double money;
                try {
                    money = Double.parseDouble(editWithdrawal.getText().toString());
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if(money==0){
                    toast("提现金额有误");
                    return;
                }
                // The loading state is cleared in both onPublicInterfaceSuccess and
                // onPublicInterfaceError.
                showLoading();
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.addAccountByUserid, Constant.addAccountByUserid);

                break;
        }
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> Map = new HashMap<>();
        Map.put("userid", userBean().getId());
        // The type is "1" when radio1 is checked and "2" otherwise, so with neither button checked
        // the request still goes as type 2.
        Map.put("type", radio1.isChecked() ? "1" : "2");
        // The amount is sent as the raw text, not the parsed double, so "12.50" goes exactly as
        // typed.
        Map.put("money", editWithdrawal.getText().toString());

        return Map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {  //请求成功   处理数据
        showComplete();
        // A success closes the wallet page; the toast then tells the user the request awaits
        // review.
        finish();
        toast("提现成功，请等待审核");
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {   //请求失败
        // On error the page stays open with the input kept, so the user can try again.
        toast(error);
        showComplete();
    }

    @Override
    public void onRightClick(View v) {
        // The base class handles the click first; then the record page is opened.
        super.onRightClick(v);
        startActivity(AccountDetailsActivity.class);//提现记录
    }
}
