/*
 * Tests the home screen's cart tab. openCart logs in and builds HomeActivity through a kept
 * controller so a test can pause and resume it later. It then switches to the cart tab and waits
 * until rows and the summary line have both arrived. The cart and list fields hold the tab's views
 * for the helpers. twelveMoreShops grows the server data to fourteen shop groups, so paging shows
 * ten groups and then fourteen. The tests tap boxes, quantity buttons and deletes, and compare the
 * shown totals with the server's cart array.
 */
package com.cn.melvono.jiaju.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.ui.activity.BuyShopActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.fragment.ShoppingTrolleyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** K1 to K5: the cart tab, its selection, quantities, deletes and checkout. */
public class ShoppingTrolleyFragmentTest extends CartTestBase {

    /**
     * Kept so that a test can call pause and resume on the same home screen.
     */
    private ActivityController<HomeActivity> controller;
    private View cart;
    private RecyclerView list;

    private void openCart() {
        loggedIn();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, R.id.home_message);
        cart = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingTrolleyFragment).findFirst().get().getView();
        list = cart.findViewById(R.id.recyclerView);
        // The rows and the summary text may arrive separately, so both are waited for.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && shown(R.id.total_num).length() > 0);
    }

    private String shown(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    /** A goods row of a shop group. */
    private View line(int group, int position) {
        // Each group row holds its own inner list of goods, and row lays out the outer list and
        // then the inner one.
        return row(row(list, group).findViewById(R.id.shop_recycle), position);
    }

    /** The select-all box of the bottom bar (the shop rows hold boxes with the same id). */
    private CheckBox allBox() {
        return cart.findViewById(R.id.Rl_01).findViewById(R.id.parent_check);
    }

    private void tapSelectAll() {
        CheckBox all = allBox();
        long t = SystemClock.uptimeMillis();
        all.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tap(all);
    }

    /** The lines left in the cart on the server (the seeded cart is all the account's). */
    private static int cartLines() {
        // The size of the server's cart array; a deleted line shrinks it by one.
        return serverRoot().getAsJsonArray("cart").size();
    }

    /** Twelve more shops, one line each: two pages of groups. */
    private static JsonArray twelveMoreShops() {
        JsonObject root = serverRoot();
        JsonArray cartLines = root.getAsJsonArray("cart");
        for (int i = 0; i < 12; i++) {
            // Owner ids are "30" + i, so 300 to 309, 3010 and 3011; the goods ids starting with 40
            // and the line ids starting with 50 follow the same pattern and stay unique.
            JsonObject owner = record("users", "id", "103").deepCopy();
            owner.addProperty("id", "30" + i);
            owner.addProperty("shopName", "店铺" + i);
            root.getAsJsonArray("users").add(owner);
            JsonObject goods = record("goods", "id", "11").deepCopy();
            goods.addProperty("id", "40" + i);
            goods.addProperty("userid", "30" + i);
            root.getAsJsonArray("goods").add(goods);
            // Each copy of the first line points at its own new goods, with the sku and color ids
            // set the same for all twelve.
            JsonObject line = cartLines.get(0).getAsJsonObject().deepCopy();
            line.addProperty("id", "50" + i);
            line.addProperty("goodsid", "40" + i);
            line.addProperty("skuid", "111");
            line.addProperty("colorid", "1111");
            cartLines.add(line);
        }
        return cartLines;
    }

    @Test
    public void showsTheCartGroupsRefreshesAndLoadsMore() {
        JsonArray cartLines = twelveMoreShops();
        openCart();
        // Two seeded groups plus twelve make fourteen, and the first page shows ten of them.
        assertEquals(10, list.getAdapter().getItemCount());
        // Fifteen items are the seeded quantities 1 and 2 plus one for each of the twelve new
        // lines.
        assertEquals("共15件  收货地址：广东省广州市天河区体育西路1号", shown(R.id.total_num));
        assertEquals("简约家居旗舰店", ((TextView) row(list, 0).findViewById(R.id.shop_name)).getText().toString());
        assertEquals("岩板茶几", ((TextView) line(0, 0).findViewById(R.id.goods_name)).getText().toString());

        drag(cart.findViewById(R.id.smart_refresh), -300);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        // coming back to the cart reloads it from the first page, without repeating a page
        controller.pause().resume();
        settle();
        // The reload after resume starts again at page one, so the count drops back from 14 to 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // Removes the seeded line of quantity 1, so the refreshed summary counts 14 items.
        cartLines.remove(0);
        drag(cart.findViewById(R.id.smart_refresh), 300);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && shown(R.id.total_num).startsWith("共14件"));
    }

    @Test
    public void aFailedLoadMoreOrRefreshCanBeTriedAgain() {
        JsonArray cartLines = twelveMoreShops();
        openCart();
        // the page that failed is asked for again, not the one after it
        dragAgainAfterAFailure(cart.findViewById(R.id.smart_refresh), list, "/app/shop/selectOrderShopsByUserid", -300);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        cartLines.remove(0);
        dragAgainAfterAFailure(cart.findViewById(R.id.smart_refresh), list, "/app/shop/selectOrderShopsByUserid", 300);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && shown(R.id.total_num).startsWith("共14件"));
    }

    @Test
    public void totalFollowsTheCheckedLinesShopsAndAll() {
        openCart();
        assertEquals("合计: ¥ 0.0", shown(R.id.tv_calculateTotalAmount));
        tap(line(0, 0).findViewById(R.id.child_check));
        // Checking the single line of group 0 adds its 899.
        assertEquals("合计: ¥ 899.0", shown(R.id.tv_calculateTotalAmount));
        tap(row(list, 1).findViewById(R.id.parent_check));
        // Checking group 1's box adds its 2 × 399, giving 1697, and with both groups checked the
        // select-all box turns on by itself.
        assertEquals("合计: ¥ 1697.0", shown(R.id.tv_calculateTotalAmount));
        assertTrue(allBox().isChecked());
        // Select-all clears everything when all lines are checked, and the second tap checks
        // everything again.
        tapSelectAll();
        assertEquals("合计: ¥ 0.0", shown(R.id.tv_calculateTotalAmount));
        tapSelectAll();
        assertEquals("合计: ¥ 1697.0", shown(R.id.tv_calculateTotalAmount));
    }

    @Test
    public void quantityChangesOnTheServerAndNeverGoesBelowOne() {
        openCart();
        tap(line(1, 0).findViewById(R.id.child_check));
        // goods_jian raises the quantity from 2 to 3, so the checked line now totals 3 × 399 =
        // 1197.
        tap(line(1, 0).findViewById(R.id.goods_jian));
        assertEquals("3", ((TextView) line(1, 0).findViewById(R.id.goods_num)).getText().toString());
        assertEquals("合计: ¥ 1197.0", shown(R.id.tv_calculateTotalAmount));
        waitFor(() -> record("cart", "id", "2").get("num").getAsInt() == 3);

        tap(line(0, 0).findViewById(R.id.goods_add));
        // goods_add on a line of quantity 1 is refused with this toast, and the shown quantity
        // stays 1.
        assertEquals("最少选择一个", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) line(0, 0).findViewById(R.id.goods_num)).getText().toString());
    }

    @Test
    public void deletesOnlyTheTappedLine() {
        openCart();
        tap(line(0, 0).findViewById(R.id.child_check));
        tap(line(1, 0).findViewById(R.id.textDeleteItem));
        tapInDialog("残忍放弃");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, cartLines());
        assertNotNull(record("cart", "id", "1"));
    }

    @Test
    public void aDeleteAfterLoadMoreShowsTheCartFromTheFirstPage() {
        twelveMoreShops();
        openCart();
        // Laying out up to row 9 puts the list at its end, so the upward drag loads the next page.
        row(list, 9);
        drag(cart.findViewById(R.id.smart_refresh), -300);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        tap(line(0, 0).findViewById(R.id.textDeleteItem));
        tapInDialog("残忍放弃");
        // After the delete the list shows the first page again, and the summary counts 15 minus
        // the deleted quantity of 1.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && shown(R.id.total_num).startsWith("共14件"));
    }

    @Test
    public void aShopBoxStaysCheckedWhenItsRowIsReusedWhileScrolling() {
        twelveMoreShops();
        openCart();
        settle();
        // Checks group 0's box, which adds its 899.
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.parent_check));
        assertEquals("合计: ¥ 899.0", shown(R.id.tv_calculateTotalAmount));
        // Scrolling 20 × 60 = 1200 px moves group 0's row off screen, so the row is reused for
        // other groups while the total must stay 899.
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 60);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("合计: ¥ 899.0", shown(R.id.tv_calculateTotalAmount));
    }

    @Test
    public void manageModeDeletesTheSelectedAndClearsTheCart() {
        openCart();
        // Manage mode turns the checkout button into a delete button.
        tap(withText(cart.findViewById(R.id.title_bar), "管理"));
        assertEquals("删除", shown(R.id.btn_jiesuan));
        tap(cart.findViewById(R.id.btn_jiesuan));
        assertEquals("您还没有选择商品了", ShadowToast.getTextOfLatestToast());

        tapSelectAll();
        tap(cart.findViewById(R.id.btn_jiesuan));
        tapInDialog("考虑一下");
        // cancelling keeps the selection as it was
        tap(cart.findViewById(R.id.btn_jiesuan));
        // The dialog counts two selected lines, not the three items they hold.
        assertNotNull(dialogWith("确认将这2个宝贝删除？"));
        tapInDialog("考虑一下");

        // Clearing removes every line from the server, whatever is selected.
        tap(cart.findViewById(R.id.tv_qingkong));
        tapInDialog("残忍放弃");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("合计: ¥ 0.0", shown(R.id.tv_calculateTotalAmount));
        assertEquals(0, cartLines());
        tap(withText(cart.findViewById(R.id.title_bar), "完成"));
        assertEquals("去结算", shown(R.id.btn_jiesuan));
    }

    @Test
    public void checksOutTheSelectedLines() {
        openCart();
        tap(cart.findViewById(R.id.btn_jiesuan));
        waitFor(() -> "请选择要结算的商品".equals(ShadowToast.getTextOfLatestToast()));

        tapSelectAll();
        tap(cart.findViewById(R.id.btn_jiesuan));
        Intent checkout = started(BuyShopActivity.class);
        // The parcel carries the selected total of 1697 and both shops, and checking out empties
        // the server's cart.
        BuyShop buyShop = checkout.getParcelableExtra("buyShop");
        assertEquals(1697.0, buyShop.getTotal_money(), 0.001);
        assertEquals(2, buyShop.getShop().size());
        assertEquals(0, cartLines());
    }
}
