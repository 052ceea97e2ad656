/*
 * Covers the business cooperation form, feedback and about-us screens, each opened from the My tab
 * that myPage shows after logging in. The form tests click submit after each field so each
 * required-field toast appears in order. Server refusals are produced by removing or replacing the
 * stored "authorization" token before the final submit.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.os.Looper;
import android.view.View;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.utils.SPUtils;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

/** A14 business cooperation, A15 feedback, A16 about us, opened from the My page. */
public class MyPagesTest extends AppTestBase {

    /**
     * Logs in first, so the My tab shows the logged-in page instead of routing to login.
     */
    private static HomeActivity myPage() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_network);
        return home;
    }

    @Test
    public void sendsABusinessCooperationRequest() {
        click(myPage(), R.id.business_cooperation);
        BusinessCooperationActivity form = next(BusinessCooperationActivity.class);
        click(form, R.id.tv_buyer);
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_phone, "13900000003");
        type(form, R.id.et_comments, "想合作");
        click(form, R.id.tv_commit);
        waitFor(() -> "提交成功".equals(getTextOfLatestToast()));
        // The success toast comes before the screen closes; the close is delayed, so the main
        // looper is advanced one second before checking again.
        assertFalse(form.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(form.isFinishing());
    }

    @Test
    public void businessCooperationRefusesEmptyFieldsAndShowsAFailure() {
        click(myPage(), R.id.business_cooperation);
        BusinessCooperationActivity form = next(BusinessCooperationActivity.class);
        click(form, R.id.tv_commit);
        assertEquals("请输入名字", getTextOfLatestToast());
        type(form, R.id.et_name, "张三");
        click(form, R.id.tv_commit);
        assertEquals("请输入电话号码", getTextOfLatestToast());
        type(form, R.id.et_phone, "13900000003");
        click(form, R.id.tv_commit);
        assertEquals("请输入留言", getTextOfLatestToast());
        // 没有令牌时服务器拒绝
        SPUtils.remove("authorization");
        // The comment is typed only after the token is gone, so this fourth click passes every
        // local check and sends the request without a token.
        type(form, R.id.et_comments, "想合作");
        click(form, R.id.tv_commit);
        waitFor(() -> "提交失败，请稍后重试".equals(getTextOfLatestToast()));
    }

    @Test
    public void sendsFeedback() {
        click(myPage(), R.id.feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Empty content is refused locally, before any request.
        click(feedback, R.id.btn_special_commit);
        assertEquals("请输入反馈内容", getTextOfLatestToast());
        type(feedback, R.id.et_special_txt, "很好用");
        click(feedback, R.id.btn_special_commit);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", getTextOfLatestToast());
    }

    @Test
    public void feedbackWithAStaleTokenShowsTheServersRefusal() {
        click(myPage(), R.id.feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The stale value is set after the screen opened, so only the submit carries it, and the
        // server answers with the session-expired toast.
        SPUtils.putString("authorization", "stale");
        type(feedback, R.id.et_special_txt, "很好用");
        click(feedback, R.id.btn_special_commit);
        waitFor(() -> "登录已失效，请重新登录".equals(getTextOfLatestToast()));
        // A refused submit keeps the screen open so the user can retry.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void showsAboutUs() {
        click(myPage(), R.id.About_the_source);
        AboutUsActivity about = next(AboutUsActivity.class);
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText searches the whole window for the app name; a non-empty result means
        // the name is shown somewhere on the page.
        about.getWindow().getDecorView().findViewsWithText(shown, about.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
    }
}
