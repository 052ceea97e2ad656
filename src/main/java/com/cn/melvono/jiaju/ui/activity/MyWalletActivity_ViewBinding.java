/*
 * Wires the wallet activity's views into its fields from a view tree and routes taps on the commit
 * button to its onViewClicked. Unbind clears every field and removes that listener, and it may run
 * only once.
 */
package com.cn.melvono.jiaju.ui.activity;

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

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view7f0900c2;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view, so the layout must be set first; each lookup throws when its
    // view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // This field is typed as a plain View, so it is stored without a cast.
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
    // The button is found once and serves both the field and the click, so the message names both.
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit' and method 'onViewClicked'");
    target.btnPasswordForgetCommit = Utils.castView(view, R.id.btn_password_forget_commit, "field 'btnPasswordForgetCommit'", AppCompatButton.class);
    view7f0900c2 = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // quick double tap runs onViewClicked once and sends one withdrawal request.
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
    MyWalletActivity target = this.target;
    // Nulling target below makes any second unbind throw here.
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

    // Removing the listener stops the button from keeping the activity reachable after unbind.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
