/*
 * Tests the shop page for owner "101", which open launches, then waits until both the shop name
 * and four goods are shown. Clicking the price sort changes the order: the first click puts 推拉门衣柜
 * first and the second puts 落地书架 first. The tests also check that a failed refresh ends, and that
 * sorting after a load-more shows the new order from page one.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.CatalogTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** C9: the shop page. */
public class ShopActivityTest extends CatalogTestBase {

    private ShopActivity shop;
    private RecyclerView grid;

    private void open() {
        shop = launch(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("userid", "101"));
        grid = shop.findViewById(R.id.recyclerView);
        // The name and the goods fill in independently, so both are awaited.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && text(shop, R.id.tv_shop_name).length() > 0);
    }

    @Test
    public void showsTheOwnerAndSortsTheGoods() {
        open();
        assertEquals("简约家居旗舰店", text(shop, R.id.tv_shop_name));
        assertEquals(Arrays.asList("北欧布艺三人沙发", "岩板茶几", "落地书架", "推拉门衣柜"), shown(grid, R.id.tv_shopName));
        click(shop, R.id.viewShopSortPrice);
        waitFor(() -> shown(grid, R.id.tv_shopName).indexOf("推拉门衣柜") == 0);
        // The price sort label is marked selected once that sort is active.
        assertTrue(shop.findViewById(R.id.textShopPrice).isSelected());
        click(shop, R.id.viewShopSortPrice);
        waitFor(() -> shown(grid, R.id.tv_shopName).indexOf("落地书架") == 0);
        clickItem(grid, 0);
        // After the second sort the first item has shop_id "9".
        assertEquals("9", next(GoodsDetailActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void aFailedRefreshEndsSoTheNextPullLoadsTheGoods() {
        server.failing.add("/app/home/selectShopListByUserid");
        shop = launch(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("userid", "101"));
        grid = shop.findViewById(R.id.recyclerView);
        // Only the name is awaited here, because the goods request fails.
        waitFor(() -> text(shop, R.id.tv_shop_name).length() > 0);
        pull(shop.findViewById(R.id.smart_refresh));
        settle();
        server.failing.clear();
        pull(shop.findViewById(R.id.smart_refresh));
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
    }

    @Test
    public void resortAfterLoadMoreShowsTheNewOrderFromTheStart() {
        open();
        // Load-more runs with all four goods already shown; settle lets its answer land before the
        // sort.
        scrollToEnd(shop.findViewById(R.id.smart_refresh));
        settle();
        click(shop, R.id.viewShopSortPrice);
        waitFor(() -> shown(grid, R.id.tv_shopName).indexOf("推拉门衣柜") == 0);
        // The re-sort starts again at page one, so the count stays 4 instead of appending.
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
