/*
 * Callbacks that follow one play session: start, first rendered frame, notices and countdowns,
 * errors, and the end of play time or pause time.
 */
package com.tencent.bbg.api.yybcloudgame;

/**
 * Play status of the game on a device.
 */
public interface IPlayStatusListener {

    void onStartPlay();

    void onFirstFrameRendered();

    void onError(int state, int errCode, String errMsg);

    void onMsgNotify(int errCode, String errMsg);

    void onTimeCountDown(int seconds);

    void onPlayTimeEnd();

    void onPauseTimeEnd();
}
