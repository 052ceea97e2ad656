// Stand-in for the Alipay SDK's PayTask (billing through the Alipay app, which cannot run here): every payment answers
// UNPAID (resultStatus "6001", the user cancelled). Setting PayTask.paid = true is for test code ONLY: the app never does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test code only: payments answer paid (resultStatus "9000") while this is true. */
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * 支付订单，在子线程调用
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
