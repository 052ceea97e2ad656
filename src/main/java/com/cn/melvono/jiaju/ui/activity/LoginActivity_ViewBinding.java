/*
 * Binds the login screen's views to LoginActivity fields and routes clicks on four of them to its
 * onClick. The constructor looks up each required view in the source view and assigns the target's
 * fields; views that carry a click listener are also kept in this class's own fields so unbind can
 * detach them. unbind clears every field it set and may run only once per binding.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View tvLoginForgetView;

  private View loginTvView;

  private View wxLoginView;

  private View goRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field in the string if the layout lacks
    // the id or the view has another type.
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", PasswordEditText.class);
    // Lookup and cast are split so the same view object is both stored in the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", AppCompatTextView.class);
    tvLoginForgetView = view;
    // All four clickable views call the same target.onClick, which must tell them apart by the
    // view passed in; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLoginBody = Utils.findRequiredViewAsType(source, R.id.ll_login_body, "field 'llLoginBody'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onClick'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", TextView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view1 and view2 are bound as plain View, with no cast.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.go_register, "field 'goRegister' and method 'onClick'");
    target.goRegister = Utils.castView(view, R.id.go_register, "field 'goRegister'", TextView.class);
    goRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.tvLoginForget = null;
    target.loginTv = null;
    target.llLoginBody = null;
    target.wxLogin = null;
    target.view1 = null;
    target.view2 = null;
    target.goRegister = null;

    // Listeners are cleared so the views no longer hold the activity through the anonymous
    // listeners.
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    goRegisterView.setOnClickListener(null);
    goRegisterView = null;
  }
}
