/*
 * Receives the WeChat SDK's callback, hands a payment result to Payment.onWxPayResult, and closes
 * after any response.
 */
package com.cn.melvono.jiaju.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.pay.Payment;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页：把结果交给 Payment 后关闭
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WEXAPPID);
        // handleIntent reads the SDK's extras and calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new callback, not the one
        // that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses are forwarded, as the raw error code.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Payment.onWxPayResult(baseResp.errCode);
        }
        // Called for every response type, so the activity never stays on screen.
        finish();
    }
}
