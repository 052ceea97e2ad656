package com.cn.melvono.jiaju.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Helpers for the cart, checkout and order screens. */
public abstract class CartTestBase extends AppTestBase {

    /** Logs in and skips the first-run agreement. */
    protected static void loggedIn() {
        login();
        SPUtils.putBoolean("showDialog", false);
    }

    /** The first view under root showing exactly this text. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest shown dialog holding this text. */
    protected static Dialog dialogWith(String text) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /** Taps the view showing this text in the latest dialog holding it. */
    protected static void tapInDialog(String text) {
        withText(dialogWith(text).getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at this position of a list, after laying it out. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Drags the list's refresh layout (up at its end to load more, down at its top to refresh)
     * while the server fails this path, and once more after it answers again.
     */
    protected static void dragAgainAfterAFailure(View refresh, RecyclerView list, String path, float dy) {
        int end = dy < 0 ? list.getAdapter().getItemCount() - 1 : 0;
        row(list, end);
        dragWhileFailing(refresh, path, dy);
        row(list, end);
        drag(refresh, dy);
    }

    /** The backend replacement's in-memory data, to set up states no screen of this app makes. */
    protected static JsonObject serverRoot() {
        try {
            Field store = server.getClass().getDeclaredField("store");
            store.setAccessible(true);
            Object value = store.get(server);
            Field root = value.getClass().getDeclaredField("root");
            root.setAccessible(true);
            return (JsonObject) root.get(value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Finds a record of the backend replacement's data by a key. */
    protected static JsonObject record(String list, String key, String value) {
        for (JsonElement e : serverRoot().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Waits for the app to start this screen and gives its intent (skipping other intents). */
    protected static Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the screen the app started last, of this class. */
    protected static <T extends Activity> T opened(Class<T> cls) {
        return launch(cls, started(cls));
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the home page's fragment of this class, on the given tab. */
    protected static View homeTab(HomeActivity home, int tab, Class<?> fragment) {
        click(home, tab);
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).findFirst().get().getView();
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String shown(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The view of this id under root but not under excluded. */
    protected static View outside(View root, int id, View excluded) {
        if (root == excluded) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = outside(((ViewGroup) root).getChildAt(i), id, excluded);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
