/*
 * Starts the home screen with no one logged in and checks, in one pass, the agreement dialog, the
 * home list, tab switching and the double back press to exit.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** S1: the start, logged out. */
public class HomeActivityTest extends AppTestBase {

    @Test
    public void startsLoggedOutWithItsPagesAndTheAgreement() {
        HomeActivity home = launch(HomeActivity.class);
        // Several dialogs can be shown, so the agreement is picked out as the one holding the
        // agree button; agreeing dismisses it and stores showDialog as false.
        Dialog agreement = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.tv_agree) != null).findFirst().get();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_agree).performClick();
        assertFalse(agreement.isShowing());
        assertFalse(SPUtils.getBoolean("showDialog", true));

        // The home list is found under the id btn_register_commit and must fill from the server.
        RecyclerView homeList = home.findViewById(R.id.btn_register_commit);
        waitFor(() -> homeList.getAdapter().getItemCount() > 0);

        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        click(home, R.id.home_found);
        assertEquals(1, pager.getCurrentItem());
        // The message and network tabs need a login, so each opens the login screen and the pager
        // stays on page 1.
        click(home, R.id.home_message);
        next(LoginActivity.class);
        click(home, R.id.home_network);
        next(LoginActivity.class);
        assertEquals(1, pager.getCurrentItem());
        click(home, R.id.menu_home);
        assertEquals(0, pager.getCurrentItem());

        // The clock is moved on first, so the next back press counts as a first press and only
        // shows the exit hint; a second press right after finishes the activity once 300 ms have
        // been idled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.onBackPressed();
        assertEquals(home.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(home.isFinishing());
    }

}
