// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a plain view that keeps the URL, title and play position
// (the clock runs while "playing"); no native decoder, so no picture is rendered.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView titleTextView;
    private final ImageView backButton;
    private String url;
    private String title;
    private long seekOnStart;
    /** 暂停时的位置（毫秒） */
    private long position;
    /** 播放开始的时刻，未播放时为 -1 */
    private long playingSince = -1;
    /** 已开始播放且未释放 */
    private boolean started;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(titleTextView, titleParams);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
    }

    /**
     * @param url          视频地址
     * @param cacheWithPlay 边播边缓存（此处不缓存）
     * @param title        标题
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        position = 0;
        playingSince = -1;
        started = false;
        return url != null && url.length() > 0;
    }

    /** 开始播放，从 setSeekOnStart 给的位置开始 */
    public void startPlayLogic() {
        if (url == null || url.length() == 0) {
            return;
        }
        position = seekOnStart;
        started = true;
        playingSince = SystemClock.uptimeMillis();
        GSYVideoManager.setPlaying(this);
        if (videoAllCallBack != null) {
            // onPrepared fires as soon as play starts, whereas the real player fires it once the
            // stream has been prepared.
            videoAllCallBack.onPrepared(url, title);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /** 当前播放位置（毫秒） */
    public long getCurrentPositionWhenPlaying() {
        if (playingSince < 0) {
            return position;
        }
        // The position is elapsed uptime since play began, not read from a decoder, so it keeps
        // rising past any video length; the real player reports the decoder's position.
        return position + SystemClock.uptimeMillis() - playingSince;
    }

    public void onVideoPause() {
        if (playingSince >= 0) {
            position = getCurrentPositionWhenPlaying();
            playingSince = -1;
        }
    }

    public void onVideoResume() {
        if (started && playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public void release() {
        playingSince = -1;
        position = 0;
        started = false;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
