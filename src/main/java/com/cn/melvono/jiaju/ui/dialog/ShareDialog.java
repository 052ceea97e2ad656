/*
 * Shows a centered share dialog with a QR image loaded from the string given to setShare_qr.
 * Tapping the share text closes the dialog and calls shareLentser.share.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;
import com.hjq.image.ImageLoader;

public class ShareDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        public shareLentser shareLentser;
        private TextView share_tv;
        private ImageView share_qr;

        public Builder setShareLentser(shareLentser shareLentser) {
            this.shareLentser = shareLentser;
            return this;
        }

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_share);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            // Uses the bottom slide animation but sits in the center of the screen.
            setGravity(Gravity.CENTER);
            share_tv=findViewById(R.id.share_tv);
            share_tv.setOnClickListener(this);
            share_qr=findViewById(R.id.qr_img);
        }
        /**
         * The parameter shadows the field, so this.share_qr names the target image view.
         */
        public Builder setShare_qr(String share_qr){
            ImageLoader.with(getContext()).load(share_qr).into(this.share_qr);
            return this;
        }
        @Override
        public void onClick(View v) {
            // Without a listener, the tap does nothing and the dialog stays open. With one, the
            // dialog closes before share runs.
            if (shareLentser!=null){
                dismiss();
                shareLentser.share();
            }
        }
    }public interface shareLentser{
        void share();
    }
}
