package com.cn.melvono.jiaju;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cn.melvono.jiaju.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import shopserver.ShopServer;

/** Runs the app under Robolectric against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The account that the backend replacement's seed holds. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    /** Started before ServerUrl loads, so that the app's setting points at it. */
    protected static final ShopServer server = ShopServer.startOnce();

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        // Butter Knife lets clicks through again from a main-thread post, which a test that ended before idling dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger drag on the view by dy pixels (down is positive), then release. */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One drag on the refresh layout while the server fails this path, until the failure's toast shows. */
    protected static void dragWhileFailing(View refresh, String path, float dy) {
        server.failing.add(path);
        ShadowToast.reset();
        drag(refresh, dy);
        waitFor(() -> "服务器繁忙，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        server.failing.clear();
    }

    /** Lets the answers to requests already sent arrive. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen the app started last, which must be of the given class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Logs the seeded account in through the login screen, as a user does. */
    protected static void login() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_password, PASSWORD);
        click(login, R.id.login_tv);
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
