/*
 * Binds the goods detail screen's views to GoodsDetailActivity fields and wires six of them to its
 * onViewClicked method. Plain views are looked up and cast in one step. Clickable views are looked
 * up once, cast into their field, kept in a private field here and given a debouncing listener
 * that forwards the tapped view. unbind reverses both steps: it nulls every target field, then
 * detaches each stored view's listener.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.stx.xhb.androidx.XBanner;

public final class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * These six view references exist so that unbind can still reach the clickable views after the
   * target's fields are nulled.
   */
  private View specificationsTvView;

  private View evlMoreView;

  private View inShopView;

  private View nowBuyView;

  private View addBuyView;

  private View serviceView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", XBanner.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    // Reused for each clickable view: it is found once, stored in its field and then given its
    // listener.
    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.specifications_tv, "field 'specificationsTv' and method 'onViewClicked'");
    target.specificationsTv = Utils.castView(view, R.id.specifications_tv, "field 'specificationsTv'", TextView.class);
    specificationsTvView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset runs on
    // the main thread, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views forward to the same onViewClicked, which must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evl_more, "field 'evlMore' and method 'onViewClicked'");
    target.evlMore = Utils.castView(view, R.id.evl_more, "field 'evlMore'", TextView.class);
    evlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_shop, "field 'inShop' and method 'onViewClicked'");
    target.inShop = Utils.castView(view, R.id.in_shop, "field 'inShop'", TextView.class);
    inShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'nowBuy' and method 'onViewClicked'");
    target.nowBuy = Utils.castView(view, R.id.now_buy, "field 'nowBuy'", TextView.class);
    nowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_buy, "field 'addBuy' and method 'onViewClicked'");
    target.addBuy = Utils.castView(view, R.id.add_buy, "field 'addBuy'", TextView.class);
    addBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
    target.evlContent = Utils.findRequiredViewAsType(source, R.id.evl_content, "field 'evlContent'", TextView.class);
    target.evlImgRecycle = Utils.findRequiredViewAsType(source, R.id.evl_img_recycle, "field 'evlImgRecycle'", RecyclerView.class);
    target.evlConstrain = Utils.findRequiredViewAsType(source, R.id.evl_constrain, "field 'evlConstrain'", ConstraintLayout.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    target.evlName = Utils.findRequiredViewAsType(source, R.id.evl_name, "field 'evlName'", TextView.class);
    // view1 and view2 are plain Views, so no cast is applied.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.goodsName = null;
    target.volume = null;
    target.currentPrice = null;
    target.originalPrice = null;
    target.specificationsTv = null;
    target.evlMore = null;
    target.shopImg = null;
    target.shopTv = null;
    target.inShop = null;
    target.detailTv = null;
    target.nowBuy = null;
    target.addBuy = null;
    target.service = null;
    target.headimg = null;
    target.evlContent = null;
    target.evlImgRecycle = null;
    target.evlConstrain = null;
    target.specifications = null;
    target.evlName = null;
    target.view1 = null;
    target.view2 = null;
    target.recyclerView = null;

    // Each anonymous listener captures target, so leaving the listeners attached would keep the
    // activity reachable from these views after unbind.
    specificationsTvView.setOnClickListener(null);
    specificationsTvView = null;
    evlMoreView.setOnClickListener(null);
    evlMoreView = null;
    inShopView.setOnClickListener(null);
    inShopView = null;
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
    addBuyView.setOnClickListener(null);
    addBuyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
