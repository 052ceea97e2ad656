/*
 * Drives the home page of HomeActivity against the test server: the header category tiles, the
 * banner, three list tabs with refresh and load more, price sorting and the share dialog. Most
 * tests start with open(), which launches the activity and waits for goods rows and the first
 * tile's text. They switch tabs with tab(), which waits for a known first name. Failures are
 * staged by adding request paths to server.failing and clearing them before the retry.
 */
package com.cn.melvono.jiaju.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.CatalogTestBase;
import com.cn.melvono.jiaju.ui.activity.GoodsDetailActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.LoginActivity;
import com.cn.melvono.jiaju.ui.activity.ProductListActivity;
import com.cn.melvono.jiaju.ui.activity.ShopActivity;
import com.cn.melvono.jiaju.ui.activity.XbannerparticularsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** C1 to C5: the home page. */
public class HomePageFragmentTest extends CatalogTestBase {

    /**
     * Filled by open() or by tests that launch on their own; list is the goods RecyclerView, found
     * under the id btn_register_commit.
     */
    private HomeActivity home;
    private RecyclerView list;

    private void open() {
        home = launch(HomeActivity.class);
        list = home.findViewById(R.id.btn_register_commit);
        // Waiting for text03 as well means the header has loaded, so a tile click has a category
        // to open.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && text(home, R.id.text03).length() > 0);
    }

    private List<String> names() {
        return shown(list, R.id.tv_shopName);
    }

    /**
     * Waiting for the given first name, not only for a non-empty list, tells the new tab's rows
     * apart from rows still shown from the tab before.
     */
    private void tab(int id, String first) {
        click(home, id);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && first.equals(names().get(0)));
    }

    @Test
    public void headerTilesOpenTheCategoryTheyShow() {
        open();
        assertEquals("客厅", text(home, R.id.text03));
        assertEquals("卧室", text(home, R.id.text1));
        click(home, R.id.V01);
        ProductListActivity products = next(ProductListActivity.class);
        RecyclerView grid = products.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        click(home, R.id.V02);
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("typeId"));
    }

    @Test
    public void tilesWaitForTheHeader() {
        // With the header request failing, the tiles get no category, so a click on V01 must start
        // nothing.
        server.failing.add("/app/home/selectHomeData");
        home = launch(HomeActivity.class);
        list = home.findViewById(R.id.btn_register_commit);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.V01);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        server.failing.clear();
        // Pulling to refresh asks for the header again, which is now answered, and then V01 opens
        // the list with typeId 1.
        pull(home.findViewById(R.id.smallLabel));
        waitFor(() -> text(home, R.id.text03).length() > 0);
        click(home, R.id.V01);
        assertEquals("1", next(ProductListActivity.class).getIntent().getStringExtra("typeId"));
    }

    @Test
    public void bannerOpensItsDetailPage() {
        open();
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.xbanner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        XbannerparticularsActivity page = next(XbannerparticularsActivity.class);
        waitFor(() -> text(page, R.id.tv_time).length() > 0);
        assertEquals("2024-05-01 10:00:00", text(page, R.id.tv_time));
    }

    @Test
    public void listTabsRefreshAndLoadMore() {
        open();
        scrollToEnd(home.findViewById(R.id.smallLabel));
        settle();
        // After a load-more scroll and a tap on rb01, the list holds 3 rows.
        click(home, R.id.rb01);
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows here open a shop page (userid 101 for the first row), while rows of rb_02 open a
        // goods detail page (shop_id 1 for the second row).
        clickItem(list, 0);
        assertEquals("101", next(ShopActivity.class).getIntent().getStringExtra("userid"));
        tab(R.id.rb_02, "北欧落地灯");
        assertEquals(6, list.getAdapter().getItemCount());
        clickItem(list, 1);
        assertEquals("1", next(GoodsDetailActivity.class).getIntent().getStringExtra("shop_id"));
        // A load-more scroll on rb_02 must leave the count at 6.
        scrollToEnd(home.findViewById(R.id.smallLabel));
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        pull(home.findViewById(R.id.smallLabel));
        // the answer lands before the next tab is asked for, which it would otherwise fill
        settle();
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        tab(R.id.rb03, "布艺收纳箱");
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshEndsSoTheNextPullLoadsTheList() {
        // Only the list request fails, so the header still fills text03 while the list stays
        // empty.
        server.failing.add("/app/home/selectHomeListByPage");
        home = launch(HomeActivity.class);
        list = home.findViewById(R.id.btn_register_commit);
        waitFor(() -> text(home, R.id.text03).length() > 0);
        pull(home.findViewById(R.id.smallLabel));
        settle();
        // With failures cleared, a second pull must load the 3 rows, so a failed pull must not
        // keep the next one from loading.
        server.failing.clear();
        pull(home.findViewById(R.id.smallLabel));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void secondTapOnASortColumnFlipsItsDirection() {
        open();
        tab(R.id.rb_02, "北欧落地灯");
        // The first tap sorts rb_02 by price, puts 实木双人床 first and selects textPrice; the second
        // tap puts 北欧落地灯 first again and keeps all 6 rows.
        click(home, R.id.viewSortPrice);
        waitFor(() -> names().indexOf("实木双人床") == 0);
        assertTrue(home.findViewById(R.id.textPrice).isSelected());
        click(home, R.id.viewSortPrice);
        waitFor(() -> names().indexOf("北欧落地灯") == 0);
        assertEquals(6, names().size());
    }

    @Test
    public void resortAfterLoadMoreShowsTheNewOrderFromTheStart() {
        open();
        tab(R.id.rb_02, "北欧落地灯");
        scrollToEnd(home.findViewById(R.id.smallLabel));
        settle();
        // Sorting after load more must restart from the first page: 实木双人床 comes first and there
        // are still 6 rows.
        click(home, R.id.viewSortPrice);
        waitFor(() -> names().indexOf("实木双人床") == 0);
        assertEquals(6, names().size());
    }

    @Test
    public void sortArrowsFollowTheTabShown() {
        open();
        tab(R.id.rb03, "布艺收纳箱");
        // The price sort made on rb03 must not carry over. Back on rb_02, textSales stays selected
        // and textPrice does not, and one price tap gives the order with 实木双人床 first.
        click(home, R.id.viewSortPrice);
        waitFor(() -> names().indexOf("推拉门衣柜") == 0);
        tab(R.id.rb_02, "北欧落地灯");
        assertTrue(home.findViewById(R.id.textSales).isSelected());
        assertFalse(home.findViewById(R.id.textPrice).isSelected());
        click(home, R.id.viewSortPrice);
        waitFor(() -> names().indexOf("实木双人床") == 0);
    }

    @Test
    public void shareAsksForLoginThenShowsTheQrCode() {
        open();
        // The share button is reached by position: the third child of the first child of
        // ll_register_edit1.
        View right = ((ViewGroup) ((ViewGroup) home.findViewById(R.id.ll_register_edit1)).getChildAt(0)).getChildAt(2);
        // While logged out, the tap opens LoginActivity; after login() the same view shows the
        // share dialog.
        right.performClick();
        next(LoginActivity.class);
        login();
        right.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_tv) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        // The QR image is waited for separately, because it can get its drawable after the dialog
        // shows.
        waitFor(() -> ((ImageView) share.findViewById(R.id.qr_img)).getDrawable() != null);
        share.findViewById(R.id.share_tv).performClick();
        assertFalse(share.isShowing());
        assertEquals("分享", ShadowToast.getTextOfLatestToast());
    }
}
