/*
 * Binds MyFragment's view fields from its root view and wires fifteen views to the fragment's
 * single onViewClicked. The constructor looks up each id and checks its type, failing at once if
 * the layout lacks it. Clickable views get a debounced listener and are also kept here, so unbind
 * can detach them. unbind must run at most once, after the fragment's views are gone: it nulls
 * every field it set on the fragment and removes each listener.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.widget.layout.SettingBar;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which marks the binding as cleared.
   */
  private MyFragment target;

  /**
   * Views with click listeners are held here so unbind can detach the listeners after the
   * fragment's fields are nulled.
   */
  private View businessCooperationView;

  private View friendsShareView;

  private View setView;

  private View shippingAddressView;

  private View customerServiceView;

  private View aboutTheSourceView;

  private View feedbackView;

  private View tvAddView;

  private View tvWalletView;

  private View tvIntegralView;

  private View tvDiscountsView;

  private View llObligationView;

  private View llToSendTheGoodView;

  private View llWaitForReceivingView;

  private View llRemainToBeEvaluatedView;

  /**
   * Runs once per view creation; source must be the inflated layout that contains every id used
   * below.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming the field and method it was meant for.
    view = Utils.findRequiredView(source, R.id.business_cooperation, "field 'business_cooperation' and method 'onViewClicked'");
    // Checks that the view is a SettingBar before assigning it, failing with the field's name
    // otherwise.
    target.business_cooperation = Utils.castView(view, R.id.business_cooperation, "field 'business_cooperation'", SettingBar.class);
    businessCooperationView = view;
    // Butter Knife's debouncing listener drops a click while a shared static flag is off. The flag
    // turns back on from a main-thread post, so one tap blocks taps on every debounced view until
    // the looper runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same fragment method, which must tell views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Friends_share, "field 'FriendsShare' and method 'onViewClicked'");
    target.FriendsShare = Utils.castView(view, R.id.Friends_share, "field 'FriendsShare'", SettingBar.class);
    friendsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onViewClicked'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", SettingBar.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Shipping_address, "field 'ShippingAddress' and method 'onViewClicked'");
    target.ShippingAddress = Utils.castView(view, R.id.Shipping_address, "field 'ShippingAddress'", SettingBar.class);
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Customer_service, "field 'CustomerService' and method 'onViewClicked'");
    target.CustomerService = Utils.castView(view, R.id.Customer_service, "field 'CustomerService'", SettingBar.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.About_the_source, "field 'AboutTheSource' and method 'onViewClicked'");
    target.AboutTheSource = Utils.castView(view, R.id.About_the_source, "field 'AboutTheSource'", SettingBar.class);
    aboutTheSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", SettingBar.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are looked up and typed in one call because they take no click listener, so no
    // view reference is kept for unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHimg = Utils.findRequiredViewAsType(source, R.id.iv_himg, "field 'ivHimg'", ImageView.class);
    // The text view tv_add is both stored on the fragment and made clickable, unlike the plain
    // text views around it.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wallet only shows text, while tv_wallet next to it takes clicks; the same split holds for
    // integral and discounts.
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views for the four order-state counts; taps on those areas are handled by the
    // ll_ containers bound below.
    target.obligation = Utils.findRequiredViewAsType(source, R.id.obligation, "field 'obligation'", TextView.class);
    target.tvObligation = Utils.findRequiredViewAsType(source, R.id.tv_obligation, "field 'tvObligation'", TextView.class);
    target.ToSendTheGoods = Utils.findRequiredViewAsType(source, R.id.To_send_the_goods, "field 'ToSendTheGoods'", TextView.class);
    target.tvToSendTheGoods = Utils.findRequiredViewAsType(source, R.id.tv_To_send_the_goods, "field 'tvToSendTheGoods'", TextView.class);
    target.waitForReceiving = Utils.findRequiredViewAsType(source, R.id.wait_for_receiving, "field 'waitForReceiving'", TextView.class);
    target.tvWaitForReceiving = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_receiving, "field 'tvWaitForReceiving'", TextView.class);
    target.tvEvaluated1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluated1, "field 'tvEvaluated1'", TextView.class);
    target.tvEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_evaluated, "field 'tvEvaluated'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discounts = Utils.findRequiredViewAsType(source, R.id.discounts, "field 'discounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discounts, "field 'tvDiscounts' and method 'onViewClicked'");
    target.tvDiscounts = Utils.castView(view, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    tvDiscountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole container is the click target, so a tap anywhere in that block reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_obligation, "field 'llObligation' and method 'onViewClicked'");
    target.llObligation = Utils.castView(view, R.id.ll_obligation, "field 'llObligation'", ConstraintLayout.class);
    llObligationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_To_send_the_good, "field 'llToSendTheGood' and method 'onViewClicked'");
    target.llToSendTheGood = Utils.castView(view, R.id.ll_To_send_the_good, "field 'llToSendTheGood'", ConstraintLayout.class);
    llToSendTheGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_for_receiving, "field 'llWaitForReceiving' and method 'onViewClicked'");
    target.llWaitForReceiving = Utils.castView(view, R.id.ll_wait_for_receiving, "field 'llWaitForReceiving'", ConstraintLayout.class);
    llWaitForReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remain_to_be_evaluated, "field 'llRemainToBeEvaluated' and method 'onViewClicked'");
    target.llRemainToBeEvaluated = Utils.castView(view, R.id.ll_remain_to_be_evaluated, "field 'llRemainToBeEvaluated'", ConstraintLayout.class);
    llRemainToBeEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only stored for the fragment to update; none has a listener.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.badgenumber = Utils.findRequiredViewAsType(source, R.id.badgenumber, "field 'badgenumber'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
  }

  /**
   * Clears the fragment's fields first, then the listeners, so no click can reach a fragment whose
   * views are already released.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of running on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call fails at the check above even if a later step
    // throws.
    this.target = null;

    // Each field assigned in the constructor is set back to null so the fragment holds no views
    // after its layout is destroyed.
    target.set = null;
    target.FriendsShare = null;
    target.business_cooperation = null;
    target.ShippingAddress = null;
    target.CustomerService = null;
    target.AboutTheSource = null;
    target.feedback = null;
    target.tvName = null;
    target.ivHimg = null;
    target.tvAdd = null;
    target.wallet = null;
    target.tvWallet = null;
    target.obligation = null;
    target.tvObligation = null;
    target.ToSendTheGoods = null;
    target.tvToSendTheGoods = null;
    target.waitForReceiving = null;
    target.tvWaitForReceiving = null;
    target.tvEvaluated1 = null;
    target.tvEvaluated = null;
    target.more = null;
    target.integral = null;
    target.tvIntegral = null;
    target.discounts = null;
    target.tvDiscounts = null;
    target.llObligation = null;
    target.llToSendTheGood = null;
    target.llWaitForReceiving = null;
    target.llRemainToBeEvaluated = null;
    target.constraintLayout = null;
    target.badgenumber = null;
    target.ll01 = null;
    target.tv01 = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    businessCooperationView.setOnClickListener(null);
    businessCooperationView = null;
    friendsShareView.setOnClickListener(null);
    friendsShareView = null;
    setView.setOnClickListener(null);
    setView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    aboutTheSourceView.setOnClickListener(null);
    aboutTheSourceView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    tvDiscountsView.setOnClickListener(null);
    tvDiscountsView = null;
    llObligationView.setOnClickListener(null);
    llObligationView = null;
    llToSendTheGoodView.setOnClickListener(null);
    llToSendTheGoodView = null;
    llWaitForReceivingView.setOnClickListener(null);
    llWaitForReceivingView = null;
    llRemainToBeEvaluatedView.setOnClickListener(null);
    llRemainToBeEvaluatedView = null;
  }
}
