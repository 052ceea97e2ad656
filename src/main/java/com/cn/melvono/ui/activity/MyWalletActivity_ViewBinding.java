/*
 * Fills MyWalletActivity's view fields from the window's views and sends the commit button's
 * clicks to onViewClicked. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in source and throws if a required view is missing or
 * has the wrong type. unbind undoes this: it nulls every field and removes the click listener, and
 * a second call throws IllegalStateException.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.hjq.bar.TitleBar;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private MyWalletActivity target;

  /**
   * The button is kept separately so unbind can remove its listener after the activity's field has
   * been nulled.
   */
  private View btnPasswordForgetCommitView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view covers the whole window, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // iv is bound as a plain View, so no type check is made for it.
    target.iv = Utils.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", TitleBar.class);
    target.tvUmoney = Utils.findRequiredViewAsType(source, R.id.tv_umoney, "field 'tvUmoney'", TextView.class);
    target.tvUmoney1 = Utils.findRequiredViewAsType(source, R.id.tv_umoney1, "field 'tvUmoney1'", TextView.class);
    target.withdrawalTv = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv, "field 'withdrawalTv'", TextView.class);
    target.editWithdrawal = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal, "field 'editWithdrawal'", EditText.class);
    target.ccarview = Utils.findRequiredViewAsType(source, R.id.ccarview, "field 'ccarview'", CardView.class);
    target.prompt1 = Utils.findRequiredViewAsType(source, R.id.prompt_1, "field 'prompt1'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.selectConstrain = Utils.findRequiredViewAsType(source, R.id.select_constrain, "field 'selectConstrain'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and the click method; the description names both, so an
    // error for a missing view mentions each use.
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit' and method 'onViewClicked'");
    // castView checks that the found view really is an AppCompatButton before it is stored.
    target.btnPasswordForgetCommit = Utils.castView(view, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit'", AppCompatButton.class);
    btnPasswordForgetCommitView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the first has
    // been handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared first and the views nulled through the
    // copy.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tTestTitle = null;
    target.tvUmoney = null;
    target.tvUmoney1 = null;
    target.withdrawalTv = null;
    target.editWithdrawal = null;
    target.ccarview = null;
    target.prompt1 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio = null;
    target.selectConstrain = null;
    target.btnPasswordForgetCommit = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous click handler.
    btnPasswordForgetCommitView.setOnClickListener(null);
    btnPasswordForgetCommitView = null;
  }
}
