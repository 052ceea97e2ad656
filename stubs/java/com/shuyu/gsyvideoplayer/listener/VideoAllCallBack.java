// Stand-in for GSYVideoPlayer's VideoAllCallBack: playback events of the stand-in player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** 开始播放（url, 标题） */
    void onPrepared(String url, Object... objects);
}
