/*
 * Builds a centred dialog with two links and an agree button. It cannot be closed by back or by
 * touching outside. The links open web pages and leave the dialog showing. Only the agree button
 * stores a flag and closes it.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.ui.activity.WebActivity;
import com.cn.melvono.jiaju.utils.SPUtils;

/**
 * 首次启动的用户协议与隐私政策提示；同意后不再显示
 */
public final class AgreementDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_agreement);
            setGravity(Gravity.CENTER);
            // With both cancel options off, tv_agree's dismiss in onClick is the only way this
            // dialog closes.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            findViewById(R.id.tv_agreement).setOnClickListener(this);
            findViewById(R.id.tv_privacy).setOnClickListener(this);
            findViewById(R.id.tv_agree).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_agreement:
                    WebActivity.start(getContext(), ServerUrl.agreent);
                    break;
                case R.id.tv_privacy:
                    WebActivity.start(getContext(), ServerUrl.privacy);
                    break;
                case R.id.tv_agree:
                    // Stores false under "showDialog" through SPUtils before closing, so
                    // SPUtils.init must already have run.
                    SPUtils.putBoolean("showDialog", false);
                    dismiss();
                    break;
            }
        }
    }
}
