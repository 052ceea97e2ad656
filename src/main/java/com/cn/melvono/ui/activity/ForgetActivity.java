/*
 * Runs a two-step screen that either resets a forgotten password or changes the current one,
 * depending on the "name" extra. In step one the user enters a phone number, can request an SMS
 * code, and sends the phone and code to judgeUserphone. Only the success callback for that tag
 * hides step_1 and shows step_2. In step two the new password is entered twice, plus the old one
 * in change mode. The form then goes to updatePassword with the token, or to forgetPassword
 * without it. Each request is sent with a tag, and the same tag picks its parameter map in
 * setPublicInterfaceData and its branch in the success callback.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.helper.ActivityStackManager;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.ISCountdownView;

import java.util.HashMap;
import java.util.Map;

public class ForgetActivity extends MyActivity implements PublicInterfaceView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.cv_reg_countdown)
    ISCountdownView cvRegCountdown;
    @BindView(R.id.edit_yzm)
    EditText editYzm;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.step_1)
    ConstraintLayout step1;
    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.edit_new_pwd)
    EditText editNewPwd;
    @BindView(R.id.again_edit_new_pwd)
    EditText againEditNewPwd;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.step_2)
    ConstraintLayout step2;

    /**
     * Set once from the "name" extra. onViewClicked treats the change-password title as change
     * mode and every other title as the forget flow.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_forget;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("name");
        titleBar.setTitle(title);
        // The old-password field is hidden only for the forget-password title, while submit
        // requires it only for the change-password title.
        if (title.equals("忘记密码")) {
            editOldPwd.setVisibility(View.GONE);
        }
        // The presenter is created here, before any click can use it to send a request.
        presenetr = new PublicInterfaceePresenetr(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cv_reg_countdown, R.id.next_step, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_reg_countdown:
                // The check runs on the trimmed text, so a phone field holding only spaces counts
                // as empty.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                // Tag 4 asks for an SMS code for the trimmed phone number.
                presenetr.getPostRequest(this, ServerUrl.sendSms, Constant.sendSms);
                break;
            case R.id.next_step:
                // In change mode the typed phone must equal the logged-in user's phone exactly,
                // with no trimming. This check runs before the emptiness checks, so another
                // account's number is rejected first.
                if (title.equals("修改密码")) {
                    if (!editPhone.getText().toString().equals(userBean().getUserphone())) {
                        toast("请输入本账号手机号");
                        return;
                    }
                }

                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(editYzm.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // Stays on step one here. Moving to step two waits for the success callback for
                // this tag.
                presenetr.getGetRequest(this, ServerUrl.judgeUserphone, Constant.judgeUserphone);
                break;
            case R.id.submit_tv:

                if (title.equals("修改密码")) {
                    // The old password is required only in change mode. It is checked untrimmed,
                    // so spaces alone pass.
                    if (TextUtils.isEmpty(editOldPwd.getText().toString())) {
                        toast("请输入旧密码");
                        return;
                    }
                }

                if (TextUtils.isEmpty(editNewPwd.getText().toString())) {
                    toast("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(againEditNewPwd.getText().toString())) {
                    toast("请确认新密码");
                    return;
                }
                // Equality is checked before length. For example, "12345" typed twice passes this
                // check and is then rejected below because 5 < 6.
                if (!editNewPwd.getText().toString().equals(againEditNewPwd.getText().toString())) {
                    toast("两次新的密码不一致");
                    return;
                }
                if (editNewPwd.getText().toString().length() < 6 || againEditNewPwd.getText().toString().length() < 6) {
                    toast("密码最低不能小于6位");
                    return;
                }
                // Change mode posts with the user's token. The forget flow uses the plain post.
                if (title.equals("修改密码")) {
                    presenetr.getPostTokenRequest(this, ServerUrl.updatePassword, Constant.updatePassword);
                } else {
                    presenetr.getPostRequest(this, ServerUrl.forgetPassword, Constant.forgetPassword);
                }
                break;
        }
    }

    boolean flag = false;

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        // Each tag builds its own parameter map, and any other tag yields null.
        Map<String, Object> map = new HashMap<String, Object>();
        switch (tag) {
            case Constant.judgeUserphone:
                map.put("userphone", editPhone.getText().toString().trim());
                map.put("smscode", editYzm.getText().toString().trim());
                return map;
            case Constant.forgetPassword:
                map.put("userphone", editPhone.getText().toString().trim());
                // The forget flow trims the new password, while the updatePassword map below sends
                // both passwords exactly as typed.
                map.put("new_password", editNewPwd.getText().toString().trim());
                return map;
            case Constant.sendSms:
                // The SMS request sends the phone number under the key loginName rather than
                // userphone.
                map.put("loginName", editPhone.getText().toString().trim());
                return map;
            case Constant.updatePassword:
                // The user id comes from the logged-in user, so this map assumes a session exists.
                map.put("userid", userBean().getId());
                map.put("old_password", editOldPwd.getText().toString());
                map.put("new_password", editNewPwd.getText().toString());
                return map;
        }
        return null;
    }

    @Override
    public void onPublicInterfaceSuccess(String resopnse, int tag) {
        // A successful sendSms has no case here, so nothing on screen changes when the code is
        // sent.
        switch (tag) {
            case Constant.judgeUserphone:
                // INVISIBLE rather than GONE keeps step_1's layout space reserved while step_2 is
                // shown.
                step1.setVisibility(View.INVISIBLE);
                step2.setVisibility(View.VISIBLE);
                break;
            case Constant.forgetPassword:
                // After a reset, login opens and only this screen is finished.
                startActivity(LoginActivity.class);
                finish();
                break;
            case Constant.updatePassword:
                startActivity(LoginActivity.class);
                // After a change, login opens and LoginActivity.class is handed to
                // ActivityStackManager.finishAllActivities, instead of only finishing this screen.
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
        }

    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        // Every failure, whatever its tag, is only shown as a toast, and the visible step does not
        // change.
        ToastUtils.show(error);
    }
}
