/*
 * Feeds a banner carousel whose pages are either a plain image or a video cover with a play
 * button, choosing the layout from each BannerBean's type. getItemViewType maps the carousel
 * position to a data index and reads the type, onCreateHolder inflates the matching holder, and
 * onBindView loads images with Glide and wires the play tap to the caller's listener. The video
 * holder bound most recently is kept, so setImage can later replace that page's background.
 */
package com.cn.melvono.jiaju.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.ImageHolder;
import com.cn.melvono.jiaju.ui.VideoHolder2;
import com.cn.melvono.jiaju.ui.activity.BannerBean;
import com.cn.melvono.jiaju.utils.BannerUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 兼容图片和视频两种类型的适配器，不处理自动轮播逻辑
 */
public class MultipleTypesAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * Receives the BannerBean of a video page whose play button is tapped; when it is null, taps
     * do nothing.
     */
    private OnVideoClickListener listener;
    /**
     * Most recently bound video holder, overwritten on each type-2 bind; setImage draws into it,
     * so a video page must have been bound before setImage is called.
     */
    private VideoHolder2 videoHolder;

    public MultipleTypesAdapter(Activity context, List<BannerBean> mDatas, OnVideoClickListener listener) {
        super(mDatas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建不同的ViewHolder
        switch (viewType) {
            // Type 1 is an image page and type 2 a video page; any other type value also gets the
            // image layout.
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new VideoHolder2(BannerUtils.getView(parent, R.layout.banner_video2));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    /**
     * The carousel's adapter position is turned into an index into the data list by
     * getRealPosition before the bean's type is read.
     */
    @Override
    public int getItemViewType(int position) {
        //返回不同的type以创建不同的holder
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        //绑定数据
        switch (holder.getItemViewType()) {
            // Only holder types 1 and 2 have binding code here.
            case 1:  //如果是图片类型holder
                ImageHolder imageHolder = (ImageHolder) holder;
                Glide.with(imageHolder.imageView.getContext())
                        .load(data.getImgUrl())
                        .into(imageHolder.imageView);
                break;
            case 2:  //如果是视频类型holder
                // Kept in the field so setImage can reach this page after binding.
                videoHolder = (VideoHolder2) holder;
                //使用Glide加载视频封面图作为背景
                Glide.with(videoHolder.fl_container)
                        .load(data.getVideoImg())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The holder bound here, not the last one kept in videoHolder.
                                ((VideoHolder2) holder).fl_container.setBackground(resource);
                            }
                        });
                  // data is the bean bound on this call, so each page's play button reports its
                  // own bean.
                  videoHolder.play.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          if(listener!=null){
                              listener.onClick(data);
                          }
                      }
                  });
                break;
        }
    }

    /**
     * Replaces the background of the last bound video page with the image at url. The SimpleTarget
     * makes the drawable the container's background instead of an ImageView source.
     */
    public void setImage(String url){
        Log.d("HTTPS","设置banner===图片"+url);
        //使用Glide加载图片作为视频区域背景
        Glide.with(videoHolder.fl_container)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        videoHolder.fl_container.setBackground(resource);
                    }
                });
    }
    /**
     * Callback for taps on a video page's play button.
     */
    public interface  OnVideoClickListener{
        void onClick(BannerBean data);
    }
}
