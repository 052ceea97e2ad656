/*
 * Shows a grid of image URLs, one per cell, with a fallback drawable when a load fails; taps on a
 * cell's image are reported through the base adapter's child click listener.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.hjq.image.ImageLoader;

/**
 *多张图片适配器
 */

public class NineImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public NineImgAdapter(Context context) {
        super(R.layout.adapter_more_pictures);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_particulars);
        ImageView imageView = helper.getView(R.id.iv_particulars);
        // The R.mipmap.tj drawable is shown when the URL fails to load.
        ImageLoader.with(context).load(item).error(context.getResources().getDrawable(R.mipmap.tj)).into(imageView);


    }
}
