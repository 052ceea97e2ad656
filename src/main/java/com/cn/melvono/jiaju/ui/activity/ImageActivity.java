/*
 * Full-screen image viewer that pages through a list of URLs passed in the intent, opening at a
 * given index. The single-URL start wraps the URL in a one-item list at index 0. The pager builds
 * one ImageView per page, loads the image into it, and finishes the activity when the image is
 * tapped; the indicator is hidden for a single image.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.hjq.image.ImageLoader;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：左右滑动切换，点击图片关闭
 */
public final class ImageActivity extends MyActivity {

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

    public static void start(Context context, String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        start(context, urls, 0);
    }

    public static void start(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        // Copied into an ArrayList because this intent extra accepts only that type, which lets
        // callers pass any List.
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        List<String> urls = getIntent().getStringArrayListExtra("urls");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes straight from the list put by start.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                ImageLoader.with(getActivity()).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem so pages scrolled away are not kept in
                // the container.
                container.removeView((View) object);
            }
        });
        // Set after the adapter is attached; an index of 2 with 5 URLs opens on the third image.
        mViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Bound after the current item is set, so the indicator starts on the same page.
        mIndicatorView.setViewPager(mViewPager);
        // 只有一张图时不显示指示器
        mIndicatorView.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {

    }
}
