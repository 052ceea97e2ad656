/*
 * Covers WeChat sign-in through LocalWXAPI. The wx_login button finishes LoginActivity and leads
 * to WXEntryActivity, which sends the seeded WeChat user to HomeActivity and the newcomer user to
 * BindingMobilePhoneActivity. Binding takes a phone, the SMS code read back from the test server,
 * and an invite code; afterwards the same WeChat user goes straight home. The @After method sets
 * the signed-in user back to seeded after each test.
 */
package com.cn.melvono.jiaju.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.activity.BindingMobilePhoneActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.LocalWXAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A6 WeChat login, A7 binding a phone to a new WeChat user. */
public class WXEntryActivityTest extends AppTestBase {

    @After
    public void signInAsTheSeededWeChatUser() {
        LocalWXAPI.setSignedInUser("seeded");
    }

    /** Taps WeChat login on the login screen and opens WeChat's answer. */
    private static WXEntryActivity weChatLogin() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.wx_login);
        assertTrue(login.isFinishing());
        return next(WXEntryActivity.class);
    }

    @Test
    public void aBoundWeChatUserLogsInAndGoesHome() {
        WXEntryActivity entry = weChatLogin();
        waitFor(entry::isFinishing);
        HomeActivity home = next(HomeActivity.class);
        // The seeded WeChat user is bound to PHONE, so Home carries that number.
        assertEquals(PHONE, home.userBean().getUserphone());
    }

    @Test
    public void aCancelledSignInClosesTheScreen() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.wx_login);
        // Adds ERR_USER_CANCEL to the intent that wx_login started and opens WXEntryActivity with
        // it, so the screen gets a cancelled answer and must finish.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        answer.putExtra(LocalWXAPI.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(launch(WXEntryActivity.class, answer).isFinishing());
    }

    /** An unbound WeChat user binds a phone with an SMS code and goes home. */
    private static BindingMobilePhoneActivity newWeChatUser() {
        LocalWXAPI.setSignedInUser("newcomer");
        WXEntryActivity entry = weChatLogin();
        waitFor(entry::isFinishing);
        return next(BindingMobilePhoneActivity.class);
    }

    @Test
    public void anUnboundWeChatUserBindsAPhoneAndGoesHome() {
        BindingMobilePhoneActivity bind = newWeChatUser();
        String phone = "13900000002";
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.cv_register_countdown);
        // The code is read back from the test server once the countdown button's request has
        // reached it.
        waitFor(() -> server.smsCode(phone) != null);
        type(bind, R.id.et_code, server.smsCode(phone));
        type(bind, R.id.et_share_code, "1");
        click(bind, R.id.btn_confirm);
        waitFor(bind::isFinishing);
        next(HomeActivity.class);
        assertEquals(phone, bind.userBean().getUserphone());
        // Binding also stores a non-empty WeChat nickname on the user.
        assertFalse(bind.userBean().getWechatNickname().isEmpty());

        // 同一微信用户再次登录，直接进入首页
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Intents are cleared just before this, so next() below sees the Home started by the
        // second login.
        WXEntryActivity entry = weChatLogin();
        waitFor(entry::isFinishing);
        assertEquals(phone, next(HomeActivity.class).userBean().getUserphone());
    }

    @Test
    public void bindingRefusesEmptyFieldsAndAWrongCode() {
        BindingMobilePhoneActivity bind = newWeChatUser();
        // Missing fields are refused in turn: first the phone, then the code, then the invite
        // code. With all three filled, 000000 is refused as a wrong code and the user stays logged
        // out.
        click(bind, R.id.btn_confirm);
        assertEquals("请输入你的手机号", getTextOfLatestToast());
        type(bind, R.id.et_phone, "13900000002");
        click(bind, R.id.btn_confirm);
        assertEquals("请输入验证码", getTextOfLatestToast());
        type(bind, R.id.et_code, "000000");
        click(bind, R.id.btn_confirm);
        assertEquals("请输入邀请码", getTextOfLatestToast());
        type(bind, R.id.et_share_code, "1");
        click(bind, R.id.btn_confirm);
        // The wrong-code toast appears only after the server answers, hence the wait.
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertFalse(bind.isLogin());
    }
}
