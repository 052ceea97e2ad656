/*
 * Binds one product review per row: the reviewer's round avatar, nickname and text, plus a
 * five-column grid of the review's images. The image URLs come from TimeUtils.getStiringlist
 * applied to the bean's img_urls value. Each bind builds a new ImgAdapter for that list, and
 * tapping a picture opens ImageActivity for it.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.CommodityEvaluationBean;
import com.cn.melvono.jiaju.ui.activity.ImageActivity;
import com.cn.melvono.jiaju.utils.TimeUtils;
import com.cn.melvono.jiaju.widget.GridItemDecoration;
import com.hjq.image.ImageLoader;

import java.util.List;

public class CommodityEvaluationBeanAdapter extends BaseQuickAdapter<CommodityEvaluationBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds only the adapter from the latest bind; each row's click listener uses its own local
     * strings list, not this field.
     */
    ImgAdapter imgAdapter;

    public CommodityEvaluationBeanAdapter(Context context) {
        super(R.layout.item_commodity_evalau);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityEvaluationBean item) {
        RecyclerView recyclerView =helper.getView(R.id.evl_img_recycle);
        ImageView imageView =helper.getView(R.id.headimg);
        ImageLoader.with(context).load(item.getHead_img()).circle().into(imageView);
        helper.setText(R.id.evl_name,item.getNickname());
        helper.setText(R.id.evl_content,item.getContent());
        List<String> strings= TimeUtils.getStiringlist(item.getImg_urls());
        imgAdapter=new ImgAdapter(strings);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        // 复用的条目已有分隔，避免重复叠加
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(5,10,true));
        }
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same strings list the ImgAdapter was built from, so the URL
                // opened is the tapped image's own.
                ImageActivity.start(context,strings.get(position));
            }
        });
    }

}
