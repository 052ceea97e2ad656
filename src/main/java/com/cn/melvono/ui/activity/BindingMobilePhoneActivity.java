/*
 * Binds a phone number to an account using the profile held in weixinUserinfo, which arrives in
 * the intent. The user first asks for an SMS code and then submits the phone number and code
 * together with that profile. Both requests go through the shared presenter. Their parameters come
 * from setPublicInterfaceData, and their results return through the success or error callback,
 * each keyed by the same tag. A successful bind stores the returned user and its token, then
 * connects chat with the user's own token and hands the user to LoginActivity.
 */
package com.cn.melvono.ui.activity;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.bean.UserBean;
import com.cn.melvono.bean.WeixinUserinfo;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.GsonUtils;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.utils.RongIMUtils;
import com.cn.melvono.utils.SPUtils;
import com.cn.melvono.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class BindingMobilePhoneActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_password_forget_commit)
    AppCompatButton btnPasswordForgetCommit;
    private PublicInterfaceePresenetr presenetr;
    /**
     * Must be present in the intent under "weixinUserinfo" before a bind is submitted, because the
     * updatephone parameters read its openid, nickname and head image.
     */
    private WeixinUserinfo weixinUserinfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_mobile_phone;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
    }

    @Override
    protected void initData() {
        weixinUserinfo = getIntent().getParcelableExtra("weixinUserinfo");
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("userphone",etPhone.getText().toString());
        switch (tag){
            case Constant.updatephone:
                map.put("openid",weixinUserinfo.getOpenid());
                map.put("wechat_name",weixinUserinfo.getNickname());
                map.put("wechat_headimg",weixinUserinfo.getHeadimgurl());
                map.put("smscode",etCode.getText().toString());
            break;
            case Constant.sendSms:

            break;
        }
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        switch (tag){
            case Constant.updatephone:
               UserBean userBean = GsonUtils.getBean(data,UserBean.class);
                SPUtils.putString("authorization",userBean.getToken());
                SaveUserBean(userBean);
                RongIMUtils.Connect(userBean().getRongyunToken());
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userBean.getId(), userBean.getNickname(), Uri.parse(userBean.getHeadImg())));
                LoginActivity.setrethuanxin(userBean,getActivity());
            break;
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // Failures from either request are only shown as a toast, so the user stays on this screen
        // and can retry.
        toast(error);
    }

    @OnClick({R.id.cv_register_countdown, R.id.btn_password_forget_commit})
    public void onViewClicked(View view) {
        // A blank phone number blocks both buttons, because both requests send userphone.
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            toast("请输入你的手机号");
        }else {
            switch (view.getId()) {
                case R.id.cv_register_countdown:
                    presenetr.getPostRequest(this, ServerUrl.sendSms, Constant.sendSms);
                    break;
                case R.id.btn_password_forget_commit:
                    // The bind is submitted only once a code has been typed. Unlike sendSms, it
                    // goes out through the token variant of the post.
                    if (TextUtils.isEmpty(etCode.getText().toString())){
                        toast("et_code");
                    }else {
                        presenetr.getPostTokenRequest(getActivity(), ServerUrl.updatephone, Constant.updatephone);
                    }
                    break;
            }
        }
    }
}
