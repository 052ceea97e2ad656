/*
 * Binds the search screen's five views from a root view into SeachGoodsActivtiy's fields and sends
 * taps on the search button to onViewClicked. unbind clears those fields and removes the single
 * listener. A second unbind call throws, because the target is cleared on the first call.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.melvono.jiaju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeachGoodsActivtiy_ViewBinding implements Unbinder {

    private SeachGoodsActivtiy target;
    /**
     * Holds the search button only so unbind can remove its listener.
     */
    private View seachBtnView;

    public SeachGoodsActivtiy_ViewBinding(SeachGoodsActivtiy activtiy) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(activtiy, activtiy.getWindow().getDecorView());
    }

    public SeachGoodsActivtiy_ViewBinding(SeachGoodsActivtiy target, View source) {
        this.target=target;
        target.editSeach = Utils.findRequiredViewAsType(source, R.id.edit_seach,
                "field 'editSeach'", EditText.class);
        // The view is fetched once as a plain View, then cast for the field, stored for unbind and
        // given the listener.
        View view = Utils.findRequiredView(source, R.id.seach_btn,
                "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn,
                "field 'seachBtn'", TextView.class);
        this.seachBtnView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar,
                "field 'topBar'", ConstraintLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle,
                "field 'recycle'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh,
                "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SeachGoodsActivtiy target = this.target;
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means a repeated unbind call hits the check above.
        this.target=null;
        target.editSeach = null;
        target.seachBtn = null;
        target.topBar = null;
        target.recycle = null;
        target.refresh = null;

        // Removing the listener releases the anonymous listener that refers to the activity.
        seachBtnView.setOnClickListener(null);
        seachBtnView = null;
    }
}
