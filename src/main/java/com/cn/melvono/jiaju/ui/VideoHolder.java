/*
 * RecyclerView holder that looks up the R.id.player video player once, when it is built, so
 * binding code can reuse the field; the field is null if the layout lacks that id.
 */
package com.cn.melvono.jiaju.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        player=itemView.findViewById(R.id.player);
    }
}
