/*
 * Binds ShoppingTrolleyFragment's view fields to views found by id under the given root, and
 * routes clicks on the checkout button and the clear text to its onViewClicked. unbind reverses
 * all of it once: it nulls the fields, removes both click listeners and drops the target. The two
 * clickable views are kept in fields so their listeners can still be removed after the target's
 * fields are gone.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingTrolleyFragment_ViewBinding implements Unbinder {
  private ShoppingTrolleyFragment target;

  /**
   * btnJiesuanView and tvQingkongView keep the clickable views so unbind can detach their
   * listeners.
   */
  private View btnJiesuanView;

  private View tvQingkongView;

  public ShoppingTrolleyFragment_ViewBinding(final ShoppingTrolleyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivHintIcon = Utils.findRequiredViewAsType(source, R.id.iv_hint_icon, "field 'ivHintIcon'", HintLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.parentCheck = Utils.findRequiredViewAsType(source, R.id.parent_check, "field 'parentCheck'", CheckBox.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onViewClicked'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", Button.class);
    btnJiesuanView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCalculateTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_calculateTotalAmount, "field 'tvCalculateTotalAmount'", TextView.class);
    target.Rl01 = Utils.findRequiredViewAsType(source, R.id.Rl_01, "field 'Rl01'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qingkong, "field 'tvQingkong' and method 'onViewClicked'");
    target.tvQingkong = Utils.castView(view, R.id.tv_qingkong, "field 'tvQingkong'", TextView.class);
    tvQingkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingTrolleyFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.totalNum = null;
    target.recyclerView = null;
    target.ivHintIcon = null;
    target.smartRefresh = null;
    target.parentCheck = null;
    target.shopName = null;
    target.btnJiesuan = null;
    target.tvCalculateTotalAmount = null;
    target.Rl01 = null;
    target.relativeLayout = null;
    target.tvQingkong = null;

    // Removing the listeners means the views no longer hold a reference back to the fragment.
    btnJiesuanView.setOnClickListener(null);
    btnJiesuanView = null;
    tvQingkongView.setOnClickListener(null);
    tvQingkongView = null;
  }
}
