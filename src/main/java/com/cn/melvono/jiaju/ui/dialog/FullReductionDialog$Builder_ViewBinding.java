/*
 * Connects a FullReductionDialog.Builder to its views through ButterKnife. The constructor finds
 * the close icon, the list and the title text inside source, stores them in the builder's fields
 * and wires the close icon to onViewClicked. unbind clears those fields and the click listener,
 * and may run once per binding.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;

public final class FullReductionDialog$Builder_ViewBinding implements Unbinder {
  private FullReductionDialog.Builder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ivIconCloseBlackView;

  @UiThread
  public FullReductionDialog$Builder_ViewBinding(final FullReductionDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon_close_black, "field 'ivIconCloseBlack' and method 'onViewClicked'");
    target.ivIconCloseBlack = Utils.castView(view, R.id.iv_icon_close_black, "field 'ivIconCloseBlack'", ImageView.class);
    ivIconCloseBlackView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rvAlbumList'", RecyclerView.class);
    target.etTest = Utils.findRequiredViewAsType(source, R.id.et_test, "field 'etTest'", TextView.class);
  }

  @Override
  public void unbind() {
    FullReductionDialog.Builder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconCloseBlack = null;
    target.rvAlbumList = null;
    target.etTest = null;

    ivIconCloseBlackView.setOnClickListener(null);
    ivIconCloseBlackView = null;
  }
}
