/*
 * Connects BindingMobilePhoneActivity to its layout. Each annotated field is looked up by id under
 * a root view and assigned to the activity, and the countdown view and the confirm button get
 * listeners that forward to onViewClicked. The two clickable views are kept in fields so that
 * unbind can detach their listeners and clear every field it set.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.CountdownView;

public class BindingMobilePhoneActivity_ViewBinding implements Unbinder {
  private BindingMobilePhoneActivity target;

  private View view2131296426;

  private View view2131296567;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public BindingMobilePhoneActivity_ViewBinding(BindingMobilePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if its id is missing from the layout under source.
   */
  public BindingMobilePhoneActivity_ViewBinding(final BindingMobilePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", TitleBar.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The countdown view is both a field and a click source, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    view2131296567 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edShareCode = Utils.findRequiredViewAsType(source, R.id.et_share_code, "field 'edShareCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared first. After that the activity's bound fields
   * are null and both listeners are removed.
   */
  @Override
  public void unbind() {
    BindingMobilePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTestTitle = null;
    target.view = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.view01 = null;
    target.tvCode = null;
    target.etCode = null;
    target.cvRegisterCountdown = null;
    target.edShareCode = null;

    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
