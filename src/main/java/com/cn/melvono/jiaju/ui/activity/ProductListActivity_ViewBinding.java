/*
 * Connects ProductListActivity's four view fields to views looked up by id and clears them again.
 * The one-argument constructor uses the activity window's decor view as the source. unbind nulls
 * the fields and drops target, so it may run only once.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view has another type. The quoted field
    // name is used in that error message.
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivHintIcon = Utils.findRequiredViewAsType(source, R.id.iv_hint_icon, "field 'ivHintIcon'", HintLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTestTitle = null;
    target.recyclerView = null;
    target.ivHintIcon = null;
    target.smartRefresh = null;
  }
}
