/*
 * Walks ForgetActivity in two modes. Forgot mode is reached from login or launched with the name
 * extra, and hides the old password field. Change mode is reached from SetActivity after login; it
 * also requires the old password and the account's own phone. verifyPhone requests an SMS code,
 * reads it back from the test server and passes step 1. newPassword fills and submits step 2, and
 * logsIn proves that the new password works.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.view.View;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A4 forgot password, A5 change password. */
public class ForgetActivityTest extends AppTestBase {

    /** Step 1: asks for a code and passes the check, which shows step 2. */
    private static void verifyPhone(ForgetActivity forget, String phone) {
        type(forget, R.id.edit_phone, phone);
        click(forget, R.id.cv_reg_countdown);
        // The code exists only once the server has issued it, so the test waits before typing it.
        waitFor(() -> server.smsCode(phone) != null);
        type(forget, R.id.edit_yzm, server.smsCode(phone));
        click(forget, R.id.next_step);
        // Step 2 turns visible only when the code is accepted, which is the sign that step 1
        // passed.
        waitFor(() -> forget.findViewById(R.id.step_2).getVisibility() == View.VISIBLE);
    }

    private static void newPassword(ForgetActivity forget, String password, String again) {
        type(forget, R.id.edit_new_pwd, password);
        type(forget, R.id.again_edit_new_pwd, again);
        click(forget, R.id.submit_tv);
    }

    /** Logs in through the login screen with the given password. */
    private static void logsIn(LoginActivity login, String password) {
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_password, password);
        click(login, R.id.login_tv);
        // The wait ends only when the login screen finishes, which the tests take as a successful
        // login.
        waitFor(login::isFinishing);
    }

    @Test
    public void resetsAForgottenPasswordInTwoSteps() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_forget);
        ForgetActivity forget = next(ForgetActivity.class);
        assertEquals(View.GONE, forget.findViewById(R.id.edit_old_pwd).getVisibility());
        verifyPhone(forget, PHONE);
        assertEquals(View.INVISIBLE, forget.findViewById(R.id.step_1).getVisibility());
        newPassword(forget, "654321", "654321");
        waitFor(forget::isFinishing);
        // After the reset the form finishes and a new login screen opens; logging in there with
        // 654321 shows the server changed the password.
        logsIn(next(LoginActivity.class), "654321");
    }

    @Test
    public void forgotModeRefusesEmptyFieldsAWrongCodeAndBadPasswords() {
        ForgetActivity forget = launch(ForgetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("name", "忘记密码"));
        // With no phone, both next step and the code request button are refused with the same
        // toast.
        click(forget, R.id.next_step);
        assertEquals("请输入手机号", getTextOfLatestToast());
        click(forget, R.id.cv_reg_countdown);
        assertEquals("请输入手机号", getTextOfLatestToast());
        type(forget, R.id.edit_phone, PHONE);
        click(forget, R.id.next_step);
        assertEquals("请输入验证码", getTextOfLatestToast());
        type(forget, R.id.edit_yzm, "000000");
        click(forget, R.id.next_step);
        // A wrong code is refused by the server, so the toast comes later and step 1 stays
        // visible.
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertEquals(View.VISIBLE, forget.findViewById(R.id.step_1).getVisibility());

        verifyPhone(forget, PHONE);
        // Step 2 checks in order: new password, confirmation, match, then a minimum of six
        // characters; "65432" has five, so only the length rule fails.
        newPassword(forget, "", "");
        assertEquals("请输入新密码", getTextOfLatestToast());
        newPassword(forget, "654321", "");
        assertEquals("请确认新密码", getTextOfLatestToast());
        newPassword(forget, "654321", "654320");
        assertEquals("两次新的密码不一致", getTextOfLatestToast());
        newPassword(forget, "65432", "65432");
        assertEquals("密码最低不能小于6位", getTextOfLatestToast());
    }

    @Test
    public void changesThePasswordFromSetAndLogsInAgain() {
        login();
        SetActivity set = launch(SetActivity.class);
        click(set, R.id.Change_the_password);
        ForgetActivity forget = next(ForgetActivity.class);
        verifyPhone(forget, PHONE);
        type(forget, R.id.edit_old_pwd, PASSWORD);
        newPassword(forget, "654321", "654321");
        waitFor(forget::isFinishing);
        // A successful change also finishes SetActivity and leaves the user on a new login screen.
        assertTrue(set.isFinishing());
        logsIn(next(LoginActivity.class), "654321");
    }

    @Test
    public void changeModeRefusesAnotherPhoneAndAWrongOldPassword() {
        login();
        SetActivity set = launch(SetActivity.class);
        click(set, R.id.Change_the_password);
        ForgetActivity forget = next(ForgetActivity.class);
        // In change mode the phone must be the logged-in account's; another number is refused at
        // next step.
        type(forget, R.id.edit_phone, "13900000001");
        click(forget, R.id.next_step);
        assertEquals("请输入本账号手机号", getTextOfLatestToast());
        verifyPhone(forget, PHONE);
        newPassword(forget, "654321", "654321");
        // An empty old password is refused at once, while a wrong one is refused by the server,
        // hence the wait on the toast.
        assertEquals("请输入旧密码", getTextOfLatestToast());
        type(forget, R.id.edit_old_pwd, "000000");
        click(forget, R.id.submit_tv);
        waitFor(() -> "旧密码错误".equals(getTextOfLatestToast()));
    }
}
