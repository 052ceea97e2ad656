/*
 * Checks out the whole cart and then pays, applies coupons or changes the address on the checkout
 * screen. Each outcome is read back from the backend replacement's JSON. checkout gives every test
 * the same starting point: logged in, all cart lines selected, checkout opened. PayTask.paid is a
 * static flag that decides the payment answer. unpaidAgain resets it after each test so that a
 * paid answer cannot carry over into the next one.
 */
package com.cn.melvono.jiaju.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.activity.AddANewAddressActivity;
import com.cn.melvono.jiaju.ui.activity.BuyShopActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.ShippingAddressActivity;
import com.cn.melvono.jiaju.ui.fragment.ShoppingTrolleyFragment;
import com.cn.melvono.jiaju.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** K6 and K7: the checkout screen from the cart, its address, messages, coupons and payment. */
public class BuyShopActivityTest extends CartTestBase {

    @After
    public void unpaidAgain() {
        // The flag is static and outlives the test instance, so it must be cleared here even when
        // the test fails.
        PayTask.paid = false;
    }

    /** Checks the whole cart out (shops 简约家居旗舰店 899 and 软包餐椅 2×399) and opens the checkout. */
    private BuyShopActivity checkout() {
        loggedIn();
        View cart = homeTab(launch(HomeActivity.class), R.id.home_message, ShoppingTrolleyFragment.class);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        // Two shop groups are expected before the bottom bar is used.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Scoped to Rl_01 because the shop rows hold check boxes with the same id.
        CheckBox all = cart.findViewById(R.id.Rl_01).findViewById(R.id.parent_check);
        long t = SystemClock.uptimeMillis();
        // The box gets a touch-down at (5,5) inside its bounds and then a click, the pair a finger
        // would produce.
        all.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tap(all);
        tap(cart.findViewById(R.id.btn_jiesuan));
        return opened(BuyShopActivity.class);
    }

    private static int unpaidOrders() {
        int n = 0;
        for (JsonElement o : serverRoot().getAsJsonArray("orders")) {
            // Only status 1 is counted; other statuses add nothing.
            n += o.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
        }
        return n;
    }

    /** An order of the backend replacement: 0 to 4 seeded, 5 and 6 made by the checkout. */
    private static JsonObject order(int index) {
        return serverRoot().getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    private static void pickCoupon(BuyShopActivity buy, int shop, int coupon) {
        tap(row(buy.findViewById(R.id.recyclerView), shop).findViewById(R.id.tv_coupons));
        // dialogWith returns null when no shown dialog holds that title, which would fail on the
        // next line.
        Dialog dialog = dialogWith("选择优惠卷");
        tap(row(dialog.findViewById(R.id.rv_album_list), coupon).findViewById(R.id.ll01));
    }

    @Test
    public void paysByWeChatWhichAnswersUnpaidAndTheOrdersStayUnpaid() {
        BuyShopActivity buy = checkout();
        assertEquals("张三", text(buy, R.id.name));
        // The total is 899 plus 2 × 399, which is 1697.
        assertEquals("¥1697.00", text(buy, R.id.tv_heji));
        type(buy, R.id.jiu_yan, "请周末送货");
        click(buy, R.id.button);
        // The WeChat label uses the full-width ￥ sign, and dialogWith matches the exact text.
        Dialog payWay = dialogWith("微信支付 ￥1697.00");
        tap(payWay.findViewById(R.id.pay_btn));
        // Robolectric only records started activities, so the payment entry screen is built here
        // from the recorded intent.
        launch(WXPayEntryActivity.class, started(WXPayEntryActivity.class));
        waitFor(() -> dialogWith("支付失败") != null);
        // One seeded unpaid order plus the two made by this checkout, which is 3, so a failed
        // payment changes no status.
        assertEquals(3, unpaidOrders());
        assertEquals("请周末送货", order(5).get("message").getAsString());
        tapInDialog("确认");
        assertFalse(buy.isFinishing());
    }

    @Test
    public void aMessageTypedAndThenClearedIsNotSent() {
        BuyShopActivity buy = checkout();
        type(buy, R.id.jiu_yan, "请周末送货");
        // Emptying the field afterwards must win over the earlier text, so the order's message is
        // the empty string.
        type(buy, R.id.jiu_yan, "");
        click(buy, R.id.button);
        tap(dialogWith("微信支付 ￥1697.00").findViewById(R.id.pay_btn));
        started(WXPayEntryActivity.class);
        assertEquals("", order(5).get("message").getAsString());
    }

    @Test
    public void aPaidAnswerShowsSuccessAndClosesTheCheckout() {
        // Set before checkout so the payment answers paid from its first call.
        PayTask.paid = true;
        BuyShopActivity buy = checkout();
        click(buy, R.id.button);
        Dialog payWay = dialogWith("微信支付 ￥1697.00");
        tap(payWay.findViewById(R.id.radio2));
        // After radio2 the button reads with the half-width ¥ sign, unlike the WeChat label.
        tap(withText(payWay.getWindow().getDecorView(), "支付宝支付 ¥1697.00"));
        waitFor(() -> dialogWith("支付成功") != null);
        tapInDialog("确认");
        assertTrue(buy.isFinishing());
    }

    @Test
    public void couponsOfTwoShopsBothComeOffTheTotalAndOneCouponOnlyOnce() {
        BuyShopActivity buy = checkout();
        pickCoupon(buy, 0, 0);
        pickCoupon(buy, 1, 0);
        // The two picks take 20 off 1697.
        assertEquals("¥1677.00", text(buy, R.id.tv_heji));
        pickCoupon(buy, 1, 1);
        // After the second pick for shop 1 the total is 70 below 1697.
        assertEquals("¥1627.00", text(buy, R.id.tv_heji));
        click(buy, R.id.button);
        tap(dialogWith("微信支付 ￥1627.00").findViewById(R.id.pay_btn));
        started(WXPayEntryActivity.class);
        // The two created orders split the discounted total between them, compared within 0.001.
        assertEquals(1627.0, order(5).get("pay_money").getAsDouble() + order(6).get("pay_money").getAsDouble(), 0.001);
    }

    @Test
    public void withoutAnAddressPayingAsksForOneThatCanBeAddedOrPicked() {
        // Removes the first stored address, which leaves the account without one.
        serverRoot().getAsJsonArray("addresses").remove(0);
        BuyShopActivity buy = checkout();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.not_address).getVisibility());
        click(buy, R.id.button);
        tap(dialogWith("微信支付 ￥1697.00").findViewById(R.id.pay_btn));
        // Paying without an address only shows this toast.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        click(buy, R.id.not_address);
        AddANewAddressActivity add = opened(AddANewAddressActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13900000009");
        type(add, R.id.et_pro_city_area, "北京市朝阳区");
        type(add, R.id.et_address, "建国路8号");
        click(add, R.id.btn_save);
        waitFor(add::isFinishing);
        // Robolectric does not route results between activities by itself, so the add screen's
        // result is handed over here.
        returnResult(buy, add);
        waitFor(() -> "李四".equals(text(buy, R.id.name)));
        assertEquals("北京市朝阳区建国路8号", text(buy, R.id.address_d));

        // A copy of the new address with id 20 and another name gives the picker two rows.
        JsonObject other = record("addresses", "name", "李四").deepCopy();
        other.addProperty("id", "20");
        other.addProperty("name", "王五");
        serverRoot().getAsJsonArray("addresses").add(other);
        click(buy, R.id.null_tv);
        ShippingAddressActivity pick = opened(ShippingAddressActivity.class);
        RecyclerView addresses = pick.findViewById(R.id.recyclerView);
        waitFor(() -> addresses.getAdapter().getItemCount() == 2);
        // Row 1 is the copy added above.
        tap(row(addresses, 1).findViewById(R.id.Rl_01));
        returnResult(buy, pick);
        assertEquals("王五", text(buy, R.id.name));
        click(buy, R.id.button);
        tap(dialogWith("微信支付 ￥1697.00").findViewById(R.id.pay_btn));
        started(WXPayEntryActivity.class);
        // The order carries the id of the picked address, not the one added first.
        assertEquals("20", order(5).get("addressid").getAsString());
    }
}
