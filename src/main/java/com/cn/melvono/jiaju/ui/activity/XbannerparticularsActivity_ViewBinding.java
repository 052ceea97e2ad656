/*
 * Binds four XbannerparticularsActivity fields, a title bar, an image, a time text and a web view,
 * to views found by id, and clears them on unbind; no click listeners are set, so nothing else
 * needs detaching.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.hjq.bar.TitleBar;

public class XbannerparticularsActivity_ViewBinding implements Unbinder {
  private XbannerparticularsActivity target;

  @UiThread
  public XbannerparticularsActivity_ViewBinding(XbannerparticularsActivity target) {
    // Uses the activity's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XbannerparticularsActivity_ViewBinding(XbannerparticularsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails with an error naming the field from the string.
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", TitleBar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    XbannerparticularsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTestTitle = null;
    target.iv = null;
    target.tvTime = null;
    target.webview = null;
  }
}
