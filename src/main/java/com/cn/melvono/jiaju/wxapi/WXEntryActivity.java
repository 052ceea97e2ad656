/*
 * Receives callbacks from the WeChat SDK and turns a successful sign-in into a logged-in session.
 * onCreate and onNewIntent pass each incoming intent to the IWXAPI, which then calls onReq or
 * onResp. A successful sign-in starts a chain of three GET requests through the presenter, tagged
 * 999, 1000 and Constant.shareRegister. Each success callback parses its reply into a field and
 * starts the next request. A successful register stores the token and user and opens the home
 * screen, while a failed one passes the WeChat user info on to phone binding.
 */
package com.cn.melvono.jiaju.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.bean.WeixinUserinfo;
import com.cn.melvono.jiaju.bean.WeixinaccessToken;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.activity.BindingMobilePhoneActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, PublicInterfaceView {
    //微信接口地址，可由系统属性 melvono.server 指向本机
    private static final String WX_API = System.getProperty("melvono.server", "https://api.weixin.qq.com");
    /**
     * Created in onCreate with this activity as its view; replies come back through
     * onPublicInterfaceSuccess or onPublicInterfaceError with the index that was passed in.
     */
    PublicInterfaceePresenetr presenetr;
    private IWXAPI wxapi;
    /**
     * Filled by the 999 reply and read straight away to build the user-info URL.
     */
    WeixinaccessToken weixinaccessToken;
    /**
     * Filled by the 1000 reply; it must be set before the shareRegister parameters are built or
     * the error screen is opened.
     */
    WeixinUserinfo weixinUserinfo;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return this latest one when the activity is
        // reused.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenetr = new PublicInterfaceePresenetr(this);
        // The final true asks the SDK to check the app signature.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("onReq-------" + baseReq.openId + baseReq.transaction);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("onReq-------" + baseResp.errCode+baseResp.errStr);
        // Although default is written first, ERR_OK still reaches its own case, and every other
        // errCode goes to default.
        switch (baseResp.errCode) {

            default:
                // A share, or a sign-in the user cancelled or denied, closes this screen.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX || baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    Log.i("WXEntryActivity", ">>>errCode = " + baseResp.errCode);
                    finish();
                }
                break;
            // Only sign-in and share replies are handled; any other type with ERR_OK leaves the
            // screen open.
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        //用户换取access_token的code，微信自动给加上
                        String code = ((SendAuth.Resp) baseResp).code;
                        //微信AppId
                        String APP_ID = "YOUR_WECHAT_APP_ID";
                        //微信AppSecret
                        String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
                        String url = WX_API + "/sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET +
                                "&code=" + code + "&grant_type=authorization_code";//grant_type为固定参数
                        // Tag 999 sends the token reply to the first branch of
                        // onPublicInterfaceSuccess.
                        presenetr.getGetRequest(getParent(), url, 999);
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        finish();
                }
        }
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int index) {
        Map<String, Object> params = new HashMap<>();
       // Only the register call gets a map, holding the openid from the saved user info.
       switch (index){
           case Constant.shareRegister:
               //第三方登录
               params.put("openid", weixinUserinfo.getOpenid());
               return params;
       }
        // Every other index gets null instead of a map.
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String json, int index) {
        switch (index) {
            //第三方登录
            case 999:
                // The parsed token object supplies both the access token and the openid for the
                // next URL.
                weixinaccessToken = GsonUtils.getBean(json, WeixinaccessToken.class);
                String user_info_url = WX_API + "/sns/userinfo?access_token=" +
                        weixinaccessToken.getAccess_token() + "&openid=" + weixinaccessToken.getOpenid();
                presenetr.getGetRequest(getParent(), user_info_url, 1000);
                break;
            case 1000:
                Log.d("HTTPS", json);
                //这里拿到用户信息，然后调用登录接口
                weixinUserinfo = GsonUtils.getBean(json, WeixinUserinfo.class);
                // weixinUserinfo is parsed before this call because the shareRegister parameter
                // map reads its openid.
                presenetr.getGetRequest(getParent(), ServerUrl.shareRegister, Constant.shareRegister);
                break;
            case Constant.shareRegister:
                Intent intent = new Intent();
                UserBean userBean = GsonUtils.getBean(json, UserBean.class);
                // The token is stored under "authorization", and the whole bean is stored as JSON
                // under "UserBean".
                SPUtils.putString("authorization", userBean.getToken());
                SPUtils.putString("UserBean", new Gson().toJson(userBean));
                intent.setClass(getBaseContext(), HomeActivity.class);
                startActivity(intent);
                // Closing this screen keeps it from staying behind the home screen in the back
                // stack.
                finish();
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String response, int index) {
        Log.i("oo", response);
        // Only register failures are acted on; failures of requests 999 and 1000 are only logged,
        // and the screen stays open.
        switch (index) {
            case Constant.shareRegister:
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), BindingMobilePhoneActivity.class);
                // Passing it as an extra requires WeixinUserinfo to be Serializable or Parcelable.
                intent.putExtra("weixinUserinfo", weixinUserinfo);
                startActivity(intent);
                finish();
                break;
        }

    }
}
