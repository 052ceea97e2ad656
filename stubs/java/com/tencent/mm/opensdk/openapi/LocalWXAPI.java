// Stand-in for the WeChat app behind IWXAPI (sign-in and billing, which cannot run here). A sign-in request answers
// <app package>.wxapi.WXEntryActivity with a fresh code, as the WeChat app does; the part before its dot names the
// WeChat user the app is signed in as (setSignedInUser). A pay request answers UNPAID (the user cancelled, errCode -2)
// to <app package>.wxapi.WXPayEntryActivity when that class exists, else to the handler given to setPayResultHandler.
// setPayAnswersPaid(true) is for test code ONLY: the app itself must never call it.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class LocalWXAPI implements IWXAPI {

    public static final String EXTRA_COMMAND_TYPE = "wx_command_type";
    public static final String EXTRA_ERR_CODE = "wx_err_code";
    public static final String EXTRA_ERR_STR = "wx_err_str";
    public static final String EXTRA_TRANSACTION = "wx_transaction";
    public static final String EXTRA_OPEN_ID = "wx_open_id";
    public static final String EXTRA_AUTH_CODE = "wx_auth_code";
    public static final String EXTRA_AUTH_STATE = "wx_auth_state";
    public static final String EXTRA_PAY_PREPAY_ID = "wx_pay_prepay_id";
    public static final String EXTRA_PAY_EXT_DATA = "wx_pay_ext_data";

    /** Test code only: pay requests answer paid while this is true. */
    private static boolean payAnswersPaid;
    private static IWXAPIEventHandler payResultHandler;
    /** The WeChat user the WeChat app on this device is signed in as. */
    private static String signedInUser = "seeded";

    private final Context context;

    LocalWXAPI(Context context) {
        this.context = context;
    }

    /** Test code only: makes pay requests answer paid (true) or unpaid (false, the default). */
    public static void setPayAnswersPaid(boolean paid) {
        payAnswersPaid = paid;
    }

    /** Signs the WeChat app on this device in as the given WeChat user. */
    public static void setSignedInUser(String user) {
        signedInUser = user;
    }

    /** Receives pay answers when the app has no wxapi.WXPayEntryActivity. */
    public static void setPayResultHandler(IWXAPIEventHandler handler) {
        payResultHandler = handler;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendAuth.Req) {
            SendAuth.Req auth = (SendAuth.Req) req;
            Intent intent = answer(req, BaseResp.ErrCode.ERR_OK)
                    .putExtra(EXTRA_AUTH_CODE, signedInUser + "." + UUID.randomUUID().toString().replace("-", ""))
                    .putExtra(EXTRA_AUTH_STATE, auth.state);
            start(context.getPackageName() + ".wxapi.WXEntryActivity", intent);
            return true;
        }
        if (req instanceof PayReq) {
            PayReq pay = (PayReq) req;
            final Intent intent = answer(req, payAnswersPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                    .putExtra(EXTRA_PAY_PREPAY_ID, pay.prepayId)
                    .putExtra(EXTRA_PAY_EXT_DATA, pay.extData);
            String entry = context.getPackageName() + ".wxapi.WXPayEntryActivity";
            if (classExists(entry)) {
                start(entry, intent);
            } else if (payResultHandler != null) {
                final IWXAPIEventHandler handler = payResultHandler;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handleIntent(intent, handler);
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_COMMAND_TYPE) || handler == null) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_COMMAND_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                auth.state = intent.getStringExtra(EXTRA_AUTH_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(EXTRA_PAY_PREPAY_ID);
                pay.extData = intent.getStringExtra(EXTRA_PAY_EXT_DATA);
                resp = pay;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        resp.openId = intent.getStringExtra(EXTRA_OPEN_ID);
        handler.onResp(resp);
        return true;
    }

    private static Intent answer(BaseReq req, int errCode) {
        return new Intent()
                .putExtra(EXTRA_COMMAND_TYPE, req.getType())
                .putExtra(EXTRA_ERR_CODE, errCode)
                .putExtra(EXTRA_TRANSACTION, req.transaction)
                .putExtra(EXTRA_OPEN_ID, req.openId);
    }

    private void start(String className, Intent intent) {
        intent.setClassName(context.getPackageName(), className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private boolean classExists(String className) {
        try {
            Class.forName(className, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
