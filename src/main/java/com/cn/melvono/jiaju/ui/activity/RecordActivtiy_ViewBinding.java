/*
 * Connects RecordActivtiy's three view fields to views found by id and nulls them in unbind. The
 * one-argument constructor searches the window's decor view. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordActivtiy_ViewBinding implements Unbinder {
  private RecordActivtiy target;

  public RecordActivtiy_ViewBinding(RecordActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivtiy_ViewBinding(RecordActivtiy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycle = null;
    target.refresh = null;
  }
}
