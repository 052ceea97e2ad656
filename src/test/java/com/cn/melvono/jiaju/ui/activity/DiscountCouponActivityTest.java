/*
 * Logs in, opens the coupon list against the shared test server, and checks one claim and two
 * refreshes. row forces a layout so that view holders exist for the positions being read.
 * background tells a coupon's state by the resource its row background came from:
 * discoun_coupon_01 before a claim, discount_coupon_02 after.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.SeedChange;

/** M4 coupons: the list, claiming a claimable one reloads it. */
public class DiscountCouponActivityTest extends AppTestBase {

    @Test
    public void claimsAClaimableCouponAndReloadsTheList() throws Exception {
        login();
        DiscountCouponActivity coupons = launch(DiscountCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // The seed gives this account four coupons; rows are read only after all of them arrive.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("100.00", ((TextView) row(list, 2).findViewById(R.id.tv_umoney1)).getText().toString());
        assertEquals(R.mipmap.discoun_coupon_01, background(list, 2));

        row(list, 0).performClick();
        row(list, 2).performClick();
        // After the reload the list keeps four rows and row 2 switches to the claimed background,
        // while the server's user record now holds a coupon count of 3.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && background(list, 2) == R.mipmap.discount_coupon_02);
        assertTrue(MyWalletActivityTest.serverUser().contains("\"conpousNum\":3"));
        // 已领取的一张点了不发请求（否则会提示“该优惠券已领取”）
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRefreshEndsAndAnEmptyOneEmptiesTheList() {
        login();
        DiscountCouponActivity coupons = launch(DiscountCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The first pull is made while the list path fails, so that refresh must end before the
        // next drag can start another. Emptying the seed then makes the second pull return
        // nothing, and the list must clear rather than keep the old rows.
        dragWhileFailing(coupons.findViewById(R.id.smart_refresh), "/app/user/selectConpousListByUserid", 400);
        SeedChange.empty(server, "coupons");
        drag(coupons.findViewById(R.id.smart_refresh), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out into a fixed 1000 by 3000 box makes the list bind its rows, so
        // the holder lookup below finds the row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(RecyclerView list, int position) {
        // getCreatedFromResId gives the drawable resource the background was built from, for
        // example R.mipmap.discoun_coupon_01 for an unclaimed coupon.
        return shadowOf(row(list, position).findViewById(R.id.constraintLayout).getBackground()).getCreatedFromResId();
    }
}
