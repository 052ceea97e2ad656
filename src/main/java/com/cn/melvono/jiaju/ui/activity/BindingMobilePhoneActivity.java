/*
 * Links a WeChat profile, received through the launching intent, to a phone number. The user
 * enters a phone number, asks for an SMS code through the countdown view, then submits the phone,
 * the code and an invite code. Both requests go through one presenter and come back through the
 * PublicInterfaceView callbacks, keyed by the Constant request types. On a successful bind the
 * returned user is parsed, its token is stored and the user is saved before
 * LoginActivity.setrethuanxin runs.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.bean.WeixinUserinfo;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.GsonUtils;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;

import java.util.HashMap;
import java.util.Map;

public class BindingMobilePhoneActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.t_test_title)
    TitleBar tTestTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.et_share_code)
    EditText edShareCode;
    private PublicInterfaceePresenetr presenetr;
    /**
     * The updatephone branch of setPublicInterfaceData reads three fields from this object, so the
     * launching intent must carry a weixinUserinfo extra.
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

    /**
     * sendSms sends only the phone, as loginName. updatephone joins the WeChat openid, nickname
     * and avatar URL with the phone, the SMS code and the invite code, which is sent as pid. Any
     * other type gives an empty map, not null.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int type) {
        Map<String, Object> object = new HashMap<>();
        switch (type) {
            case Constant.sendSms:// 发送验证码
                object.put("loginName", etPhone.getText().toString());
                break;
            case Constant.updatephone:// 绑定手机号
                object.put("openid", weixinUserinfo.getOpenid());
                object.put("wechat_name", weixinUserinfo.getNickname());
                object.put("wechat_headimg", weixinUserinfo.getHeadimgurl());
                object.put("userphone", etPhone.getText().toString() );
                object.put("smscode", etCode.getText().toString() );
                object.put("pid", edShareCode.getText().toString() );
                break;

        }

        return object;
    }

    /**
     * Only the bind result is handled; a successful sendSms reply does nothing here.
     */
    @Override
    public void onPublicInterfaceSuccess(String result, int type) {

        switch (type) {
            case Constant.updatephone:
                UserBean person = GsonUtils.getBean(result, UserBean.class);
                // Stores the token under the key authorization before the user is saved and passed
                // on.
                SPUtils.putString("authorization",person.getToken() );
                SaveUserBean(person);
                LoginActivity.setrethuanxin(person,getActivity());
                break;

        }


    }

    @Override
    public void onPublicInterfaceError(String e, int type) {
        toast(e);
    }

    /**
     * The phone check runs first for both buttons, so an empty phone blocks both the SMS request
     * and the bind.
     */
    @OnClick({R.id.cv_register_countdown, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入你的手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                // The SMS request uses getPostRequest, while the bind below uses
                // getPostTokenRequest.
                presenetr.getPostRequest(this, ServerUrl.sendSms, Constant.sendSms);
                break;
            case R.id.btn_confirm:
                // The code is checked before the invite code; the first empty one shows its toast
                // and no bind request is sent.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(edShareCode.getText().toString())) {
                    toast("请输入邀请码");
                    return;
                }
                presenetr.getPostTokenRequest(getActivity(), ServerUrl.updatephone, Constant.updatephone);
                break;
        }
    }
}
