/*
 * Tests withdrawing from the wallet and the account details list against a seeded balance of
 * 300.50. withdraw logs in, checks the balance, types an amount, picks the first radio option and
 * submits, then returns the screen so the caller chooses what to check. serverUser fetches the
 * user record straight from the stub server, so balances are checked on the server side too. The
 * details tests read rendered rows and use SeedChange to empty the seeded accounts.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.SeedChange;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** M2 withdrawal from the wallet; M3 the account details list. */
public class MyWalletActivityTest extends AppTestBase {

    /**
     * Returns without waiting, so the refusal test can retype into the same screen and submit
     * again.
     */
    private MyWalletActivity withdraw(String amount) {
        login();
        MyWalletActivity wallet = launch(MyWalletActivity.class);
        assertEquals("300.50", text(wallet, R.id.tv_umoney));
        type(wallet, R.id.edit_withdrawal, amount);
        click(wallet, R.id.radio1);
        click(wallet, R.id.btn_password_forget_commit);
        return wallet;
    }

    static String serverUser() throws Exception {
        // Reads the record for userid 1 as raw JSON text, which the tests search with contains.
        try (InputStream in = new URL(server.baseUrl() + "/app/user/selectAppUserByUserid?userid=1").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void withdrawsFromTheBalance() throws Exception {
        MyWalletActivity wallet = withdraw("100.5");
        waitFor(wallet::isFinishing);
        assertEquals("提现成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // 300.50 minus 100.5 leaves 200.0 on the server.
        assertTrue(serverUser().contains("\"umoney\":200.0"));
    }

    @Test
    public void refusesAnEmptyOrZeroAmountAndMoreThanTheBalance() throws Exception {
        MyWalletActivity wallet = withdraw("");
        assertEquals("请输入提现的金额", ShadowToast.getTextOfLatestToast());
        // "0.00" is zero and "." is not a number; both are refused locally with the same
        // amount-error toast.
        type(wallet, R.id.edit_withdrawal, "0.00");
        click(wallet, R.id.btn_password_forget_commit);
        assertEquals("提现金额有误", ShadowToast.getTextOfLatestToast());
        type(wallet, R.id.edit_withdrawal, ".");
        click(wallet, R.id.btn_password_forget_commit);
        assertEquals("提现金额有误", ShadowToast.getTextOfLatestToast());
        // One cent over 300.50 passes the local checks, so the server refuses it with the
        // insufficient-balance toast, and the server balance stays at 300.5.
        type(wallet, R.id.edit_withdrawal, "300.51");
        click(wallet, R.id.btn_password_forget_commit);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wallet.isFinishing());
        assertTrue(serverUser().contains("\"umoney\":300.5"));
    }

    @Test
    public void listsTheAccountDetails() {
        login();
        MyWalletActivity wallet = launch(MyWalletActivity.class);
        ((ViewGroup) wallet.findViewById(R.id.t_test_title)).getChildAt(2).performClick();
        AccountDetailsActivity details = next(AccountDetailsActivity.class);
        assertEquals(details.getString(R.string.test01) + "300.50", text(details, R.id.tv_umoney));
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // Three seeded entries, shown in order as pending income, posted income and an order
        // payment, each with a signed amount.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("待入账 +35.00", row(list, 0));
        assertEquals("已入账 +120.50", row(list, 1));
        assertEquals("订单支付 -399.00", row(list, 2));
    }

    @Test
    public void aFailedRefreshEndsAndAnEmptyOneEmptiesTheList() {
        login();
        AccountDetailsActivity details = launch(AccountDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A refresh whose request fails must still end, or the next drag could not start a new
        // one.
        dragWhileFailing(details.findViewById(R.id.smart_refresh), "/app/user/selectAccountByUserid", 400);
        // Emptying the "accounts" seed makes the next refresh return no rows, which must replace
        // the three shown rather than leave them.
        SeedChange.empty(server, "accounts");
        drag(details.findViewById(R.id.smart_refresh), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    private static String row(RecyclerView list, int position) {
        // Measuring and laying out in a 1000 by 3000 box binds the rows; without a layout pass
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // Joins the bill name and amount with a space, the form the expected strings use.
        return ((TextView) item.findViewById(R.id.billing_name)).getText() + " " + ((TextView) item.findViewById(R.id.money)).getText();
    }
}
