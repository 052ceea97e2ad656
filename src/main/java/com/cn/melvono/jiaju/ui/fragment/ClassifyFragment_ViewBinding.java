/*
 * Connects ClassifyFragment's annotated fields and its click handler to views in the inflated
 * layout, and undoes that in unbind. The constructor fills each field with the view of the
 * matching id and type. Clicks on the search field go through a debouncing listener to
 * onViewClicked.
 */
package com.cn.melvono.jiaju.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View svDefaultView;

  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.sv_default, "field 'svDefault' and method 'onViewClicked'");
    target.svDefault = Utils.castView(view, R.id.sv_default, "field 'svDefault'", TextView.class);
    // Kept so unbind can remove this click listener.
    svDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind is rejected because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svDefault = null;
    target.constraintLayout = null;
    target.recyclerView = null;
    target.recyclerView2 = null;

    // Removing the listener drops the view's reference back to the fragment through the click
    // handler.
    svDefaultView.setOnClickListener(null);
    svDefaultView = null;
  }
}
