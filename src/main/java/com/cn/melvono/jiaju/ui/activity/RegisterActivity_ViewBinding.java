/*
 * Binds the register screen's views into RegisterActivity's fields and sends clicks on four of
 * them to the activity's single onClick(View) method. The constructor that takes a root view looks
 * up each id under that root. It casts each view to the field's type and stores it on the
 * activity. unbind reverses this: it clears every field and detaches the four listeners. A binding
 * can be unbound only once, and a second call throws.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;

/**
 * Holds the activity while bound and is set to null in unbind, so a later unbind detects that it
 * already ran.
 */
public final class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners; the
   * activity's own fields are cleared separately.
   */
  private View cvRegisterCountdownView;
  private View registerTvView;
  private View goLoginView;
  private View wxLoginView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is used as the search root, so ids are found anywhere in the
    // activity's layout; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The quoted description goes into ButterKnife's exception message when the id is missing or
    // the view has a different type.
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.etYzmCode = Utils.findRequiredViewAsType(source, R.id.et_yzm_code, "field 'etYzmCode'", ClearEditText.class);
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    // The view is looked up once as a plain View, so the same instance is cast into the field,
    // stored for unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onClick'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    cvRegisterCountdownView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler; the view passed in is the one that was
        // clicked.
        target.onClick(p0);
      }
    });
    target.viewYzm = Utils.findRequiredView(source, R.id.view_yzm, "field 'viewYzm'");
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", PasswordEditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.et_share_code = Utils.findRequiredViewAsType(source, R.id.et_share_code, "field 'et_share_code'", ClearEditText.class);
    target.llLoginBody = Utils.findRequiredViewAsType(source, R.id.ll_login_body, "field 'llLoginBody'", ConstraintLayout.class);
    // The local variable is reused for each clickable view; its earlier value is already stored in
    // cvRegisterCountdownView.
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login, "field 'goLogin' and method 'onClick'");
    target.goLogin = Utils.castView(view, R.id.go_login, "field 'goLogin'", TextView.class);
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onClick'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", TextView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are cleared, which marks this binding as used up.
    this.target = null;

    target.ivLoginLogo = null;
    target.etLoginPhone = null;
    target.view1 = null;
    target.etYzmCode = null;
    target.view4 = null;
    target.cvRegisterCountdown = null;
    target.viewYzm = null;
    target.etLoginPassword = null;
    target.view2 = null;
    target.et_share_code = null;
    target.llLoginBody = null;
    target.registerTv = null;
    target.goLogin = null;
    target.wxLogin = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
