/*
 * Enum of three playback states: PLAY, STOP and PAUSE, carrying no data.
 */
package com.tencent.ilivesdk.thumbplayerservice.state;

/**
 * 当前视频播放状态
 */
public enum VideoStatus {
    PLAY,
    STOP,
    PAUSE,
}
