// Stand-in for the hjq image library's ImageLoader: hands each request on to Glide.
package com.hjq.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class ImageLoader {

    private final Context mContext;
    private final RequestManager mManager;
    private RequestBuilder<Drawable> mRequest;

    private ImageLoader(Context context, RequestManager manager) {
        mContext = context;
        mManager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context, Glide.with(context));
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader(fragment.requireContext(), Glide.with(fragment));
    }

    public ImageLoader load(String url) {
        mRequest = mManager.load(url);
        return this;
    }

    /**
     * 裁剪成圆形
     */
    public ImageLoader circle() {
        mRequest = mRequest.transform(new CircleCrop());
        return this;
    }

    /**
     * 圆角，单位 dp
     */
    public ImageLoader circle(int radius) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, mContext.getResources().getDisplayMetrics());
        mRequest = mRequest.transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1)));
        return this;
    }

    public ImageLoader error(Drawable drawable) {
        mRequest = mRequest.error(drawable);
        return this;
    }

    public void into(ImageView view) {
        mRequest.into(view);
    }

    /**
     * 清除磁盘缓存（在子线程中进行）
     */
    public static void clear(Context context) {
        final Glide glide = Glide.get(context);
        new Thread(glide::clearDiskCache).start();
    }

    /**
     * 清除内存缓存（须在主线程）
     */
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
