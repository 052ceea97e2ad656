/*
 * Connects BuyShopActivity's annotated fields to views found by id under a root view. Clicks on
 * not_address, null_tv and button all go to onViewClicked through ButterKnife's debouncing
 * listener, which ignores quick repeated clicks. Each lookup throws if the view is missing or has
 * the wrong type. unbind clears the fields and removes the click listeners.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;

public class BuyShopActivity_ViewBinding implements Unbinder {
  private BuyShopActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View view7f0900e6;

  private View view7f0902bd;

  private View view7f0902c4;

  public BuyShopActivity_ViewBinding(BuyShopActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BuyShopActivity_ViewBinding(final BuyShopActivity target, View source) {
    this.target = target;

    View view;
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", TitleBar.class);
    target.nullView = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'nullView'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressD = Utils.findRequiredViewAsType(source, R.id.address_d, "field 'addressD'", TextView.class);
    // The view is found once, then cast to the field's type and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.not_address, "field 'notAddress' and method 'onViewClicked'");
    target.notAddress = Utils.castView(view, R.id.not_address, "field 'notAddress'", TextView.class);
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_tv, "field 'nullTv' and method 'onViewClicked'");
    target.nullTv = Utils.castView(view, R.id.null_tv, "field 'nullTv'", ConstraintLayout.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyShopActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTestTitle = null;
    target.nullView = null;
    target.nameTv = null;
    target.name = null;
    target.phone = null;
    target.addressTv = null;
    target.addressD = null;
    target.notAddress = null;
    target.nullTv = null;
    target.recyclerView = null;
    target.tvHeji = null;
    target.button = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners held.
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
