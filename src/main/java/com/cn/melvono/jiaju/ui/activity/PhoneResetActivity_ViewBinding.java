/*
 * Connects PhoneResetActivity's phone field, code field, countdown view and commit button to views
 * under a root view. Clicks on the countdown and the commit button go to the activity's onClick,
 * which must tell them apart by id. Both text inputs are bound as editable fields. unbind clears
 * the four fields and both listeners and can run only once.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.view.CountdownView;

public final class PhoneResetActivity_ViewBinding implements Unbinder {

  /**
   * A null target means unbind already ran.
   */
  private PhoneResetActivity target;

  private View countdownClickView;
  private View commitClickView;

  public PhoneResetActivity_ViewBinding(PhoneResetActivity target) {
    // Searches from the window's decor view, so all four ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneResetActivity_ViewBinding(final PhoneResetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_code, "field 'mCodeView'", EditText.class);
    // The countdown view is both a field and a click source, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.cv_phone_reset_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_phone_reset_countdown, "field 'mCountdownView'", CountdownView.class);
    countdownClickView = view;
    // Debouncing drops repeat clicks until the pending one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_phone_reset_commit, "field 'mCommitView'", Button.class);
    commitClickView = view;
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
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // Removing the listeners releases the anonymous listeners, which reference the activity.
    countdownClickView.setOnClickListener(null);
    countdownClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
