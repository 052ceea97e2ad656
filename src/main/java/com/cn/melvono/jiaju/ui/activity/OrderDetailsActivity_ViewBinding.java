/*
 * Binds each field of OrderDetailsActivity to the layout view with the matching id, and routes
 * clicks on btn and btnLoginCommit to onViewClicked. A missing view or one of the wrong type
 * raises an error naming the field. unbind reverses this: it clears the fields, removes both click
 * listeners and drops the target. It may run only once per binding.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity fields are nulled.
   */
  private View view7f0900bf;

  private View view7f0900a5;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.adr = Utils.findRequiredViewAsType(source, R.id.adr, "field 'adr'", LinearLayout.class);
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rvAlbumList'", RecyclerView.class);
    target.tvOrdecode = Utils.findRequiredViewAsType(source, R.id.tv_ordecode, "field 'tvOrdecode'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvPatternOfPayment = Utils.findRequiredViewAsType(source, R.id.tv_pattern_of_payment, "field 'tvPatternOfPayment'", TextView.class);
    target.tvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'tvCombined'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_Discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_Amount_payable, "field 'tvAmountPayable'", TextView.class);
    // The view is found as a plain View first, so the same reference can be cast into the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'btnLoginCommit' and method 'onViewClicked'");
    target.btnLoginCommit = Utils.castView(view, R.id.btn_login_commit, "field 'btnLoginCommit'", Button.class);
    view7f0900bf = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.adress = null;
    target.adr = null;
    target.rvAlbumList = null;
    target.tvOrdecode = null;
    target.tvTimeTitle = null;
    target.tvPatternOfPayment = null;
    target.tvCombined = null;
    target.tvDiscountAmount = null;
    target.tvAmountPayable = null;
    target.btnLoginCommit = null;
    target.tvPayable = null;
    target.tvPayTime = null;
    target.btn = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
