// Stand-in for the hjq ToastUtils library: shows an Android Toast with the application context.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Handler sHandler;

    private ToastUtils() {}

    /**
     * 在显示前调用一次
     */
    public static void init(Application application) {
        sApplication = application;
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(int id) {
        checkInit();
        show(sApplication.getString(id));
    }

    public static void show(CharSequence text) {
        checkInit();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show());
        }
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
    }
}
