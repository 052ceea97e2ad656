/*
 * Binds FeedbackActivity's text field and commit button, with a click on the button calling the
 * activity's no-argument onViewClicked. unbind clears both fields and the button's listener, and
 * throws if called twice.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;

public final class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View view7f0900aa;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The decor view is the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Throws if et_special_txt is missing or is not an EditText.
        target.etSpecialTxt = Utils.findRequiredViewAsType(source, R.id.et_special_txt, "field 'etSpecialTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_special_commit, "field 'btnSpecialCommit' and method 'onViewClicked'");
        target.btnSpecialCommit = Utils.castView(view, R.id.btn_special_commit, "field 'btnSpecialCommit'", AppCompatButton.class);
        // Kept so unbind can detach the listener.
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, since only one view is wired to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSpecialTxt = null;
        target.btnSpecialCommit = null;

        // Drops the listener, which holds a reference to the activity.
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
    }
}
