/*
 * Reviews a received order. The test goes from My's evaluate entry to the order list, opens the
 * review screen for the only order, checks the empty-text toast, adds photos through the grid and
 * submits. It then reads the stored evaluation and the order status from the backend replacement.
 * photo writes small solid-color images into the app's external pictures directory so the picker
 * has files to offer. Each tap on the grid's trailing cell is followed by a wait for one more
 * cell.
 */
package com.cn.melvono.jiaju.cart;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.activity.EvaluateActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.OrderActivity;
import com.cn.melvono.jiaju.ui.fragment.MyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** K12: reviewing a received order with photos from the gallery. */
public class EvaluateActivityTest extends CartTestBase {

    /**
     * Writes an 8 × 8 PNG of one color. mkdirs creates the pictures directory if it is missing,
     * and its result is ignored when the directory already exists.
     */
    private static void photo(String name, int color) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void reviewsAReceivedOrderWithEachPickedPhotoUploadedOnce() throws Exception {
        loggedIn();
        tap(homeTab(launch(HomeActivity.class), R.id.home_network, MyFragment.class).findViewById(R.id.ll_remain_to_be_evaluated));
        OrderActivity orders = opened(OrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        tap(row(list, 0).findViewById(R.id.btn_login_commit));
        EvaluateActivity review = opened(EvaluateActivity.class);
        assertEquals("布艺收纳箱", text(review, R.id.goods_name));
        // Submitting with no text stops at this toast.
        click(review, R.id.btn_password_forget_commit);
        assertEquals("您对宝贝满意吗？留下您的描述吧", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = review.findViewById(R.id.recyclerView);
        photo("a.png", 0xFF3366CC);
        // Row 0 is the grid's only cell before any photo is picked.
        tap(row(grid, 0).findViewById(R.id.iv_particulars));
        waitFor(() -> row(grid, 1) != null);
        // the gallery now offers both photos: three picked in all, each uploaded once
        photo("b.png", 0xFFCC3333);
        tap(row(grid, 1).findViewById(R.id.iv_particulars));
        waitFor(() -> row(grid, 2) != null);
        settle();

        type(review, R.id.evaluate_content, "做工不错");
        click(review, R.id.btn_password_forget_commit);
        waitFor(review::isFinishing);
        JsonArray evaluations = serverRoot().getAsJsonArray("evaluations");
        JsonObject last = evaluations.get(evaluations.size() - 1).getAsJsonObject();
        assertEquals("做工不错", last.get("content").getAsString());
        // img_urls is one comma-joined string, so splitting it counts the uploaded images.
        assertEquals(3, last.get("img_urls").getAsString().split(",").length);
        // Submitting the review also moves the order to status 5.
        assertEquals(5, record("orders", "ordercode", "20240504100004").get("status").getAsInt());
    }
}
