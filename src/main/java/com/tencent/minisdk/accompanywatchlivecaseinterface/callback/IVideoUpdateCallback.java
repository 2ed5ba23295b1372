/*
 * Shared callback for playback status, progress and volume updates, each annotated to run on the
 * UI thread. The STATE_ constants 0 to 7 define the video states that onVideoStatusUpdate reports
 * together with the video id.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface.callback;

import androidx.annotation.UiThread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IVideoUpdateCallback {
    // 视频状态
    int STATE_INIT = 0;
    int STATE_PLAY = 1;
    int STATE_PAUSE = 2;
    int STATE_LOADING = 3;
    int STATE_ERROR = 4;
    int STATE_PLAY_FINISH = 5;
    int STATE_PLAY_FORWARD = 6;
    int STATE_PLAY_BACKWARD = 7;

    @Retention(RetentionPolicy.SOURCE)
    @interface VideoStatus {
    }

    /**
     * 观众需要根据状态变化控制播放和暂停
     * @param state
     */
    @UiThread
    void onVideoStatusUpdate(@VideoStatus int state, String vid);

    @UiThread
    void onVideoProgressUpdate(long progress);

    @UiThread
    void onVideoVolUpdate(int vol);
}
