/*
 * Shows a list of image URLs in the item_img_detail row layout, one image per row.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.hjq.image.ImageLoader;

import java.util.List;

/**
 * 商品详情图适配器，图片铺满宽度
 */
public class ImgAdedetilasapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdedetilasapter(List<String> data) {
        super(R.layout.item_img_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Each string is loaded as given; the row's layout decides how the image is sized.
        ImageLoader.with(helper.itemView.getContext()).load(item).into(imageView);
    }
}
