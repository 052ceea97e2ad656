/*
 * Binds TestFragmentA's app bar, collapsing toolbar, toolbar, address text and search text fields
 * to views found by id under the given root. unbind nulls them once and rejects a second call. No
 * click listeners are attached.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class TestFragmentA_ViewBinding implements Unbinder {
  private TestFragmentA target;

  /**
   * Each lookup fails if the id is missing or the view has another type.
   */
  public TestFragmentA_ViewBinding(TestFragmentA target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'mToolbar'", Toolbar.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.tv_test_address, "field 'mAddressView'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'mSearchView'", TextView.class);
  }

  @Override
  public void unbind() {
    TestFragmentA target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment instance lives on.
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mAddressView = null;
    target.mSearchView = null;
  }
}
