// Stand-in for the WeChat open SDK's WXAPIFactory: hands out the local IWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI(context);
    }
}
