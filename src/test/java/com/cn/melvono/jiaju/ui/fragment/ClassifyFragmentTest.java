/*
 * Checks the category tree reached by the home screen's home_found tab. Once the left list holds
 * five first-level categories, the right list shows 沙发 and 茶几, and clicking the third left row
 * (index 2) swaps in 餐桌 and 餐椅. Clicking the second right row then opens ProductListActivity,
 * whose grid shows only 软包餐椅.
 */
package com.cn.melvono.jiaju.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.CatalogTestBase;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.ProductListActivity;

import org.junit.Test;

import java.util.Arrays;

/** C6: the category tree. */
public class ClassifyFragmentTest extends CatalogTestBase {

    @Test
    public void treeOpensTheGoodsOfASecondLevelCategory() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_found);
        View page = null;
        // Keeps the view of the last ClassifyFragment the manager holds; with none attached, page
        // stays null and the lookups below throw.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassifyFragment) {
                page = fragment.getView();
            }
        }
        RecyclerView left = page.findViewById(R.id.recyclerView);
        RecyclerView right = page.findViewById(R.id.recyclerView2);
        waitFor(() -> left.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("沙发", "茶几"), shown(right, R.id.shop_name));
        clickItem(left, 2);
        assertEquals(Arrays.asList("餐桌", "餐椅"), shown(right, R.id.shop_name));
        clickItem(right, 1);
        ProductListActivity products = next(ProductListActivity.class);
        RecyclerView grid = products.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("软包餐椅"), shown(grid, R.id.tv_shopName));
    }
}
