/*
 * Tests goods search, which open starts from the home search box and stores in the search and grid
 * fields. A search runs from the button, a pull to refresh or the keyboard search action. The
 * seeded goods hold eleven matches for an empty word at ten a page. The tests check that results
 * are trimmed and paged, that a new word restarts at page one, that a failed load-more retries the
 * same page and that a short page stops paging.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.CatalogTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** C8: search goods. */
public class SeachGoodsActivtiyTest extends CatalogTestBase {

    /**
     * Set by open, which each test calls first.
     */
    private SeachGoodsActivtiy search;
    private RecyclerView grid;

    private void open() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.tv_search);
        search = next(SeachGoodsActivtiy.class);
        grid = search.findViewById(R.id.recycle);
    }

    @Test
    public void searchFindsGoodsAndOpensOne() {
        open();
        // The spaces around the word still match both sofas, so the query is trimmed.
        type(search, R.id.edit_seach, " 沙发 ");
        click(search, R.id.seach_btn);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("北欧布艺三人沙发", "真皮单人沙发"), shown(grid, R.id.tv_shopName));
        clickItem(grid, 1);
        // The second result has shop_id "2".
        assertEquals("2", next(GoodsDetailActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void noResultsSaysSoAndEndsTheRefresh() {
        open();
        type(search, R.id.edit_seach, "钢琴");
        // Pulling to refresh searches with the current word.
        pull(search.findViewById(R.id.refresh));
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // No results leaves the grid empty, and the refresh must end, or the next pull would not
        // load the two sofas.
        assertEquals(0, grid.getAdapter().getItemCount());
        type(search, R.id.edit_seach, "沙发");
        pull(search.findViewById(R.id.refresh));
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void loadMoreAppendsAndANewSearchStartsFromPageOne() {
        open();
        // an empty word finds all 11 goods, ten a page
        click(search, R.id.seach_btn);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        scrollToEnd(search.findViewById(R.id.refresh));
        // The second page adds only the eleventh item.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
        type(search, R.id.edit_seach, "沙发");
        // A new word restarts at page one, so the count drops to 2 instead of growing.
        click(search, R.id.seach_btn);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        open();
        click(search, R.id.seach_btn);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // Failing starts after the first page loaded, so only the page-two request fails.
        server.failing.add("/app/home/selectShopListBySearch");
        scrollToEnd(search.findViewById(R.id.refresh));
        waitFor(() -> "服务器繁忙，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // the scroll and the drag may both have asked; both answers land before the next try
        settle();
        server.failing.clear();
        // A count of exactly 11 shows page two was asked for again; had the page moved on, nothing
        // more would load and the count would stay at 10.
        scrollToEnd(search.findViewById(R.id.refresh));
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aShortPageEndsPaging() {
        open();
        type(search, R.id.edit_seach, "沙发");
        // Searches through the keyboard's search action instead of the button.
        search.<EditText>findViewById(R.id.edit_seach).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        scrollToEnd(search.findViewById(R.id.refresh));
        // Two results are fewer than a page, so scrolling to the end adds nothing and must not
        // show the no-data toast.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertNotEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
