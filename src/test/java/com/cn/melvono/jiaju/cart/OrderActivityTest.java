package com.cn.melvono.jiaju.cart;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.activity.BuyShopActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.OrderActivity;
import com.cn.melvono.jiaju.ui.activity.OrderDetailsActivity;
import com.cn.melvono.jiaju.ui.fragment.MyFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** K8 to K11: the orders from My, by tab; paying an unpaid one, receipt and details. */
public class OrderActivityTest extends CartTestBase {

    private RecyclerView list;

    /** Opens the orders from the My page entry of this id. */
    private OrderActivity orders(int entry, int count) {
        loggedIn();
        tap(homeTab(launch(HomeActivity.class), R.id.home_network, MyFragment.class).findViewById(entry));
        OrderActivity orders = opened(OrderActivity.class);
        list = orders.findViewById(R.id.recyclerView);
        // the list is asked for on create and again on resume: let both answers land
        waitFor(() -> list.getAdapter().getItemCount() == count);
        settle();
        return orders;
    }

    /** Selects a tab and waits for its rows (answers for the tab left may still come in). */
    private void selectTab(OrderActivity orders, int tab, int count, String firstStatus) {
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        waitFor(() -> list.getAdapter().getItemCount() == count && status(0).equals(firstStatus));
    }

    private String status(int position) {
        return shown(row(list, position).findViewById(R.id.tv_search));
    }

    /** Ten more finished orders, older than the seeded ones: fifteen in all, two pages. */
    private static void tenMoreFinishedOrders() {
        JsonArray all = serverRoot().getAsJsonArray("orders");
        for (int i = 0; i < 10; i++) {
            JsonObject copy = all.get(4).getAsJsonObject().deepCopy();
            copy.addProperty("ordercode", "2023010110000" + i);
            copy.addProperty("ctime", "2023-01-01 10:00:0" + i);
            all.add(copy);
        }
    }

    @Test
    public void showsOrdersByTabWithRefreshAndLoadMore() {
        tenMoreFinishedOrders();
        OrderActivity orders = orders(R.id.ll_obligation, 1);
        assertEquals("待付款", status(0));
        assertEquals("去付款", shown(row(list, 0).findViewById(R.id.btn_login_commit)));
        selectTab(orders, 3, 1, "待收货");
        selectTab(orders, 0, 10, "已完成");
        row(list, 9);
        drag(orders.findViewById(R.id.smart_refresh), -300);
        waitFor(() -> list.getAdapter().getItemCount() == 15);

        // paid elsewhere: a refresh of the unpaid tab comes back empty
        selectTab(orders, 1, 1, "待付款");
        record("orders", "ordercode", "20240501100001").addProperty("status", 2);
        row(list, 0);
        drag(orders.findViewById(R.id.smart_refresh), 300);
        // the old row leaves the screen too
        waitFor(() -> list.getAdapter().getItemCount() == 0 && list.getChildCount() == 0);
    }

    @Test
    public void aFailedLoadMoreOrRefreshCanBeTriedAgain() {
        tenMoreFinishedOrders();
        OrderActivity orders = orders(R.id.tv_add, 10);
        // the page that failed is asked for again, not the one after it
        dragAgainAfterAFailure(orders.findViewById(R.id.smart_refresh), list, "/app/order/selectOrderListByStatus", -300);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        dragAgainAfterAFailure(orders.findViewById(R.id.smart_refresh), list, "/app/order/selectOrderListByStatus", 300);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void anUnpaidOrderKeepsItsPayButtonInARowThatShowedAFinishedOne() {
        // the finished order is the newest: the first row of the all tab
        record("orders", "ordercode", "20240401100005").addProperty("ctime", "2024-06-01 10:00:00");
        OrderActivity orders = orders(R.id.tv_add, 5);
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.btn_login_commit).getVisibility());
        selectTab(orders, 1, 1, "待付款");
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_login_commit).getVisibility());
    }

    @Test
    public void paysAnUnpaidOrderWhereCouponsKeepTheirThreshold() {
        orders(R.id.ll_obligation, 1);
        tap(row(list, 0).findViewById(R.id.btn_login_commit));
        BuyShopActivity buy = opened(BuyShopActivity.class);
        assertEquals("¥299.00", text(buy, R.id.tv_heji));
        tap(row(buy.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_coupons));
        tap(row(dialogWith("选择优惠卷").findViewById(R.id.rv_album_list), 1).findViewById(R.id.ll01));
        assertEquals("满500.0才能优惠", ShadowToast.getTextOfLatestToast());
        tap(row(dialogWith("选择优惠卷").findViewById(R.id.rv_album_list), 0).findViewById(R.id.ll01));
        assertEquals("¥279.00", text(buy, R.id.tv_heji));
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() {
        orders(R.id.ll_wait_for_receiving, 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn).getVisibility());
        tap(row(list, 0).findViewById(R.id.btn));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(4, record("orders", "ordercode", "20240503100003").get("status").getAsInt());
    }

    @Test
    public void showsDetailsWhereReceiptOfAnOrderNotShippedIsRefused() {
        orders(R.id.ll_To_send_the_good, 1);
        tap(row(list, 0).findViewById(R.id.constraintLayout));
        OrderDetailsActivity details = opened(OrderDetailsActivity.class);
        assertEquals("张三", text(details, R.id.name));
        assertEquals("广东省广州市天河区体育西路1号", text(details, R.id.adress));
        assertEquals("订单编号：20240502100002", text(details, R.id.tv_ordecode));
        assertEquals("¥699.00", text(details, R.id.tv_payable));
        assertEquals("联系客服", text(details, R.id.btn_login_commit));
        // the screen's own button, not the one of the order card it embeds
        tap(outside(details.getWindow().getDecorView(), R.id.btn, details.findViewById(R.id.rv_album_list)));
        waitFor(() -> "订单未发货，不能确认收货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, record("orders", "ordercode", "20240502100002").get("status").getAsInt());
    }
}
