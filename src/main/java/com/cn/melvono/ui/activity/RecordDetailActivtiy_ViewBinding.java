/*
 * Fills the twelve view fields of RecordDetailActivtiy from a root view and clears them again on
 * unbind. Every lookup is required, so a missing id, or a view that cannot be cast to the field's
 * type, throws. No listeners are attached, so unbind only nulls the fields. The class is not final
 * and unbind is marked @CallSuper, so a subclass that overrides unbind must call it.
 */
package com.cn.melvono.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.R;
import com.hjq.bar.TitleBar;

public class RecordDetailActivtiy_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind, and null means the bindings are cleared.
   */
  private RecordDetailActivtiy target;

  @UiThread
  public RecordDetailActivtiy_ViewBinding(RecordDetailActivtiy target) {
    // Defaults the root to the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivtiy_ViewBinding(RecordDetailActivtiy target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // detailView and lineView are bound as plain Views with no cast, so any view type passes.
    target.detailView = Utils.findRequiredView(source, R.id.detail_view, "field 'detailView'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.integralBtv = Utils.findRequiredViewAsType(source, R.id.integral_btv, "field 'integralBtv'", TextView.class);
    target.integralB = Utils.findRequiredViewAsType(source, R.id.integral_b, "field 'integralB'", TextView.class);
    target.ctimeTv = Utils.findRequiredViewAsType(source, R.id.ctime_tv, "field 'ctimeTv'", TextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivtiy target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.detailView = null;
    target.statusTv = null;
    target.lineView = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.integralTv = null;
    target.goodsNum = null;
    target.integralBtv = null;
    target.integralB = null;
    target.ctimeTv = null;
    target.ctime = null;
  }
}
