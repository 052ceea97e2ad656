/*
 * Registers a user by phone, password and SMS code, and also offers moving to login or to WeChat
 * sign-in. A click on the countdown view asks for an SMS code and a click on the register view
 * posts the form, both through the shared presenter. The presenter takes each request's fields
 * from setPublicInterfaceData by tag and answers with the same tag. A successful registration
 * stores the returned token and user, connects RongIM with the user's token, sets the current
 * RongIM user and then calls LoginActivity.setrethuanxin.
 */
package com.cn.melvono.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.bean.UserBean;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.pay.Payment;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.utils.RongIMUtils;
import com.cn.melvono.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public final class RegisterActivity extends MyActivity implements PublicInterfaceView {


    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.et_yzm_code)
    ClearEditText etYzmCode;
    @BindView(R.id.view_yzm)
    View viewYzm;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.go_login)
    TextView goLogin;
    @BindView(R.id.ll_login_body)
    ConstraintLayout llLoginBody;
    @BindView(R.id.wx_login)
    TextView wxLogin;
    /**
     * Created and registered in initView, and used only by the WeChat sign-in click.
     */
    IWXAPI api;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        presenetr=new PublicInterfaceePresenetr(this);
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cv_register_countdown, R.id.register_tv,R.id.go_login, R.id.wx_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_register_countdown:
                // Only the length is checked: exactly 11 characters passes, and the digits are not
                // checked here. On a wrong length, resetState puts the countdown view back.
                if (etLoginPhone.getText().toString().length() != 11) {
                    cvRegisterCountdown.resetState();
                    toast(R.string.common_phone_input_error);
                } else {
                    presenetr.getPostRequest(this, ServerUrl.sendSms,Constant.sendSms);
                    // This hint shows at once, before the server answers, and a success later adds
                    // its own toast.
                    toast(R.string.common_code_send_hint);
                }
                break;
            case R.id.register_tv:
                // isCheck only tests the three fields for emptiness, so the phone length is not
                // checked again on this path.
                if (isCheck()) {
                    showLoading();
                    // The loading view shown here is closed by showComplete in either callback.
                    presenetr.getPostRequest(getActivity(),ServerUrl.register,Constant.register);
                }
                break;
            case R.id.go_login:
                startActivity(LoginActivity.class);
                // Finishes so this screen does not stay behind the login screen.
                finish();
                break;
            case R.id.wx_login:
                if (Payment.isWeixinAvilible(getActivity())){
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    // Sends an auth request with the user-info scope and closes this screen at
                    // once, so the reply is not handled here.
                    api.sendReq(req);
                    finish();
                }else {
                    Toast.makeText(getActivity(),"用户没有安装微信",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        // 软键盘弹出时调整布局，避免遮挡输入框
        return super.statusBarConfig().keyboardEnable(true);
    }
    /**
     * Checks phone, then password, then code, each after trimming. The first empty one shows its
     * own toast and returns false.
     */
    public boolean isCheck(){
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(etLoginPassword.getText().toString().trim())) {
            ToastUtils.show("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(etYzmCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String,Object> map=new HashMap<>();
        switch (tag){
            case Constant.sendSms:
                // The SMS request sends the phone as "loginName", while registration sends it as
                // "userphone".
                map.put("loginName",etLoginPhone.getText().toString().trim());
                return map;
            case Constant.register:
                // The values are trimmed the same way isCheck tests them.
                map.put("userphone",etLoginPhone.getText().toString().trim());
                map.put("password",etLoginPassword.getText().toString().trim());
                map.put("smscode",etYzmCode.getText().toString().trim());
                return map;
        }
        // Any other tag gets no parameters.
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        switch (tag){
            case Constant.sendSms:
                ToastUtils.show("发送成功");
                break;
            case Constant.register:
                UserBean userBean= GsonUtils.getBean(data,UserBean.class);
                // The token is stored under "authorization". SaveUserBean must run before the
                // RongIM calls, because they read the user back through userBean().
                SPUtils.putString("authorization", userBean.getToken());
                SaveUserBean(userBean);
                RongIMUtils.Connect(userBean().getRongyunToken());
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userBean().getId(),userBean().getNickname(),Uri.parse(userBean().getHeadImg())));
                LoginActivity.setrethuanxin(userBean,getActivity());

                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // Serves both tags, and showComplete also closes the loading view shown for registration.
        ToastUtils.show(error);
        showComplete();

    }
}
