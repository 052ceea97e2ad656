/*
 * Screen for binding one payout account. The account kind from the extra becomes the title and is
 * sent as type in a token POST, together with the user id and the trimmed account text. A loading
 * indicator covers the request. Success shows a toast and closes the screen, while an error keeps
 * it open for another try.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.widget.EditText;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定收款账号：extra "name" 为账号种类（微信、支付宝或银行卡），也是标题
 */
public class BindingAccountActivity extends MyActivity implements PublicInterfaceView {

    private EditText et_account;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_account;
    }

    @Override
    protected void initView() {
        // If the extra is missing, name stays null, and the request later sends type as the text
        // null.
        name = getIntent().getStringExtra("name");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(name);
        et_account = findViewById(R.id.et_account);
        presenetr = new PublicInterfaceePresenetr(this);
        findViewById(R.id.btn_special_commit).setOnClickListener(v -> {
            // Only emptiness is checked here; the account's format is not validated.
            if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
                toast("请输入账号");
                return;
            }
            showLoading();
            presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateAccount, Constant.updateAccount);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("type", name);
        // Trimmed the same way as in the button check, so the value sent is the value that was
        // checked unless the field is edited in between.
        map.put("account", et_account.getText().toString().trim());
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        showComplete();
        toast("绑定成功");
        // Closes without setting a result, so the screen that opened this one gets the default
        // cancelled result.
        finish();
    }

    @Override
    public void onPublicInterfaceError(String msg, int code) {
        showComplete();
        toast(msg);
    }
}
