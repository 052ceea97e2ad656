/*
 * Looks up the home page fragment's views by id, casts each one to its field's type and stores it
 * on the fragment. It also sends clicks from twelve views to the fragment's single onViewClicked
 * handler. The constructor does every lookup and attaches every listener in one pass. unbind
 * reverses this: it nulls the fragment's view fields and detaches each listener. The binding keeps
 * its own reference to each clickable view, because two of them have no field on the fragment and
 * the others are nulled before the listeners are removed. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment that receives the views. unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private HomePageFragment target;

  /**
   * The twelve ...ClickView fields keep the views that carry listeners so unbind can detach them.
   * viewSortPrice and viewSortSales are kept only here, since the fragment has no field for them.
   */
  private View searchClickView;

  private View v02ClickView;

  private View v04ClickView;

  private View v05ClickView;

  private View v03ClickView;

  private View v01ClickView;

  private View rb01ClickView;

  private View rb02ClickView;

  private View rb03ClickView;

  private View search1ClickView;

  private View sortPriceClickView;

  private View sortSalesClickView;

  /**
   * Searches for each id under view, the root of the fragment's layout. A required lookup fails
   * with a message naming the field when the id is missing or the view has another type. The first
   * failure stops the constructor, so later fields stay unset.
   */
  public HomePageFragment_ViewBinding(HomePageFragment target, View view) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(view, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // Views that are clicked are looked up untyped first. The raw View is needed for the listener
    // and the field reference, and the typed view is needed for the fragment field, so the cast is
    // a separate step.
    View view1 = Utils.findRequiredView(view, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view1, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    searchClickView = view1;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, not the field, so the call still reaches the
        // fragment. unbind removes this listener, so it cannot fire after the bindings are
        // cleared.
        target.onViewClicked(p0);
      }
    });
    target.llRegisterEdit1 = Utils.findRequiredViewAsType(view, R.id.ll_register_edit1, "field 'llRegisterEdit1'", LinearLayout.class);
    // iv is stored as a plain View with no cast, so any view type under this id is accepted.
    target.iv = Utils.findRequiredView(view, R.id.iv, "field 'iv'");
    View view2 = Utils.findRequiredView(view, R.id.V02, "field 'V02' and method 'onViewClicked'");
    target.V02 = view2;
    v02ClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the five V0x tiles is followed by its icon and label; the ImageView/text numbering
    // does not match the tile number (V01 is followed by ImageView03 and text03).
    target.ImageView01 = Utils.findRequiredViewAsType(view, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(view, R.id.text1, "field 'text1'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.V04, "field 'V04' and method 'onViewClicked'");
    target.V04 = view3;
    v04ClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView02 = Utils.findRequiredViewAsType(view, R.id.ImageView02, "field 'ImageView02'", ImageView.class);
    target.text02 = Utils.findRequiredViewAsType(view, R.id.text02, "field 'text02'", TextView.class);
    View view4 = Utils.findRequiredView(view, R.id.V05, "field 'V05' and method 'onViewClicked'");
    target.V05 = view4;
    v05ClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView04 = Utils.findRequiredViewAsType(view, R.id.ImageView04, "field 'ImageView04'", ImageView.class);
    target.text04 = Utils.findRequiredViewAsType(view, R.id.text04, "field 'text04'", TextView.class);
    View view5 = Utils.findRequiredView(view, R.id.V03, "field 'V03' and method 'onViewClicked'");
    target.V03 = view5;
    v03ClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView05 = Utils.findRequiredViewAsType(view, R.id.ImageView05, "field 'ImageView05'", ImageView.class);
    target.text05 = Utils.findRequiredViewAsType(view, R.id.text05, "field 'text05'", TextView.class);
    View view6 = Utils.findRequiredView(view, R.id.V01, "field 'V01' and method 'onViewClicked'");
    target.V01 = view6;
    v01ClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ImageView03 = Utils.findRequiredViewAsType(view, R.id.ImageView03, "field 'ImageView03'", ImageView.class);
    target.text03 = Utils.findRequiredViewAsType(view, R.id.text03, "field 'text03'", TextView.class);
    View view7 = Utils.findRequiredView(view, R.id.rb01, "field 'rb01' and method 'onViewClicked'");
    // The three radio buttons each get their own click listener in addition to being stored, so
    // onViewClicked sees the button's id on each tap.
    target.rb01 = Utils.castView(view7, R.id.rb01, "field 'rb01'", RadioButton.class);
    rb01ClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is rb_02 while the field is rb02; the descriptive string names the field for
    // error messages.
    View view8 = Utils.findRequiredView(view, R.id.rb_02, "field 'rb02' and method 'onViewClicked'");
    target.rb02 = Utils.castView(view8, R.id.rb_02, "field 'rb02'", RadioButton.class);
    rb02ClickView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view9 = Utils.findRequiredView(view, R.id.rb03, "field 'rb03' and method 'onViewClicked'");
    target.rb03 = Utils.castView(view9, R.id.rb03, "field 'rb03'", RadioButton.class);
    rb03ClickView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(view, R.id.rg, "field 'rg'", RadioGroup.class);
    target.ll = Utils.findRequiredViewAsType(view, R.id.ll, "field 'll'", LinearLayout.class);
    // btnRegisterCommit is bound as a RecyclerView; the cast fails if the element under
    // btn_register_commit is of any other type.
    target.btnRegisterCommit = Utils.findRequiredViewAsType(view, R.id.btn_register_commit, "field 'btnRegisterCommit'", RecyclerView.class);
    // smallLabel is bound as a SmartRefreshLayout.
    target.smallLabel = Utils.findRequiredViewAsType(view, R.id.smallLabel, "field 'smallLabel'", SmartRefreshLayout.class);
    View view10 = Utils.findRequiredView(view, R.id.tv_search_1, "field 'tvSearch1' and method 'onViewClicked'");
    target.tvSearch1 = Utils.castView(view10, R.id.tv_search_1, "field 'tvSearch1'", AppCompatTextView.class);
    search1ClickView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegisterEdit = Utils.findRequiredViewAsType(view, R.id.ll_register_edit, "field 'llRegisterEdit'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.sortLayout = Utils.findRequiredViewAsType(view, R.id.sortLayout, "field 'sortLayout'", LinearLayout.class);
    target.textPrice = Utils.findRequiredViewAsType(view, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.imagePrice = Utils.findRequiredViewAsType(view, R.id.imagePrice, "field 'imagePrice'", ImageView.class);
    target.textSales = Utils.findRequiredViewAsType(view, R.id.textSales, "field 'textSales'", TextView.class);
    target.imageSales = Utils.findRequiredViewAsType(view, R.id.imageSales, "field 'imageSales'", ImageView.class);
    // Bound only for its click; the description has no field part because the fragment stores
    // nothing for this id.
    View view11 = Utils.findRequiredView(view, R.id.viewSortPrice, "method 'onViewClicked'");
    sortPriceClickView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view12 = Utils.findRequiredView(view, R.id.viewSortSales, "method 'onViewClicked'");
    sortSalesClickView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second unbind meets null and throws
    // instead of touching stale views.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the fragment outlive its view hierarchy without holding on to
    // it.
    target.xbanner = null;
    target.tvSearch = null;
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
    target.llRegisterEdit = null;
    target.scrollView = null;
    target.sortLayout = null;
    target.textPrice = null;
    target.imagePrice = null;
    target.textSales = null;
    target.imageSales = null;

    // Each listener is removed before its reference is dropped; after this, taps on views still on
    // screen no longer reach the fragment.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    v02ClickView.setOnClickListener(null);
    v02ClickView = null;
    v04ClickView.setOnClickListener(null);
    v04ClickView = null;
    v05ClickView.setOnClickListener(null);
    v05ClickView = null;
    v03ClickView.setOnClickListener(null);
    v03ClickView = null;
    v01ClickView.setOnClickListener(null);
    v01ClickView = null;
    rb01ClickView.setOnClickListener(null);
    rb01ClickView = null;
    rb02ClickView.setOnClickListener(null);
    rb02ClickView = null;
    rb03ClickView.setOnClickListener(null);
    rb03ClickView = null;
    search1ClickView.setOnClickListener(null);
    search1ClickView = null;
    sortPriceClickView.setOnClickListener(null);
    sortPriceClickView = null;
    sortSalesClickView.setOnClickListener(null);
    sortSalesClickView = null;
  }
}
