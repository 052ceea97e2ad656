/*
 * Looks up each view of a goods-detail screen by resource id under a root view and stores it in a
 * field of a GoodsDetailActivity. Six of these views also get click listeners that all forward to
 * the activity's single onViewClicked. The binding keeps the activity and those six views until
 * unbind runs. unbind nulls the activity's fields and detaches the listeners, and it can succeed
 * only once.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.youth.banner.Banner;

public final class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, and that is how a repeat unbind call is
   * detected.
   */
  private GoodsDetailActivity target;

  /**
   * The six clickable views are kept here only so unbind can remove their listeners. It still can
   * after the activity's own fields have been nulled.
   */
  private View specificationsTvView;
  private View evlMoreView;
  private View inShopView;
  private View nowBuyView;
  private View addBuyView;
  private View serviceView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'banner'", Banner.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.originalPriceTitle = Utils.findRequiredViewAsType(source, R.id.original_price_title, "field 'originalPriceTitle'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    // Clickable views are first found as a plain View and then cast. That lets the error text name
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.specifications_tv, "field 'specificationsTv' and method 'onViewClicked'");
    target.specificationsTv = Utils.castView(view, R.id.specifications_tv, "field 'specificationsTv'", TextView.class);
    // Keep the uncast view so its listener can still be reset in unbind.
    specificationsTvView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled. Every clickable view calls the same onViewClicked, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evl_more, "field 'evlMore' and method 'onViewClicked'");
    target.evlMore = Utils.castView(view, R.id.evl_more, "field 'evlMore'", TextView.class);
    evlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_shop, "field 'inShop' and method 'onViewClicked'");
    target.inShop = Utils.castView(view, R.id.in_shop, "field 'inShop'", TextView.class);
    inShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'nowBuy' and method 'onViewClicked'");
    target.nowBuy = Utils.castView(view, R.id.now_buy, "field 'nowBuy'", TextView.class);
    nowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_buy, "field 'addBuy' and method 'onViewClicked'");
    target.addBuy = Utils.castView(view, R.id.add_buy, "field 'addBuy'", TextView.class);
    addBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
    target.evlContent = Utils.findRequiredViewAsType(source, R.id.evl_content, "field 'evlContent'", TextView.class);
    target.evlImgRecycle = Utils.findRequiredViewAsType(source, R.id.evl_img_recycle, "field 'evlImgRecycle'", RecyclerView.class);
    target.evlConstrain = Utils.findRequiredViewAsType(source, R.id.evl_constrain, "field 'evlConstrain'", LinearLayout.class);
    target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
    target.evlName = Utils.findRequiredViewAsType(source, R.id.evl_name, "field 'evlName'", TextView.class);
    // view1 and view2 need no particular type, so they are bound as plain View without a cast.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local and clear the field before anything else. A second unbind then sees null
    // and throws at once.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null every bound field so the activity keeps no references to the views once unbound.
    target.banner = null;
    target.goodsName = null;
    target.volume = null;
    target.currentPrice = null;
    target.originalPriceTitle = null;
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
    target.tv_send_address = null;
    target.evlName = null;
    target.view1 = null;
    target.view2 = null;
    target.recyclerView = null;

    // Each anonymous listener captures target. Clearing it stops the views from keeping the
    // activity reachable.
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
