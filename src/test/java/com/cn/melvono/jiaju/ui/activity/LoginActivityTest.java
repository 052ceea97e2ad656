/*
 * Drives the login and registration screens against the stub server: each test types into fields
 * by view id, clicks, then checks a toast or waits for the activity to finish. Successful runs
 * must end on HomeActivity with a stored user that matches the typed phone. For login, the value
 * saved under "authorization" must also equal the user's token and the chat client must report a
 * login. The refusal tests fill one field per click, so each click exposes the next validation in
 * order, and only the last one reaches the server.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A1 log in, A2 register, A3 send an SMS code. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void logsInFromTheMyTabAndGoesHome() {
        // Starting from home, the My tab button must route a logged-out user to LoginActivity,
        // which the call to next asserts.
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_network);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_password, PASSWORD);
        click(login, R.id.login_tv);
        // The login request answers asynchronously, so the stored user and token are read only
        // after the screen has closed.
        waitFor(login::isFinishing);
        next(HomeActivity.class);
        assertEquals(PHONE, login.userBean().getUserphone());
        // Other tests remove or overwrite this same "authorization" key to simulate a missing or
        // stale token.
        assertEquals(login.userBean().getToken(), SPUtils.getString("authorization", null));
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void loginRefusesEmptyFieldsAShortPhoneAndAWrongPassword() {
        LoginActivity login = launch(LoginActivity.class);
        // With everything empty, only the phone check fires; each later click fails on the first
        // check still unmet.
        click(login, R.id.login_tv);
        assertEquals("请输入手机号", getTextOfLatestToast());
        // Ten digits is not empty, so it passes the first check but fails the phone format check
        // once a password is present.
        type(login, R.id.et_login_phone, "1380000000");
        click(login, R.id.login_tv);
        assertEquals("请输入密码", getTextOfLatestToast());
        type(login, R.id.et_login_password, "654321");
        click(login, R.id.login_tv);
        assertEquals(login.getString(R.string.common_phone_input_error), getTextOfLatestToast());
        type(login, R.id.et_login_phone, PHONE);
        click(login, R.id.login_tv);
        // A well-formed phone with a wrong password gets past the local checks, so this toast
        // comes from the server's reply and must be awaited.
        waitFor(() -> "密码错误".equals(getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(login.isLogin());
    }

    @Test
    public void registersWithAnSmsCodeAndGoesHome() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.go_register);
        RegisterActivity register = next(RegisterActivity.class);
        String phone = "13900000001";
        type(register, R.id.et_login_phone, phone);
        click(register, R.id.cv_register_countdown);
        // The code request goes to the stub server; the success toast and the send hint must both
        // have been shown.
        waitFor(() -> "发送成功".equals(getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast(register.getString(R.string.common_code_send_hint)));
        // server.smsCode reads the code the stub issued for this phone, so the typed code is
        // exactly the one sent.
        type(register, R.id.et_yzm_code, server.smsCode(phone));
        type(register, R.id.et_login_password, "abcdef");
        // The share code becomes the new user's pid, checked at the end.
        type(register, R.id.et_share_code, "1");
        click(register, R.id.register_tv);
        waitFor(register::isFinishing);
        next(HomeActivity.class);
        assertEquals(phone, register.userBean().getUserphone());
        assertEquals("1", register.userBean().getPid());
    }

    @Test
    public void registerRefusesEmptyFieldsAShortPhoneAndAWrongCode() {
        RegisterActivity register = launch(RegisterActivity.class);
        click(register, R.id.register_tv);
        assertEquals("请输入手机号", getTextOfLatestToast());
        // "139" is too short, so the countdown refuses it before any request; the null smsCode
        // confirms that nothing was sent.
        type(register, R.id.et_login_phone, "139");
        click(register, R.id.cv_register_countdown);
        assertEquals(register.getString(R.string.common_phone_input_error), getTextOfLatestToast());
        assertNull(server.smsCode("139"));
        // With a phone present, the register button now stops at the missing password, and then at
        // the missing code.
        click(register, R.id.register_tv);
        assertEquals("请输入密码", getTextOfLatestToast());
        type(register, R.id.et_login_password, "abcdef");
        click(register, R.id.register_tv);
        assertEquals("请输入验证码", getTextOfLatestToast());
        // A valid phone lets the wrong code reach the server, which answers with the code error
        // and leaves the user logged out.
        type(register, R.id.et_login_phone, "13900000001");
        type(register, R.id.et_yzm_code, "000000");
        click(register, R.id.register_tv);
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertFalse(register.isLogin());
    }
}
