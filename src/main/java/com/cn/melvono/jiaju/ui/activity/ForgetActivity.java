/*
 * Serves both resetting a forgotten password and changing the current one, chosen by exact
 * comparison of the "name" extra against two literal titles. Step one takes a phone number and an
 * SMS code: one button requests the code, and the next-step button checks phone and code with the
 * server. Only that check's success hides step one and shows step two. Step two checks the new
 * password entries and sends either a token-authorised update or a plain reset, then returns to
 * the login screen. Request parameters and results pass through the shared presenter callbacks,
 * keyed by request code.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.helper.ActivityStackManager;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.ISCountdownView;

import java.util.HashMap;
import java.util.Map;

public class ForgetActivity extends MyActivity implements PublicInterfaceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.cv_reg_countdown)
    ISCountdownView cvRegCountdown;
    @BindView(R.id.edit_yzm)
    EditText editYzm;
    @BindView(R.id.edit_new_pwd)
    EditText editNewPwd;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.step_1)
    ConstraintLayout step1;
    @BindView(R.id.again_edit_new_pwd)
    EditText againEditNewPwd;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.step_2)
    ConstraintLayout step2;
    /**
     * Sets the mode. The old-password field and the account-phone check apply only when it equals
     * the change-password title.
     */
    private String title;
    boolean flag = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_forget;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and the equals call below needs a
        // value, so "name" is required.
        title = getIntent().getStringExtra("name");
        titleBar.setTitle(title);
        // In forgot mode the old-password field is removed from the layout.
        if (title.equals("忘记密码")) editOldPwd.setVisibility(View.GONE);
        presenetr = new PublicInterfaceePresenetr(this);

    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cv_reg_countdown, R.id.next_step, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_reg_countdown:
                // A blank phone, after trimming, stops the SMS request.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                presenetr.getPostRequest(this, ServerUrl.sendSms, Constant.sendSms);
                break;
            case R.id.next_step:
                // This runs before the blank check, so in change mode an empty phone gets the
                // account-phone message unless the stored phone is also empty. The text is
                // compared untrimmed.
                if (title.equals("修改密码") && !editPhone.getText().toString().equals(userBean().getUserphone())) {
                    toast("请输入本账号手机号");
                    return;
                }
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty( editYzm.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // Sends the phone and code for verification. Only a successful reply moves the
                // screen to step two.
                presenetr.getGetRequest(this, ServerUrl.judgeUserphone, Constant.judgeUserphone);
                break;
            case R.id.submit_tv:
                // The old password is required only in change mode and is checked untrimmed.
                if (title.equals("修改密码") && TextUtils.isEmpty(editOldPwd.getText().toString())) {
                    toast("请输入旧密码");
                    return;

                }
                if (TextUtils.isEmpty(editNewPwd.getText().toString())) {
                    toast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(againEditNewPwd.getText().toString())) {
                    toast("请确认新密码");
                    return;
                }
                // Equality is checked before length, so mismatched entries always get the mismatch
                // message first.
                if (!editNewPwd.getText().toString().equals(againEditNewPwd.getText().toString())) {
                    toast("两次新的密码不一致");
                    return;
                }
                // Rejects passwords under 6 characters, e.g. "12345" entered twice fails and
                // "123456" passes.
                if ((editNewPwd.getText().toString().length() < 6) || (againEditNewPwd.getText().toString().length() < 6)) {
                    toast("密码最低不能小于6位");
                    return;
                }
                // Change mode needs the user's token. The forgot path posts without one.
                if (title.equals("修改密码"))
                    presenetr.getPostTokenRequest(this, ServerUrl.updatePassword, Constant.updatePassword);
                else presenetr.getPostRequest(this, ServerUrl.forgetPassword, Constant.forgetPassword);
                break;
        }
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        switch (requestCode) {
            case Constant.sendSms:
                // The SMS is requested for the trimmed phone number.
                map.put("loginName", editPhone.getText().toString().trim());
                return map;
            case Constant.judgeUserphone:
                map.put("userphone", editPhone.getText().toString().trim());
                map.put("smscode", editYzm.getText().toString().trim());
                return map;
            case Constant.forgetPassword:
                // Phone and new password are trimmed here, while the update request below sends
                // both passwords as typed.
                map.put("userphone", editPhone.getText().toString().trim());
                map.put("new_password", editNewPwd.getText().toString().trim());
                return map;
            case Constant.updatePassword:
                map.put("userid", userBean().getId());
                map.put("old_password", editOldPwd.getText().toString());
                map.put("new_password", editNewPwd.getText().toString());
                return map;

        }
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int requestCode) {
        switch (requestCode) {
            case Constant.judgeUserphone:
                // INVISIBLE hides step one but keeps its layout space, and step two is shown in
                // its place.
                step1.setVisibility(View.INVISIBLE);
                step2.setVisibility(View.VISIBLE);
                break;
            case Constant.forgetPassword:
                // After a reset the login screen opens and this one closes.
                startActivity(LoginActivity.class);
                finish();
                break;

            case Constant.updatePassword:
                startActivity(LoginActivity.class);
                // Unlike the reset path, this path does not call finish itself and leaves closing
                // screens to the stack manager call.
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
        }

    }

    @Override
    public void onPublicInterfaceError(String message, int requestCode) {
        // Every failure is shown as a toast and the current step stays on screen.
        ToastUtils.show(message);
    }
}
