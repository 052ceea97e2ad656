/*
 * Connects SeachGoodsActivtiy's view fields to the views in its layout and routes clicks on the
 * search button to onViewClicked. The constructor looks up each view by id under a root view and
 * casts it to the field's type, failing when a view is missing. It keeps target and the button
 * view in fields so unbind can later null the activity's fields and remove the click listener.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeachGoodsActivtiy_ViewBinding implements Unbinder {
  private SeachGoodsActivtiy target;

  private View seachBtnView;

  @UiThread
  public SeachGoodsActivtiy_ViewBinding(SeachGoodsActivtiy target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachGoodsActivtiy_ViewBinding(final SeachGoodsActivtiy target, View source) {
    this.target = target;

    View view;
    target.editSeach = Utils.findRequiredViewAsType(source, R.id.edit_seach, "field 'editSeach'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
    target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", TextView.class);
    seachBtnView = view;
    // Debouncing drops a repeated click that arrives right after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ConstraintLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachGoodsActivtiy target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSeach = null;
    target.seachBtn = null;
    target.topBar = null;
    target.recycle = null;
    target.refresh = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    seachBtnView.setOnClickListener(null);
    seachBtnView = null;
  }
}
