/*
 * Holder whose whole item view is the image: the constructor casts it to ImageView, which throws
 * ClassCastException for any other view.
 */
package com.cn.melvono.jiaju.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull final View itemView) {
        super(itemView);
        imageView= (ImageView) itemView;
    }
}
