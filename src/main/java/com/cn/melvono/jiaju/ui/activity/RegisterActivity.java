/*
 * Registers an account with a phone number, password and SMS code, plus an optional share code. It
 * also offers WeChat authorization and a switch to the login screen. Clicks arrive at onClick: the
 * countdown view requests an SMS with sendSms, and the register button checks isCheck before
 * posting register. Both requests take their fields from setPublicInterfaceData by request code.
 * When register succeeds, the returned token is stored under "authorization", the user is saved
 * and then passed to LoginActivity.setrethuanxin; when sendSms succeeds, only a toast is shown.
 * The WeChat API is created in initView and used only by the wx_login branch.
 */
package com.cn.melvono.jiaju.ui.activity;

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

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.pay.Payment;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 *    desc   : 注册界面
 */
public final class RegisterActivity extends MyActivity implements PublicInterfaceView {


    @BindView(R.id.ll_login_body)
    ConstraintLayout llLoginBody;
    @BindView(R.id.et_yzm_code)
    ClearEditText etYzmCode;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.view_yzm)
    View viewYzm;
    @BindView(R.id.et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.go_login)
    TextView goLogin;
    @BindView(R.id.wx_login)
    TextView wxLogin;
    @BindView(R.id.et_share_code)
    ClearEditText et_share_code;
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.view_4)
    View view4;
    /**
     * 微信api
     */
    IWXAPI api;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // The presenter must exist before any click, because every request branch in onClick calls
        // it.
        presenetr = new PublicInterfaceePresenetr(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

    }

    @Override
    protected void initData() {

    }

    /**
     * keyboardEnable lets the layout adjust when the soft keyboard opens, so the input fields stay
     * reachable.
     */
    @Override
    protected ImmersionBar statusBarConfig() {
        // 初始化沉浸式状态栏
        return super.statusBarConfig()
                .keyboardEnable(true);
    }

    @OnClick({R.id.cv_register_countdown, R.id.go_login, R.id.register_tv,R.id.wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                // The raw text is checked without trimming, so a 10-digit number resets the
                // countdown, and so does an 11-digit number with a space in front.
                if (etLoginPhone.getText().toString().length() != 11) {
                    //当手机号不是11位的时候 倒计时默认状态
                    cvRegisterCountdown.resetState();
                    toast(R.string.common_phone_input_error);
                } else {
                    //当手机号合法时候 执行发送验证码请求 开始倒计时
                    presenetr.getPostRequest(this, ServerUrl.sendSms, Constant.sendSms);
                    toast(R.string.common_code_send_hint);
                }
                break;
            case R.id.go_login:
                startActivity(LoginActivity.class);
                // Closing this screen keeps back navigation from returning to the registration
                // form.
                finish();
                break;
            case R.id.register_tv:
                //注册
                if (isCheck()) {
                    showLoading();
                    presenetr.getPostRequest(getActivity(), ServerUrl.register, Constant.register);
                }
                break;
            case R.id.wx_login:
                // Without WeChat installed, the method returns before finish, so the user stays on
                // this screen.
                if (!Payment.isWeixinAvilible(getActivity())) {
                    Toast.makeText(getActivity(), "用户没有安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks WeChat for the user's profile. The state is sent
                // as the fixed value "none".
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
                // The screen closes right after the request is handed to WeChat.
                finish();
                break;
        }
    }

    /**
     * 检测数据是否正确
     */
    public boolean isCheck() {
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号");
            return false;
        } else if (TextUtils.isEmpty(etLoginPassword.getText().toString().trim())) {
            ToastUtils.show("请输入密码");
            return false;
        } else if (TextUtils.isEmpty(etYzmCode.getText().toString().trim())) {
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
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        switch (requestCode) {
            case Constant.sendSms:
                // This branch sends only the trimmed phone number, under the key loginName.
                map.put("loginName", etLoginPhone.getText().toString().trim());
                return map;
            case Constant.register:
                map.put("userphone", etLoginPhone.getText().toString().trim());
                map.put("password", etLoginPassword.getText().toString().trim());
                map.put("smscode", etYzmCode.getText().toString().trim());
                // pid is added only when a share code is typed. The check and the value both use
                // untrimmed text, so a code of only spaces is still sent.
                if (!TextUtils.isEmpty(et_share_code.getText().toString())) {
                    map.put("pid", et_share_code.getText().toString());
                }
                return map;
        }
        // Any request code other than these two gets null.
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String resData, int requestCode) {
        showComplete();
        switch (requestCode) {
            case Constant.register:
                UserBean userBean = GsonUtils.getBean(resData, UserBean.class);
                // The token is stored before the user is saved and passed to
                // LoginActivity.setrethuanxin.
                SPUtils.putString("authorization", userBean.getToken());
                SaveUserBean(userBean);
                LoginActivity.setrethuanxin(userBean, getActivity());
                break;
            case Constant.sendSms:
                ToastUtils.show("发送成功");
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String message, int requestCode) {
        // Used for both requests. A failed sendSms and a failed register each just show the server
        // message and hide the loading state.
        ToastUtils.show(message);
        showComplete();
    }
}
