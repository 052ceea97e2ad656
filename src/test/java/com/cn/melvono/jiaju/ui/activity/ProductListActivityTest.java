/*
 * Tests the goods list of category "1", which is expected to hold three goods. Loading more and
 * then refreshing must leave exactly those three, shown in order, and tapping one opens its detail
 * page with its shop id. The second test makes the list request fail through server.failing to
 * check that a failed refresh ends and the next pull loads the goods.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.CatalogTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** C7: the goods of a category, refresh and load more. */
public class ProductListActivityTest extends CatalogTestBase {

    @Test
    public void listsRefreshesAndLoadsMore() {
        ProductListActivity products = launch(ProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("typeId", "1"));
        RecyclerView grid = products.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        ViewGroup refresh = products.findViewById(R.id.smart_refresh);
        // Loading past the only page must not add items, and the refresh that follows must replace
        // the list rather than append to it.
        scrollToEnd(refresh);
        pull(refresh);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("北欧布艺三人沙发", "真皮单人沙发", "岩板茶几"), shown(grid, R.id.tv_shopName));
        // The third item, at position 2, has shop_id "3".
        clickItem(grid, 2);
        assertEquals("3", next(GoodsDetailActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void aFailedRefreshEndsSoTheNextPullLoadsTheGoods() {
        // Added before launch, so the first load fails as well.
        server.failing.add("/app/home/selectShopListByTypeId");
        ProductListActivity products = launch(ProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("typeId", "1"));
        RecyclerView grid = products.findViewById(R.id.recyclerView);
        ViewGroup refresh = products.findViewById(R.id.smart_refresh);
        pull(refresh);
        // The failed answers land before failing is cleared, so the second pull is the one that
        // succeeds.
        settle();
        server.failing.clear();
        pull(refresh);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
    }
}
