/*
 * Lets the user withdraw from the wallet: it shows the balance, checks the typed amount and posts
 * a withdrawal request through the shared presenter. The presenter is built in initView. A commit
 * click validates the input, shows loading and calls the presenter. setPublicInterfaceData builds
 * the request body from the radio buttons and the input, and the success or error callback ends
 * loading. Success closes the screen, while an error leaves it open for another try.
 */
package com.cn.melvono.jiaju.ui.activity;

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

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.DataUtils;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class MyWalletActivity extends MyActivity implements PublicInterfaceView, OnTitleBarListener {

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
        // Must be set before any click, since onViewClicked calls it directly.
        presenetr=new PublicInterfaceePresenetr(this);
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().statusBarDarkFont( false).init();
        }
        // The balance is read once here from the stored user and formatted by DataUtils.getMoney;
        // nothing on this screen refreshes it later.
        tvUmoney.setText(DataUtils.getMoney(userBean().getUmoney()));
    }

    @Override
    protected void initData() {


    }

    @OnClick({R.id.btn_password_forget_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_password_forget_commit:
                // Empty input stops here with a prompt, before any parsing.
                if (TextUtils.isEmpty(editWithdrawal.getText().toString())){
                    toast("请输入提现的金额");
                    return;
                }

                // An amount of zero, such as "0" or "0.00", or one that is no number, such as ".",
                // is rejected. Only then is the request sent.
                double amount;
                try {
                    amount = Double.parseDouble(editWithdrawal.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount ==0){
                    toast("提现金额有误");
                    return;
                }
                // The loading shown here is ended by showComplete in both callbacks below.
                showLoading();
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.addAccountByUserid,Constant.addAccountByUserid);
                break;
        }
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userid", userBean().getId());
        // Chooses the withdrawal type from the radio buttons: radio1 gives "1", radio2 gives "2",
        // and neither checked gives "3".
        params.put("type", radio1.isChecked()?"1":(radio2.isChecked()?"2":"3"));
        // The raw text is sent, not the parsed value, so "12.50" goes out exactly as typed.
        params.put("money", editWithdrawal.getText().toString());
        return params;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int requestCode) {
        showComplete();
        // The screen closes on success, so the toast is the user's confirmation.
        finish();
        toast("提现成功，请等待审核");
    }

    @Override
    public void onPublicInterfaceError(String result, int requestCode) {
        // The error text from the request is shown as is, and the screen stays open with the input
        // kept.
        toast(result);
        showComplete();
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right action opens the account details screen.
        super.onRightClick(view);
        startActivity(AccountDetailsActivity.class);
    }
}
