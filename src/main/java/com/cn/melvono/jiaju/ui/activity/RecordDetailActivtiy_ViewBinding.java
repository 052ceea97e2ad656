/*
 * Connects RecordDetailActivtiy's twelve view fields to views found by id, and unbind sets all
 * twelve back to null. The one-argument constructor uses the activity window's decor view as the
 * search root, and the two-argument form searches whatever source it is given. Typed fields are
 * checked against their class. detailView and lineView are only checked for presence because they
 * are declared as plain View. Every lookup is required, so a layout missing any of these ids
 * throws while binding, and the quoted field name appears in that error. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;

public class RecordDetailActivtiy_ViewBinding implements Unbinder {
  private RecordDetailActivtiy target;

  public RecordDetailActivtiy_ViewBinding(RecordDetailActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordDetailActivtiy_ViewBinding(RecordDetailActivtiy target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // No type is passed because the field is a plain View and needs no cast.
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
  public void unbind() {
    RecordDetailActivtiy target = this.target;
    // Guards against unbinding twice.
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
