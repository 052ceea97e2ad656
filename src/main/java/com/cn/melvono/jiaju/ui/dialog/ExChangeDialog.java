/*
 * Configures a dialog that shows the dialog_exchange layout; the builder sets only layout,
 * animation, gravity and outside-tap cancel, and wires no views or click handlers, so the dialog
 * adds no actions of its own.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

public final class ExChangeDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity activity) {
            super(activity);
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.dialog_exchange);
            // Slides in with the bottom animation but sits centered. Tapping outside dismisses it.
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.CENTER);
        }
  }
}
