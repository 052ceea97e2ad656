/*
 * Binds the views of the home page layout to fields of a HomePageFragment, routes their clicks to
 * it, and undoes both on unbind. The constructor looks up each view by id in the inflated layout
 * and casts it where the field has a narrower type. It stores each view on the fragment. For the
 * eleven clickable views it also installs a debounced listener that calls the fragment's single
 * onViewClicked method. Those eleven views are also kept in this object's own fields, because
 * unbind clears the fragment's fields first and still needs them to remove the listeners. unbind
 * may run only once per instance.
 */
package com.cn.melvono.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds the fragment and the clickable views from construction until unbind. After unbind it holds
 * no references and cannot be reused.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second call.
   */
  private HomePageFragment target;

  /**
   * Kept so unbind can detach the listener from the search text view. Each view field below
   * follows the same pattern.
   */
  private View viewTvSearch;

  private View viewTvShopCart;

  private View viewV02;

  private View viewV04;

  private View viewV05;

  private View viewV03;

  private View viewV01;

  private View viewRb01;

  private View viewRb02;

  private View viewRb03;

  private View viewTvSearch1;

  /**
   * Must run on the main thread, with source as the root of an inflated layout that holds every id
   * below. A missing id or a view of the wrong type ends construction with an exception, and the
   * fields set before that point stay set.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted text only names the field
    // in the error raised when the view is missing or of another type.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // For clickable views the lookup and the cast are split, so the uncast view can be kept for
    // its listener. The message names both the field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    viewTvSearch = view;
    // After one click on any debounced view, further clicks are ignored until a re-enable step
    // posted to the main thread has run, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method and passes itself, so the fragment must tell
        // them apart by view id. The listener keeps the fragment reachable until unbind removes
        // it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_cart, "field 'tvShopCart' and method 'onViewClicked'");
    target.tvShopCart = Utils.castView(view, R.id.tv_shop_cart, "field 'tvShopCart'", AppCompatImageView.class);
    viewTvShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegisterEdit1 = Utils.findRequiredViewAsType(source, R.id.ll_register_edit1, "field 'llRegisterEdit1'", LinearLayout.class);
    // iv and the V0x fields stay plain View, so no cast is done and a view of any type with that
    // id is accepted.
    target.iv = Utils.findRequiredView(source, R.id.iv, "field 'iv'");
    view = Utils.findRequiredView(source, R.id.V02, "field 'V02' and method 'onViewClicked'");
    target.V02 = view;
    viewV02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView01 = Utils.findRequiredViewAsType(source, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.V04, "field 'V04' and method 'onViewClicked'");
    target.V04 = view;
    viewV04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView02 = Utils.findRequiredViewAsType(source, R.id.ImageView02, "field 'ImageView02'", ImageView.class);
    target.text02 = Utils.findRequiredViewAsType(source, R.id.text02, "field 'text02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.V05, "field 'V05' and method 'onViewClicked'");
    target.V05 = view;
    viewV05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView04 = Utils.findRequiredViewAsType(source, R.id.ImageView04, "field 'ImageView04'", ImageView.class);
    target.text04 = Utils.findRequiredViewAsType(source, R.id.text04, "field 'text04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.V03, "field 'V03' and method 'onViewClicked'");
    target.V03 = view;
    viewV03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView05 = Utils.findRequiredViewAsType(source, R.id.ImageView05, "field 'ImageView05'", ImageView.class);
    target.text05 = Utils.findRequiredViewAsType(source, R.id.text05, "field 'text05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.V01, "field 'V01' and method 'onViewClicked'");
    target.V01 = view;
    viewV01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView03 = Utils.findRequiredViewAsType(source, R.id.ImageView03, "field 'ImageView03'", ImageView.class);
    target.text03 = Utils.findRequiredViewAsType(source, R.id.text03, "field 'text03'", TextView.class);
    // The radio buttons get click listeners rather than checked-change listeners, so onViewClicked
    // runs on every tap, including a tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb01, "field 'rb01' and method 'onViewClicked'");
    target.rb01 = Utils.castView(view, R.id.rb01, "field 'rb01'", RadioButton.class);
    viewRb01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_02, "field 'rb02' and method 'onViewClicked'");
    target.rb02 = Utils.castView(view, R.id.rb_02, "field 'rb02'", RadioButton.class);
    viewRb02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb03, "field 'rb03' and method 'onViewClicked'");
    target.rb03 = Utils.castView(view, R.id.rb03, "field 'rb03'", RadioButton.class);
    viewRb03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group itself gets no listener. Its taps are handled through the three buttons
    // above.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.btnRegisterCommit = Utils.findRequiredViewAsType(source, R.id.btn_register_commit, "field 'btnRegisterCommit'", RecyclerView.class);
    target.smallLabel = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_1, "field 'tvSearch1' and method 'onViewClicked'");
    target.tvSearch1 = Utils.castView(view, R.id.tv_search_1, "field 'tvSearch1'", AppCompatTextView.class);
    viewTvSearch1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopCartImg = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_img, "field 'tvShopCartImg'", AppCompatImageView.class);
    target.llRegisterEdit = Utils.findRequiredViewAsType(source, R.id.ll_register_edit, "field 'llRegisterEdit'", LinearLayout.class);
    // At this point each of the thirty-one fragment fields that unbind clears has been set.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * Subclasses that override this must call it. It drops the references in both directions: from
   * the fragment to the views, and from the views, through their listeners, to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any other work. A second call then finds
    // null and throws instead of touching views again.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be collected once the fragment's view is
    // destroyed, even if the fragment object lives on.
    target.xbanner = null;
    target.tvSearch = null;
    target.tvShopCart = null;
    target.llRegisterEdit1 = null;
    target.iv = null;
    target.V02 = null;
    target.ImageView01 = null;
    target.text1 = null;
    target.V04 = null;
    target.ImageView02 = null;
    target.text02 = null;
    target.V05 = null;
    target.ImageView04 = null;
    target.text04 = null;
    target.V03 = null;
    target.ImageView05 = null;
    target.text05 = null;
    target.V01 = null;
    target.ImageView03 = null;
    target.text03 = null;
    target.rb01 = null;
    target.rb02 = null;
    target.rb03 = null;
    target.rg = null;
    target.ll = null;
    target.btnRegisterCommit = null;
    target.smallLabel = null;
    target.tvSearch1 = null;
    target.tvShopCartImg = null;
    target.llRegisterEdit = null;
    target.scrollView = null;

    // Removing each listener drops that view's hold on the fragment. These are this object's own
    // copies, since the fragment's fields are already null.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvShopCart.setOnClickListener(null);
    viewTvShopCart = null;
    viewV02.setOnClickListener(null);
    viewV02 = null;
    viewV04.setOnClickListener(null);
    viewV04 = null;
    viewV05.setOnClickListener(null);
    viewV05 = null;
    viewV03.setOnClickListener(null);
    viewV03 = null;
    viewV01.setOnClickListener(null);
    viewV01 = null;
    viewRb01.setOnClickListener(null);
    viewRb01 = null;
    viewRb02.setOnClickListener(null);
    viewRb02 = null;
    viewRb03.setOnClickListener(null);
    viewRb03 = null;
    viewTvSearch1.setOnClickListener(null);
    viewTvSearch1 = null;
  }
}
