/*
 * Finds CommodityEvaluationActivity's title bar, list, hint layout and refresh layout by id and
 * assigns them to its fields. Each lookup throws if the view is missing or has the wrong type. No
 * click handlers are bound, so unbind only sets the fields to null, and it throws if called twice.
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

public class CommodityEvaluationActivity_ViewBinding implements Unbinder {
  private CommodityEvaluationActivity target;

  /**
   * Searches from the window's decor view, which covers the whole layout.
   */
  public CommodityEvaluationActivity_ViewBinding(CommodityEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityEvaluationActivity_ViewBinding(CommodityEvaluationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivHintIcon = Utils.findRequiredViewAsType(source, R.id.iv_hint_icon, "field 'ivHintIcon'", HintLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.ivHintIcon = null;
    target.smartRefresh = null;
  }
}
