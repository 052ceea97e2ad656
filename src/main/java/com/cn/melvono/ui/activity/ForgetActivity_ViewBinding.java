/*
 * Fills ForgetActivity's view fields from the layout and routes taps on the countdown, next-step
 * and submit views to its onViewClicked. Views are looked up under a root view, which defaults to
 * the window's decor view. The three clickable views are also kept here so unbind can detach their
 * listeners. unbind nulls every field it set and may run only once.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.ISCountdownView;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value marks the bindings as already cleared.
   */
  private ForgetActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the next two
   * fields.
   */
  private View cvRegCountdownView;

  private View nextStepView;

  private View submitTvView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type. The quoted text names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The view is found once and then used both for the typed field and for attaching the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cv_reg_countdown, "field 'cvRegCountdown' and method 'onViewClicked'");
    target.cvRegCountdown = Utils.castView(view, R.id.cv_reg_countdown, "field 'cvRegCountdown'", ISCountdownView.class);
    cvRegCountdownView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps reaches onViewClicked
    // once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'step1'", ConstraintLayout.class);
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_old_pwd, "field 'editOldPwd'", EditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
    target.againEditNewPwd = Utils.findRequiredViewAsType(source, R.id.again_edit_new_pwd, "field 'againEditNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'step2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.editPhone = null;
    target.cvRegCountdown = null;
    target.editYzm = null;
    target.nextStep = null;
    target.step1 = null;
    target.editOldPwd = null;
    target.editNewPwd = null;
    target.againEditNewPwd = null;
    target.submitTv = null;
    target.step2 = null;

    // Removing the listener drops the anonymous listener that captured target, so the view no
    // longer points back to the activity.
    cvRegCountdownView.setOnClickListener(null);
    cvRegCountdownView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
