/*
 * Checks the My page of HomeActivity, opened by the home_network tab after login. It covers the
 * account values from the test server, copying the invite code, and the customer-service chat. It
 * also checks that answers arriving after HomeActivity is destroyed start nothing. openMyPage()
 * stores showDialog as false, launches, and waits until tv_integral reads 500 before any check.
 */
package com.cn.melvono.jiaju.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.activity.ChatAc;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** M1 the My page refreshed from the server, the invite code; M8 customer-service chat from My. */
public class MyFragmentTest extends AppTestBase {

    private View openMyPage() {
        login();
        SPUtils.putBoolean("showDialog", false);
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_network);
        // Drops intents queued during launch, so later checks of started activities see only those
        // the page causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // findFirst().get() throws if no MyFragment is attached yet.
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        waitFor(() -> "500".equals(text(page, R.id.tv_integral)));
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAccountFromTheServerAndCopiesTheInviteCode() {
        View page = openMyPage();
        assertEquals("测试用户", text(page, R.id.tv_name));
        assertEquals("300.50", text(page, R.id.tv_wallet));
        assertEquals("2", text(page, R.id.tv_discounts));
        assertEquals("1", text(page, R.id.obligation));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_evaluated1).getVisibility());

        // Friends_share puts the invite code, 1 here, on the clipboard and shows a toast.
        page.findViewById(R.id.Friends_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersArrivingAfterHomeIsClosedAreDropped() {
        login();
        SPUtils.putBoolean("showDialog", false);
        // Built through a controller rather than launch(), so the test can drive the activity to
        // destroy itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        click(controller.get(), R.id.home_network);
        View page = controller.get().findViewById(R.id.Customer_service);
        // tv_integral is searched from the root view because page is the Customer_service view,
        // not the fragment's view.
        waitFor(() -> "500".equals(text(page.getRootView(), R.id.tv_integral)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.performClick();
        // Coming back to the page asks for the profile again; both answers arrive after Home is closed.
        controller.pause().resume().pause().stop().destroy();
        settle();
        // The Customer_service click, which in the next test starts ChatAc only after a wait, must
        // start nothing once Home is destroyed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensTheChatWhereASentMessageIsListed() {
        View page = openMyPage();
        page.findViewById(R.id.Customer_service).performClick();
        // The chat is started some time after the click, not at once, hence the wait.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ChatAc chat = next(ChatAc.class);
        type(chat, R.id.et_message, "你好，请问何时发货");
        click(chat, R.id.btn_send);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Measured and laid out by hand so the RecyclerView creates its holders and
        // findViewHolderForAdapterPosition(0) finds one.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("你好，请问何时发货", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // Sending also empties the input box.
        assertTrue(text(chat, R.id.et_message).isEmpty());
    }
}
