/*
 * Binds ShopActivity's header, list, refresh layout and sort controls to its fields, and sends
 * clicks on the price and sales sort areas to its onViewClicked. Views that only take a click are
 * not stored on the target but kept here so unbind can detach their listeners. unbind nulls every
 * target field it set and throws if the binding was already cleared.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ShopActivity target;

  /**
   * Held only for clearing its click listener in unbind.
   */
  private View viewShopSortPriceView;

  private View viewShopSortSalesView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // The activity's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an error naming the field given in the
    // string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
    target.ivHintIcon = Utils.findRequiredViewAsType(source, R.id.iv_hint_icon, "field 'ivHintIcon'", HintLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivHear = Utils.findRequiredViewAsType(source, R.id.iv_hear, "field 'ivHear'", ImageView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imagePrice = Utils.findRequiredViewAsType(source, R.id.imageShopPrice, "field 'imagePrice'", ImageView.class);
    target.imageSales = Utils.findRequiredViewAsType(source, R.id.imageShopSales, "field 'imageSales'", ImageView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textShopPrice, "field 'textPrice'", TextView.class);
    target.textSales = Utils.findRequiredViewAsType(source, R.id.textShopSales, "field 'textSales'", TextView.class);
    // bgPayWTr and view are bound as plain View, with no cast.
    target.bgPayWTr = Utils.findRequiredView(source, R.id.bg_pay_w_tr, "field 'bgPayWTr'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    // The price sort area has no field on the target; the string names only the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.viewShopSortPrice, "method 'onViewClicked'");
    viewShopSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both sort areas call the same onViewClicked, so the target must branch on the clicked
        // view's id; debouncing drops quick repeat taps.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewShopSortSales, "method 'onViewClicked'");
    viewShopSortSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHintIcon = null;
    target.smartRefresh = null;
    target.ivHear = null;
    target.ivShopImg = null;
    target.tvShopName = null;
    target.recyclerView = null;
    target.imagePrice = null;
    target.imageSales = null;
    target.textPrice = null;
    target.textSales = null;
    target.bgPayWTr = null;
    target.view = null;
    target.tvname = null;

    // Listeners are cleared so these views no longer refer to the activity through the anonymous
    // listeners.
    viewShopSortPriceView.setOnClickListener(null);
    viewShopSortPriceView = null;
    viewShopSortSalesView.setOnClickListener(null);
    viewShopSortSalesView = null;
  }
}
