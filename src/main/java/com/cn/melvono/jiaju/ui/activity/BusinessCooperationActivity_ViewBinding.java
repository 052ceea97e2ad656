/*
 * Wires click handling for BusinessCooperationActivity. Five views are found by id: the buyer and
 * seller icons and labels, and the submit text. Each forwards its clicks to onViewClicked. No
 * activity fields are assigned here, since the activity finds its views itself; the five views are
 * kept only so that unbind can remove their listeners.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;

public class BusinessCooperationActivity_ViewBinding implements Unbinder {
  private BusinessCooperationActivity target;

  private View view2131296789;

  private View view2131297528;

  private View view2131296817;

  private View view2131297616;

  private View view2131297536;

  /**
   * Takes the window's decor view as the root, so the activity's content must be set before this
   * runs.
   */
  public BusinessCooperationActivity_ViewBinding(BusinessCooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if its id is absent under source. Each listener debounces, so a
    // fast double tap is delivered once.
    view = Utils.findRequiredView(source, R.id.iv_buyer, "method 'onViewClicked'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer, "method 'onViewClicked'");
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seller, "method 'onViewClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller, "method 'onViewClicked'");
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, because target is cleared first. Then all five listeners are set to
   * null, so the views no longer call into the activity.
   */
  @Override
  public void unbind() {
    BusinessCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
  }
}
