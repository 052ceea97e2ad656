/*
 * Opens goods detail pages from the test server by shop_id and drives them as a user would. It
 * covers the banner of images and video, the spec dialog behind buy now, add to cart and spec
 * choice, the reviews, and customer service. open stores the activity and banner in fields that
 * page and spec use, so open runs first in every test, and it returns once the goods name is
 * filled. Logged-out checks come before login(), and the same screen then updates in place. get
 * reads server state directly to confirm what the app sent.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.BuyShop;
import com.cn.melvono.jiaju.ui.CatalogTestBase;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import shopserver.SeedChange;

/** C10 to C16: goods detail, its images and video, the spec dialog, reviews and customer service. */
public class GoodsDetailActivityTest extends CatalogTestBase {

    /**
     * Set by open and read by page and spec.
     */
    private GoodsDetailActivity detail;
    private Banner banner;

    private void open(String id) {
        detail = launch(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("shop_id", id));
        banner = detail.findViewById(R.id.goods_img);
        // A non-empty goods name marks that the detail response has arrived and filled the views.
        waitFor(() -> text(detail, R.id.goods_name).length() > 0);
    }

    /** The banner page of the given index, shown and laid out. */
    private View page(int index) {
        // With more than one image, the banner's adapter positions are offset by getStartPosition,
        // so index 2 maps to getStartPosition() + 2; with one image, index and position match.
        int position = banner.getRealCount() > 1 ? banner.getStartPosition() + index : index;
        // false skips the scroll animation so the page can be bound without running it.
        banner.setCurrentItem(position, false);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which is where the
        // page's holder is looked up.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private Dialog spec(int button) {
        click(detail, button);
        // The dialog opened by the click is the latest one; the assert fails if the button opened
        // nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String get(String path) throws Exception {
        // Reads the whole response body from the test server as UTF-8, bypassing the app.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void showsTheGoodsWithPricesHiddenUntilLogin() {
        open("1");
        // While logged out the price shows a dash and the original price is hidden; volume, shop,
        // first review and three thumbnails come from goods 1's seed.
        assertEquals("成交量: 320", text(detail, R.id.volume));
        assertEquals("￥ -", text(detail, R.id.current_price));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.original_price).getVisibility());
        assertEquals(4, banner.getRealCount());
        assertEquals("简约家居旗舰店", text(detail, R.id.shop_tv));
        assertEquals("质量很好，坐着很舒服，颜色和图片一致。", text(detail, R.id.evl_content));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Buying while logged out opens login; after login() the same detail screen shows real
        // prices without being reopened.
        click(detail, R.id.now_buy);
        next(LoginActivity.class);
        login();
        waitFor(() -> text(detail, R.id.current_price).startsWith("¥1299"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.original_price).getVisibility());
        assertTrue(text(detail, R.id.original_price).startsWith("¥1699"));
    }

    @Test
    public void aSingleImageIsShownAndOpensFullScreen() {
        open("2");
        ImageView image = (ImageView) page(0);
        // Goods 2 has one image, so page 0 is the image view itself and the full-screen viewer
        // opens with one page.
        waitFor(() -> image.getDrawable() != null);
        image.performClick();
        ImageActivity full = next(ImageActivity.class);
        assertEquals(1, ((ViewPager) full.findViewById(R.id.vp_image_pager)).getAdapter().getCount());
    }

    @Test
    public void tappedImagesOpenFullScreenAtThatImage() {
        open("1");
        // Page 0 of goods 1 is the video cover, so banner page 2 is image 1 in the viewer, which
        // holds three images against the banner's four pages.
        page(2).performClick();
        ImageActivity full = next(ImageActivity.class);
        assertEquals(1, ((ViewPager) full.findViewById(R.id.vp_image_pager)).getCurrentItem());
        assertEquals(3, ((ViewPager) full.findViewById(R.id.vp_image_pager)).getAdapter().getCount());
        // Thumbnail 2 in the lower list opens the viewer at index 2, so that list maps straight
        // onto viewer positions.
        clickItem(detail.findViewById(R.id.recyclerView), 2);
        full = next(ImageActivity.class);
        assertEquals(2, ((ViewPager) full.findViewById(R.id.vp_image_pager)).getCurrentItem());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the cover for real
    public void theVideoPlaysAndResumesWhereItStopped() {
        open("1");
        View cover = page(0);
        // Play is pressed only once the cover has been decoded into a bitmap background, which
        // needs the native graphics mode.
        waitFor(() -> cover.getBackground() instanceof BitmapDrawable);
        cover.findViewById(R.id.play).performClick();
        // Peeked rather than taken, so next can still open PlayVideoActivity from this intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(intent.getStringExtra("video_url").endsWith("video1.mp4"));
        PlayVideoActivity video = next(PlayVideoActivity.class);
        // less than the banner's own turn, so that the video page stays in front
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        video.onBackPressed();
        // Play is pressed again inside the wait until a launch carries a seek of at least 2000 ms,
        // the two seconds advanced before Back.
        waitFor(() -> {
            page(0).findViewById(R.id.play).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("seek", 0) >= 2000;
        });
    }

    @Test
    public void buttonsWaitForTheGoods() {
        // Failing the detail request leaves the goods unloaded; once the error toast shows, the
        // shop, reviews and spec buttons must start nothing.
        server.failing.add("/app/shop/selectShopByid");
        detail = launch(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("shop_id", "1"));
        waitFor(() -> "服务器繁忙，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        click(detail, R.id.in_shop);
        click(detail, R.id.evl_more);
        click(detail, R.id.specifications_tv);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void buyNowOrdersTheChosenSpecAndQuantity() {
        login();
        open("1");
        Dialog dialog = spec(R.id.now_buy);
        // Picks spec row 1, priced 1599; plus makes the quantity 2, so the order total is 2 x 1599
        // = 3198.
        clickItem(dialog.findViewById(R.id.specification_recycle), 1, R.id.specification_tv);
        assertEquals("¥1599.00", ((TextView) dialog.findViewById(R.id.money)).getText().toString());
        dialog.findViewById(R.id.jia_btn).performClick();
        dialog.findViewById(R.id.now_buy).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The order reaches BuyShopActivity as a parcelable extra; its total and first SKU name
        // show what the dialog chose.
        BuyShop order = (BuyShop) shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getParcelableExtra("buyShop");
        assertEquals(3198, order.getTotal_money(), 0.001);
        assertEquals("四人位", order.getShop().get(0).getShopList().get(0).getSku_name());
        assertNotNull(next(BuyShopActivity.class));
    }

    @Test
    public void theTotalStartsFromTheFirstSpecsPrice() {
        // The goods price is set to 799; 1798 is 2 x 899, not 2 x 799, so the dialog total is
        // taken from the first spec rather than the goods price.
        SeedChange.price(server, "3", 799);
        open("3");
        Dialog dialog = spec(R.id.specifications_tv);
        dialog.findViewById(R.id.jia_btn).performClick();
        assertEquals("¥1798.00", ((TextView) dialog.findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void quantityStaysAtLeastOne() {
        open("1");
        Dialog dialog = spec(R.id.specifications_tv);
        // Minus at quantity 1 is refused with a toast, and the count stays 1.
        dialog.findViewById(R.id.jian_btn).performClick();
        assertEquals("最少选择一个", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.goods_num)).getText().toString());
    }

    @Test
    public void addToCartKeepsTheLineOnTheServer() throws Exception {
        login();
        open("1");
        Dialog dialog = spec(R.id.add_buy);
        // Chooses colour row 1 before adding; the cart read back must contain this goods and that
        // colour.
        clickItem(dialog.findViewById(R.id.color_recycle), 1, R.id.color_tv);
        dialog.findViewById(R.id.add_buy).performClick();
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads user 1's first cart page straight from the server, independent of the app's cart
        // screen.
        String cart = get("/app/shop/selectOrderShopsByUserid?userid=1&page=1&rows=10");
        assertTrue(cart, cart.contains("\"shop_name\":\"北欧布艺三人沙发\"") && cart.contains("墨绿"));
    }

    @Test
    public void allReviewsAreListed() {
        open("1");
        click(detail, R.id.evl_more);
        CommodityEvaluationActivity reviews = next(CommodityEvaluationActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        // Goods 1 has one review; the count must still be 1 after the pull, so a refresh replaces
        // the rows rather than appending.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("质量很好，坐着很舒服，颜色和图片一致。", shown(list, R.id.evl_content).get(0));
        pull(reviews.findViewById(R.id.smart_refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aFailedReviewRefreshEndsSoTheNextPullLoadsThem() {
        open("1");
        click(detail, R.id.evl_more);
        // The review path fails from the moment the screen opens. settle lets the failed refresh
        // end before the failure is cleared, so the second pull can start and load the review.
        server.failing.add("/app/shop/selectShopEvaByUserid");
        CommodityEvaluationActivity reviews = next(CommodityEvaluationActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        pull(reviews.findViewById(R.id.smart_refresh));
        settle();
        server.failing.clear();
        pull(reviews.findViewById(R.id.smart_refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void customerServiceOpensTheChatAfterLogin() {
        open("1");
        // Logged out, customer service sends the user to login first; after login the second tap
        // opens the chat.
        click(detail, R.id.service);
        next(LoginActivity.class);
        login();
        click(detail, R.id.service);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(next(ChatAc.class));
    }
}
