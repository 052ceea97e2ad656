/*
 * Forgot-password screen. The commit button is gated on an 11-character phone and a 4-character
 * code. The countdown view posts an SMS-code request for the phone. Commit sends the phone and
 * code for checking, and on success replaces this screen with PasswordResetActivity. The presenter
 * asks setPublicInterfaceData for the parameters of each request index, and the two callbacks
 * handle the result.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.helper.InputTextHelper;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.hjq.widget.view.CountdownView;

import java.util.HashMap;
import java.util.Map;

/**
 *  忘记密码
 */
public final class PasswordForgetActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.et_password_forget_phone)
    EditText mPhoneView;
    @BindView(R.id.et_password_forget_code)
    EditText mCodeView;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCountdownView;

    @BindView(R.id.btn_password_forget_commit)
    Button mCommitView;

    private PublicInterfaceePresenetr presenetr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_forget;
    }

    @Override
    protected void initView() {
        // InputTextHelper gets both fields, the commit button and a rule that is true only for
        // exactly 11 and 4 characters; for example, a 10-digit phone or a 5-digit code gives
        // false.
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        return mPhoneView.getText().toString().length() == 11
                                && mCodeView.getText().toString().length() == 4;
                    }
                })
                .build();
        presenetr = new PublicInterfaceePresenetr(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cv_password_forget_countdown, R.id.btn_password_forget_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_password_forget_countdown:
                // 请先输入手机号码
                if (mPhoneView.getText().toString().length() != 11) {
                    // 重置验证码的状态
                    mCountdownView.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                // A phone of valid length posts the sendSms request, which sends the phone as
                // loginName.
                presenetr.getPostRequest(this, ServerUrl.sendSms, Constant.sendSms);
                break;
            case R.id.btn_password_forget_commit:
                // Index 26 checks the phone and code with the server; the reset screen opens only
                // when it succeeds.
                presenetr.getGetRequest(this, ServerUrl.judgeUserphone, Constant.judgeUserphone);
                break;
            default:
                break;
        }
    }

    /**
     * UI填写数据设置
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int index) {
        // Only indexes 4 and 26 have parameters.
        Map<String, Object> map = new HashMap<>();
        switch (index) {
            case Constant.sendSms:
                map.put("loginName", mPhoneView.getText().toString());
                break;
            case Constant.judgeUserphone:
                map.put("userphone", mPhoneView.getText().toString());
                map.put("smscode", mCodeView.getText().toString());
                break;
            default:
                // Returning null marks any other index as having no parameters.
                return null;
        }
        return map;
    }

    /**
     * 请求成功
     *
     * @param data  服务器返回数据
     */
    @Override
    public void onPublicInterfaceSuccess(String data, int index) {
        // Clears loading state for every index. Index 4 gets a toast; index 26 opens the reset screen.
        showComplete();
        switch (index) {
            case Constant.sendSms:
                toast(R.string.common_code_send_hint);
                break;
            case Constant.judgeUserphone:
                startActivityFinish(PasswordResetActivity.class);
                break;
        }

    }

    /**
     * 请求失败
     */
    @Override
    public void onPublicInterfaceError(String msg, int index) {
        // Failures from either request end the loading state and show the server's message.
        showComplete();
        toast(msg);
    }
}
