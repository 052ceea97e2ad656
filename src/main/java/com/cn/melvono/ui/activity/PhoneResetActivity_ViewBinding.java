/*
 * Binds PhoneResetActivity's phone and code inputs, countdown view and commit button to views in
 * the layout. Clicks on the countdown and commit views go to the activity's onClick. unbind clears
 * those four fields and both listeners, and it throws if it is called a second time.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.hjq.widget.view.CountdownView;

public final class PhoneResetActivity_ViewBinding implements Unbinder {
  private PhoneResetActivity target;

  private View view7f090128;

  private View view7f0900ba;

  @UiThread
  public PhoneResetActivity_ViewBinding(PhoneResetActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneResetActivity_ViewBinding(final PhoneResetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_code, "field 'mCodeView'", EditText.class);
    // A missing id makes the lookup fail. The view is kept in view7f090128 so unbind can later
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.cv_phone_reset_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_phone_reset_countdown, "field 'mCountdownView'", CountdownView.class);
    view7f090128 = view;
    // The debouncing listener forwards to onClick and filters out rapid repeated taps, which
    // matters for a control that starts a countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button follows the same pattern, and its view is kept in view7f0900ba.
    view = Utils.findRequiredView(source, R.id.btn_phone_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_phone_reset_commit, "field 'mCommitView'", Button.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // Removes both listeners so the views no longer hold references to the activity.
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
