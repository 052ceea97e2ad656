/*
 * Starts a payment through the WeChat open SDK (type 1) or the Alipay SDK (type 2) and reports the
 * outcome to one WxCallback as onSucceed or onCancel. The WeChat path builds a PayReq from the
 * JSON data and sends it to the WeChat app. Its result arrives later through the static
 * onWxPayResult, so the callback waits in a static field until then. The Alipay path runs payV2 on
 * a new thread and posts the outcome to the main thread. Any other type does nothing.
 */
package com.cn.melvono.jiaju.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.cn.melvono.jiaju.network.Constant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付：type 1 微信支付（data 为微信 APP 支付参数的 JSON），type 2 支付宝支付（data 为订单信息）。
 * 结果交给 WxCallback：成功 onSucceed，失败或取消 onCancel(type)。
 */
public class Payment {

    public interface WxCallback {
        void onSucceed();

        void onCancel(int type);
    }

    /**
     * 等待微信支付结果的回调，结果由 wxapi.WXPayEntryActivity 交回
     */
    private static WxCallback sWxCallback;

    private final Activity activity;
    private final int type;
    private final String data;
    private final Context context;
    private final WxCallback callback;

    public Payment(Activity activity, int type, String data, Context context, WxCallback callback) {
        this.activity = activity;
        this.type = type;
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    public void pay() {
        if (type == 1) {
            wxPay();
        } else if (type == 2) {
            aliPay();
        }
    }

    private void wxPay() {
        JsonObject json;
        try {
            // If data is not JSON, or is JSON but not an object, the payment ends at once with
            // onCancel(1) and WeChat is never contacted.
            json = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            callback.onCancel(type);
            return;
        }
        PayReq req = new PayReq();
        // Keys that are missing or JSON null become null fields in the request rather than an
        // error.
        req.appId = value(json, "appid");
        req.partnerId = value(json, "partnerid");
        req.prepayId = value(json, "prepayid");
        req.packageValue = value(json, "package");
        req.nonceStr = value(json, "noncestr");
        req.timeStamp = value(json, "timestamp");
        req.sign = value(json, "sign");
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WEXAPPID);
        api.registerApp(Constant.WEXAPPID);
        // The callback is stored before sendReq so the later result can find it. If sending fails,
        // it is cleared and the payment is reported as cancelled right away.
        sWxCallback = callback;
        if (!api.sendReq(req)) {
            sWxCallback = null;
            callback.onCancel(type);
        }
    }

    private static String value(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // getAsString also turns numbers into text, so a numeric timestamp 12345 becomes "12345".
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private void aliPay() {
        // The handler is bound to the main looper, so the Alipay callbacks run on the main thread
        // whatever thread pay was called from.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // rather than the caller's.
                final Map<String, String> result = new PayTask(activity).payV2(data, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 订单支付成功
                        if ("9000".equals(result.get("resultStatus"))) {
                            callback.onSucceed();
                        } else {
                            // Any other resultStatus, including a missing one, is reported as
                            // onCancel(2).
                            callback.onCancel(type);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 微信支付结果（WXPayEntryActivity 调用）
     */
    public static void onWxPayResult(int errCode) {
        // Reading and then clearing the field makes each stored callback fire at most once; a
        // result arriving with no callback stored is ignored.
        WxCallback callback = sWxCallback;
        sWxCallback = null;
        if (callback == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSucceed();
        } else {
            // Every code other than ERR_OK, whether a cancel or an error, is reported as
            // onCancel(1).
            callback.onCancel(1);
        }
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return WXAPIFactory.createWXAPI(context, Constant.WEXAPPID).isWXAppInstalled();
    }
}
