/*
 * RecyclerView holder that looks up two child views once, when it is built: the fl_container view
 * and the play image. Either field is null if the item layout lacks its id.
 */
package com.cn.melvono.jiaju.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;

public class VideoHolder2 extends RecyclerView.ViewHolder {
    public View fl_container;
    public ImageView play;
    public VideoHolder2(@NonNull final View itemView) {
        super(itemView);
        fl_container=itemView.findViewById(R.id.fl_container);
        play=itemView.findViewById(R.id.play);
    }
}
