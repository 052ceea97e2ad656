/*
 * Plays one video in a full-screen player tied to the activity lifecycle: pause and resume follow
 * onPause and onResume, and playback starts in initData using the player built in initView.
 * Leaving through the back button reads the current position, releases the player, and starts a
 * background job that grabs a frame at that position and posts the result event.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.ui.EventBusModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * 全屏播放商品视频（extra：video_url、title、seek 起播位置）。
 * 离开时把播放进度和该位置的画面（作为新封面）以 EventBusModel type 1 交给商品详情页
 */
public class PlayVideoActivity extends MyActivity {

    private StandardGSYVideoPlayer player;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("video_url");
        player = findViewById(R.id.video_player);
        player.setUp(url, true, getIntent().getStringExtra("title"));
        // Start position in milliseconds; a missing extra gives 0, the beginning.
        player.setSeekOnStart(getIntent().getLongExtra("seek", 0));
        // The player's own back button goes through onBackPressed so it also reports the position.
        player.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // Read before release so the position still reflects the playing video.
        long position = player.getCurrentPositionWhenPlaying();
        player.release();
        postSeek(position);
        super.onBackPressed();
    }

    /**
     * 在后台取出 position 处的画面存成文件，再发出进度和封面路径（取不到画面时路径为 null）
     */
    private void postSeek(long position) {
        // Fixed name under the cache directory, so each exit overwrites the previous cover file.
        File file = new File(getCacheDir(), "video_cover.jpg");
        // Frame extraction may have to read the remote video, so it runs off the main thread; the
        // event is posted from this thread too.
        new Thread(() -> {
            String path = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url, new HashMap<>());
                // The position is in milliseconds and getFrameAtTime takes microseconds, so 12,500
                // ms becomes 12,500,000; CLOSEST_SYNC takes the nearest key frame, which can sit a
                // little away from that time.
                Bitmap bitmap = retriever.getFrameAtTime(position * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (bitmap != null) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    path = file.getPath();
                }
            } catch (Exception e) {
                // 取不到画面时封面不变
            } finally {
                try {
                    // Errors from release are swallowed so the event below is still posted.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // Posted in every case, with path left null when no frame was written.
            EventBus.getDefault().post(new EventBusModel(1, position, path));
        }).start();
    }
}
