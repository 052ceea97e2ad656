/*
 * Connects each view field of ExchangeOrderActivtiy to the layout view with the matching id, and
 * wires the five clickable views to its onViewClicked. Lookups go through ButterKnife's Utils,
 * which throw when a required view is missing or has the wrong type. Clickable views are also kept
 * in fields so that unbind can detach their listeners. unbind clears every field and listener and
 * may run only once.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;

public class ExchangeOrderActivtiy_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null once unbinding starts.
   */
  private ExchangeOrderActivtiy target;

  /**
   * Each clickable view is held here so unbind can remove the listener that points back to target.
   */
  private View view7f0900df;

  private View view7f090395;

  private View view7f090096;

  private View view7f09009b;

  private View view7f090078;

  @UiThread
  public ExchangeOrderActivtiy_ViewBinding(ExchangeOrderActivtiy target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderActivtiy_ViewBinding(final ExchangeOrderActivtiy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TitleBar. The quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nullView = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'nullView'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressD = Utils.findRequiredViewAsType(source, R.id.address_d, "field 'addressD'", TextView.class);
    // Views with a click handler are fetched untyped first, then cast, so the same view can take
    // the listener.
    view = Utils.findRequiredView(source, R.id.not_address, "field 'notAddress' and method 'onViewClicked'");
    target.notAddress = Utils.castView(view, R.id.not_address, "field 'notAddress'", TextView.class);
    view7f0900df = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes in while a previous one is
    // still being handled, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the switch on its id in onViewClicked chooses the branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_tv, "field 'nullTv' and method 'onViewClicked'");
    target.nullTv = Utils.castView(view, R.id.null_tv, "field 'nullTv'", ConstraintLayout.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields typed as plain View need no cast.
    target.goodsView = Utils.findRequiredView(source, R.id.goods_view, "field 'goodsView'");
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsIntegral = Utils.findRequiredViewAsType(source, R.id.goods_integral, "field 'goodsIntegral'", TextView.class);
    target.exchangNumTv = Utils.findRequiredViewAsType(source, R.id.exchang_num_tv, "field 'exchangNumTv'", TextView.class);
    target.numView = Utils.findRequiredView(source, R.id.num_view, "field 'numView'");
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageButton.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageButton.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shuView1 = Utils.findRequiredView(source, R.id.shu_view_1, "field 'shuView1'");
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.shuView2 = Utils.findRequiredView(source, R.id.shu_view_2, "field 'shuView2'");
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderActivtiy target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.nullView = null;
    target.nameTv = null;
    target.name = null;
    target.phone = null;
    target.addressTv = null;
    target.addressD = null;
    target.notAddress = null;
    target.nullTv = null;
    target.goodsView = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsIntegral = null;
    target.exchangNumTv = null;
    target.numView = null;
    target.jianBtn = null;
    target.jiaBtn = null;
    target.shuView1 = null;
    target.goodsNum = null;
    target.shuView2 = null;
    target.commitTv = null;
    target.totalMoney = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
