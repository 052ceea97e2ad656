/*
 * Signs a user in with a phone number and password, or hands off to a WeChat authorization
 * request. A tap on the login button checks the fields, and then the shared presenter posts the
 * values that setPublicInterfaceData returns. On success the user and its token are saved, Rong IM
 * is connected and given the current user, and setrethuanxin registers or logs in the chat client
 * before opening the home screen. The registration screen can also return a phone number and
 * password, which are filled in and submitted right away.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.cn.melvono.jiaju.utils.RongIMUtils;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.hjq.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public final class LoginActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R.id.tv_login_forget)
    AppCompatTextView tvLoginForget;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.ll_login_body)
    ConstraintLayout llLoginBody;
    @BindView(R.id.wx_login)
    TextView wxLogin;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.go_register)
    TextView goRegister;
    /**
     * WeChat API handle, created and registered in initView; the wx_login branch sends its auth
     * request through it.
     */
    IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    protected void initData() {

    }

    public void onRightClick(View v) {
        // -1 is Activity.RESULT_OK. A successful registration returns its credentials, which are
        // typed into the fields and submitted by calling onClick with the login button.
        this.startActivityForResult(RegisterActivity.class, new BaseActivity.ActivityCallback() {
            public void onActivityResult(int resultCode, @Nullable Intent data) {
                if (resultCode == -1 && data != null) {
                    etLoginPhone.setText(data.getStringExtra("phone"));
                    etLoginPassword.setText(data.getStringExtra("password"));
                    onClick(loginTv);
                }
            }
        });
    }

    @OnClick({R.id.go_register, R.id.login_tv, R.id.tv_login_forget, R.id.wx_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.login_tv:
                // Fields are first checked for emptiness, then the phone must be exactly 11
                // characters; only then is the login request posted.
                if (isCheck()) {
                    if (etLoginPhone.getText().toString().length() == 11) {
                    presenetr.getPostRequest(this, ServerUrl.login, Constant.login);
                    } else {
                        toast(R.string.common_phone_input_error);
                    }
                }

                break;
            case R.id.tv_login_forget:
                this.startActivity((new Intent(this.getActivity(), ForgetActivity.class)).putExtra("name", "忘记密码"));
                break;
            case R.id.wx_login:
                // Without WeChat installed, only a toast is shown. With it, a userinfo-scope auth
                // request is sent and this screen finishes at once, so this activity never
                // receives the result.
                if (Payment.isWeixinAvilible(getActivity())) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    api.sendReq(req);
                    finish();
                } else {
                    Toast.makeText(getActivity(), "用户没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Trimmed values are tested, so input of only spaces counts as empty; the first empty field
     * stops the check with its own toast.
     */
    public boolean isCheck() {
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(etLoginPassword.getText().toString().trim())) {
            ToastUtils.show("请输入密码");
            return false;
        }
        return true;
    }

    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        // Login is the only request this screen sends, so the tag is ignored and the same
        // credentials map is always returned.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userphone", etLoginPhone.getText().toString().trim());
        map.put("password", etLoginPassword.getText().toString().trim());
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        final UserBean userBean = GsonUtils.getBean(data, UserBean.class);
        // The token is stored as the authorization value before the user is saved and the chat
        // services are set up.
        SPUtils.putString("authorization", userBean.getToken());
        SaveUserBean(userBean);
        // The Rong IM calls read the user back through userBean() after SaveUserBean has stored
        // it.
        RongIMUtils.Connect(userBean().getRongyunToken());
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userBean().getId(), userBean().getNickname(), Uri.parse(userBean().getHeadImg())));
        setrethuanxin(userBean,getActivity());
    }

    /**
     * Registers the user's phone number with the chat client and logs in with the same
     * credentials, either after a successful registration or on code 203. Only a successful login
     * opens HomeActivity and finishes the given activity. Any other failure shows the error in a
     * toast and leaves the user on the current screen. The method is static and takes its activity
     * as a parameter.
     */
    public static void setrethuanxin(final UserBean userBean, final Activity context) {
        ChatClient.getInstance().register(userBean.getUserphone(), "123456", new Callback() {
            @Override
            public void onSuccess() {

                Log.e("123", "注册成功");
                ChatClient.getInstance().login(userBean.getUserphone(), "123456", new Callback() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(context, HomeActivity.class);
                        context.startActivity(intent);
                        context.finish();
                        Log.e("123", "登陆成功");

                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.e("123", "登陆失败");
                        ToastUtils.show(error);
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });

            }

            @Override
            public void onError(int code, String error) {
                // 203: the account is already registered, so log in directly
                if (code == 203) {
                    ChatClient.getInstance().login(userBean.getUserphone(), "123456", new Callback() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(context, HomeActivity.class);
                            context.startActivity(intent);
                            context.finish();
                            Log.e("123", "登陆成功");

                        }

                        @Override
                        public void onError(int code, String error) {
                            Log.e("123", "登陆失败");
                            ToastUtils.show(error);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    });
                } else {
                    ToastUtils.show(error);
                }
                // Logged for every registration failure, including the 203 path that goes on to
                // log in.
                Log.e("123", "onError");

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // A login failure only shows the error, and the fields keep their input for another
        // attempt.
        ToastUtils.show(error);
    }
}
