// Stand-in for the hjq base library's BaseActivity: only the result callback type the app uses.
package com.hjq.base;

import android.content.Intent;

import androidx.annotation.Nullable;

public final class BaseActivity {

    private BaseActivity() {}

    /**
     * Receives the result of an activity started for a result.
     */
    public interface ActivityCallback {

        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
