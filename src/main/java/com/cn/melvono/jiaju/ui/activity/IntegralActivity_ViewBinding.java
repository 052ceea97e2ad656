/*
 * Connects IntegralActivity's @BindView fields to the views in its layout and clears them again in
 * unbind.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, so a second unbind throws instead of clearing twice.
   */
  private IntegralActivity target;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Looks the views up under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // error message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ImageView.class);
    // integralView is declared as a plain View, so no cast is needed.
    target.integralView = Utils.findRequiredView(source, R.id.integral_view, "field 'integralView'");
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected while the activity object lives on.
    target.titleBar = null;
    target.topView = null;
    target.integralView = null;
    target.integralTv = null;
    target.integral = null;
    target.title2 = null;
    target.recycle = null;
    target.refresh = null;
  }
}
