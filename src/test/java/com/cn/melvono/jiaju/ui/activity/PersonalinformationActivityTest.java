/*
 * Tests editing the avatar, sex and nickname on the profile screen, which openProfile reaches
 * through settings after logging in. Avatar and sex are picked from a menu dialog with choose, and
 * the nickname is edited on its own screen. Each test waits until the stored user bean reflects
 * the change.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

/** A9 avatar, A10 sex, A11 nickname on the profile screen. */
public class PersonalinformationActivityTest extends AppTestBase {

    private static PersonalinformationActivity openProfile() {
        login();
        SetActivity set = launch(SetActivity.class);
        click(set, R.id.Personal_information);
        return next(PersonalinformationActivity.class);
    }

    /** Picks an entry of the menu dialog shown last. */
    private static void choose(int position) {
        // The menu is the dialog shown last, the one opened by the click just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_menu_list);
        // A fixed 480 by 800 layout binds the rows, so the row at the position has a view holder
        // to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted, such as closing the dialog and sending the
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsAnAvatarFromTheGallery() throws Exception {
        PersonalinformationActivity profile = openProfile();
        // The stub image is put in the app's external Pictures folder as me.png, so menu entry 1
        // has a file to upload.
        Files.copy(Paths.get("stubs/server/files/u1.png"),
                profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toPath().resolve("me.png"));
        click(profile, R.id.head_img);
        choose(1);
        // The uploaded avatar URL must point at the stub server's /files/up_ path.
        waitFor(() -> profile.userBean().getHeadImg().startsWith(server.baseUrl() + "/files/up_"));
    }

    @Test
    public void changesTheSex() {
        PersonalinformationActivity profile = openProfile();
        click(profile, R.id.sex);
        // Entry 1 of the sex menu must end with the user's sex stored as "女".
        choose(1);
        waitFor(() -> "女".equals(profile.userBean().getSex()));
    }

    @Test
    public void changesTheNickname() {
        PersonalinformationActivity profile = openProfile();
        click(profile, R.id.nick_name);
        ModifyTheNicknameActivity modify = next(ModifyTheNicknameActivity.class);
        // The save action is the third child of the title bar.
        View save = ((ViewGroup) modify.findViewById(R.id.tv_time_title)).getChildAt(2);
        // A single space counts as empty and is refused, so the nickname is trimmed before the
        // check.
        type(modify, R.id.et_nickname, " ");
        save.performClick();
        assertEquals("请输入昵称", getTextOfLatestToast());
        type(modify, R.id.et_nickname, "新昵称");
        save.performClick();
        waitFor(modify::isFinishing);
        assertEquals("新昵称", profile.userBean().getNickname());
        // Changing the nickname must not log the user out.
        assertTrue(profile.isLogin());
    }
}
