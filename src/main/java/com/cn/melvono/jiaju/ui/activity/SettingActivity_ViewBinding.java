/*
 * Wires the settings screen's views to SettingActivity through ButterKnife. The constructor looks
 * up each required view under the source view and stores three of them in the activity's fields.
 * Clicks from seven of the views go to the activity's single onClick, which has to tell them apart
 * by the view it receives. unbind undoes this once, and a second call throws.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

public final class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null by the first unbind, which
   * is how a repeated call is detected.
   */
  private SettingActivity target;

  /**
   * Each View field like this one keeps a clicked view so unbind can detach its listener later.
   */
  private View view7f090434;

  private View view7f090433;

  private View view7f090436;

  private View view7f090438;

  private View view7f090432;

  private View view7f090431;

  private View view7f090435;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view has this id. The string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sb_setting_cache, "field 'mCleanCacheView' and method 'onClick'");
    target.mCleanCacheView = Utils.castView(view, R.id.sb_setting_cache, "field 'mCleanCacheView'", SettingBar.class);
    view7f090434 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_auto, "field 'mAutoLoginView' and method 'onClick'");
    target.mAutoLoginView = Utils.castView(view, R.id.sb_setting_auto, "field 'mAutoLoginView'", SettingBar.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch is bound only as a field and gets no listener, so unbind only clears its field.
    target.mAutoSwitchView = Utils.findRequiredViewAsType(source, R.id.sb_setting_switch, "field 'mAutoSwitchView'", SwitchButton.class);
    // Views bound only for clicks are not stored on the activity. All seven listeners pass the
    // clicked view to the same onClick.
    view7f090436 = Utils.findRequiredView(source, R.id.sb_setting_language, "method 'onClick'");
    view7f090436.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090438 = Utils.findRequiredView(source, R.id.sb_setting_update, "method 'onClick'");
    view7f090438.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090432 = Utils.findRequiredView(source, R.id.sb_setting_agreement, "method 'onClick'");
    view7f090432.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090431 = Utils.findRequiredView(source, R.id.sb_setting_about, "method 'onClick'");
    view7f090431.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090435 = Utils.findRequiredView(source, R.id.sb_setting_exit, "method 'onClick'");
    view7f090435.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Fails loudly on a second call instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCleanCacheView = null;
    target.mAutoLoginView = null;
    target.mAutoSwitchView = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
  }
}
