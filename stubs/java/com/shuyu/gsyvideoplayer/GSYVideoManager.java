// Stand-in for GSYVideoPlayer's GSYVideoManager: tracks the player that is playing, with no native media engine.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer playing;

    /** 记录当前正在播放的播放器，另一个开始播放时前一个先暂停 */
    public static void setPlaying(StandardGSYVideoPlayer player) {
        if (playing != null && playing != player) {
            playing.onVideoPause();
        }
        playing = player;
    }

    /** 释放正在播放的视频 */
    public static void releaseAllVideos() {
        if (playing != null) {
            StandardGSYVideoPlayer player = playing;
            playing = null;
            player.release();
        }
    }
}
