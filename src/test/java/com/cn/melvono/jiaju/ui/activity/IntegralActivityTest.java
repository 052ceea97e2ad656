/*
 * Logs in and works the points mall, the exchange order screen, the exchange records and a
 * record's detail against the test server. openMall waits for three goods and a balance of 500.
 * order opens the exchange screen for a row and waits for the address name. row forces a layout so
 * that holders exist. exchanged treats a showing dialog as proof of a completed exchange, and
 * server balances are checked by launching the mall again.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** M5 the points mall, M6 exchanging goods for points, M7 exchange records and a record's detail. */
public class IntegralActivityTest extends AppTestBase {

    private static IntegralActivity openMall() {
        login();
        IntegralActivity mall = launch(IntegralActivity.class);
        RecyclerView list = mall.findViewById(R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && text(mall, R.id.integral).equals("500"));
        return mall;
    }

    private static ExchangeOrderActivtiy order(IntegralActivity mall, int position) {
        row(mall.findViewById(R.id.recycle), position).findViewById(R.id.now_d).performClick();
        ExchangeOrderActivtiy order = next(ExchangeOrderActivtiy.class);
        // The name comes from the account's address, so its arrival means the order screen is
        // ready to submit.
        waitFor(() -> text(order, R.id.name).equals("张三"));
        return order;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean exchanged() {
        // Only a dialog that is still showing counts; null means no dialog has appeared yet.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void exchangesGoodsForPointsAndShowsThePointsLeft() {
        IntegralActivity mall = openMall();
        // Row 2 is sold out: its button shows the sold-out text and is disabled.
        TextView soldOut = row(mall.findViewById(R.id.recycle), 2).findViewById(R.id.now_d);
        assertEquals("已兑完", soldOut.getText().toString());
        assertFalse(soldOut.isEnabled());

        ExchangeOrderActivtiy order = order(mall, 0);
        assertEquals("香薰蜡烛", text(order, R.id.goods_name));
        click(order, R.id.jian_btn);
        assertEquals("最少选择一个", ShadowToast.getTextOfLatestToast());
        // Two of a 100-point item total 200 points, so a new mall afterwards shows 500 - 200 =
        // 300.
        click(order, R.id.jia_btn);
        assertEquals("2", text(order, R.id.goods_num));
        assertEquals("合计：200积分", text(order, R.id.total_money));
        click(order, R.id.commit_tv);
        waitFor(IntegralActivityTest::exchanged);

        IntegralActivity again = launch(IntegralActivity.class);
        waitFor(() -> text(again, R.id.integral).equals("300"));
    }

    @Test
    public void refusesAnExchangeBeyondThePoints() {
        // Two of item 1 cost more than the 500 points held, so the server refuses and no dialog
        // appears.
        ExchangeOrderActivtiy order = order(openMall(), 1);
        click(order, R.id.jia_btn);
        click(order, R.id.commit_tv);
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exchanged());
    }

    @Test
    public void listsTheRecordsAndOpensOne() {
        IntegralActivity mall = openMall();
        ((ViewGroup) mall.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        RecordActivtiy records = next(RecordActivtiy.class);
        RecyclerView list = records.findViewById(R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        RecordDetailActivtiy detail = next(RecordDetailActivtiy.class);
        assertEquals("兑换状态：兑换成功", text(detail, R.id.status_tv));
        assertEquals("香薰蜡烛", text(detail, R.id.goods_name));
        assertEquals("x1", text(detail, R.id.goods_num));
        assertEquals("100", text(detail, R.id.integral_b));
    }

    /** A refresh that fails leaves no stale row to tap, ends, and the next pull loads the list again. */
    private static void failRefreshThenPullAgain(Activity screen, String path, int rows) {
        RecyclerView list = screen.findViewById(R.id.recycle);
        // After a failed pull no row 0 is bound, so no stale row can be tapped, and the next drag
        // only starts if the failed refresh ended.
        dragWhileFailing(screen.findViewById(R.id.refresh), path, 400);
        assertNull(list.findViewHolderForAdapterPosition(0));
        drag(screen.findViewById(R.id.refresh), 400);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void aFailedRefreshOfTheMallOrTheRecordsEndsAndCanBePulledAgain() {
        IntegralActivity mall = openMall();
        failRefreshThenPullAgain(mall, "/app/exchange/selectExchangShopList", 3);
        ((ViewGroup) mall.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        RecordActivtiy records = next(RecordActivtiy.class);
        waitFor(() -> ((RecyclerView) records.findViewById(R.id.recycle)).getAdapter().getItemCount() == 1);
        failRefreshThenPullAgain(records, "/app/exchange/selectExchangRecordList", 1);
    }

    @Test
    public void leavingTheAddressPickerWithBackKeepsTheAddress() {
        ExchangeOrderActivtiy order = order(openMall(), 0);
        click(order, R.id.null_tv);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A cancelled result with no data acts as Back from the picker; the current address must
        // stay.
        shadowOf(order).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("张三", text(order, R.id.name));
        click(order, R.id.commit_tv);
        waitFor(IntegralActivityTest::exchanged);
    }

    @Test
    public void anAddressAddedFromTheOrderScreenIsUsed() throws Exception {
        IntegralActivity mall = openMall();
        // Deletes address 1 on the server with the app's stored authorization header, so the order
        // screen opens without an address.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/app/address/deleteAddress")
                .header("authorization", SPUtils.getString("authorization", ""))
                .post(new FormBody.Builder().add("userid", "1").add("id", "1").build()).build()).execute().close();
        row(mall.findViewById(R.id.recycle), 0).findViewById(R.id.now_d).performClick();
        ExchangeOrderActivtiy order = next(ExchangeOrderActivtiy.class);
        click(order, R.id.commit_tv);
        // Submitting without an address is refused at once with a toast.
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());

        click(order, R.id.not_address);
        // Kept so the add screen's result can be delivered to the order screen as the reply to
        // this launch.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        AddANewAddressActivity add = next(AddANewAddressActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13900000000");
        type(add, R.id.et_pro_city_area, "北京市朝阳区");
        type(add, R.id.et_address, "建国路2号");
        click(add, R.id.btn_save);
        waitFor(add::isFinishing);
        // The add screen's result code and data are handed to the order screen by hand, which must
        // then show the new name.
        shadowOf(order).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> text(order, R.id.name).equals("李四"));
        click(order, R.id.commit_tv);
        waitFor(IntegralActivityTest::exchanged);
    }
}
