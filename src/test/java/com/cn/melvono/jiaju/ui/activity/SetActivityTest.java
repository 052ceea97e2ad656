/*
 * Tests the settings screen, which openSet reaches by logging in, opening the My tab and tapping
 * set. Logout goes through a confirm dialog: cancelling keeps the user logged in, while confirming
 * clears the stored user and token and opens login. The other tests cover the direct logout
 * button, binding a payout account and the agreement and privacy pages that are loaded from the
 * stub server.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A8 log out, A12 bind a payout account, A13 agreement and privacy pages. */
public class SetActivityTest extends AppTestBase {

    private static SetActivity openSet() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_network);
        click(home, R.id.set);
        return next(SetActivity.class);
    }

    @Test
    public void logsOutAfterConfirmingAndReturnsToLogin() {
        SetActivity set = openSet();
        click(set, R.id.log_out);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog; the user stays logged in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(set.isLogin());

        click(set, R.id.log_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(LoginActivity.class);
        assertTrue(set.isFinishing());
        // Confirming removes both the stored user and the token.
        assertNull(SPUtils.getString("UserBean", null));
        assertNull(SPUtils.getString("authorization", null));
    }

    @Test
    public void theLogoutButtonReturnsToLogin() {
        SetActivity set = openSet();
        // This button logs out directly, without a dialog.
        click(set, R.id.btn_special_commit);
        next(LoginActivity.class);
        assertTrue(set.isFinishing());
        assertFalse(set.isLogin());
    }

    @Test
    public void bindsAPayoutAccount() {
        SetActivity set = openSet();
        click(set, R.id.bank_card_to_bind);
        BindingAccountActivity bind = next(BindingAccountActivity.class);
        click(bind, R.id.btn_special_commit);
        assertEquals("请输入账号", getTextOfLatestToast());
        // Any non-empty account passes the local check, and the stub server accepts it.
        type(bind, R.id.et_account, "6222020000000000");
        click(bind, R.id.btn_special_commit);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", getTextOfLatestToast());
    }

    @Test
    public void opensTheAgreementAndPrivacyPages() throws Exception {
        SetActivity set = openSet();
        click(set, R.id.User_agreemen);
        WebActivity agreement = next(WebActivity.class);
        // The shadow WebView records the last URL it was asked to load; nothing is rendered.
        String url = shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/agreent.html", url);
        // Fetching the same URL directly proves the stub server serves a non-empty page there.
        try (InputStream in = new URL(url).openStream()) {
            assertFalse(new String(in.readAllBytes(), StandardCharsets.UTF_8).isEmpty());
        }
        // The settings screen was not finished, so its privacy link can be clicked next.
        click(set, R.id.Privacy_policy);
        WebActivity privacy = next(WebActivity.class);
        assertEquals(server.baseUrl() + "/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
