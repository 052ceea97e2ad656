/*
 * Binds ImageActivity's image pager and page indicator by id under a root view, throwing if either
 * is missing or mistyped. unbind clears both and works only once: target is nulled first, so a
 * repeat call throws.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.rd.PageIndicatorView;

public final class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  /**
   * Uses the window's decor view as the root for both lookups.
   */
  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}
