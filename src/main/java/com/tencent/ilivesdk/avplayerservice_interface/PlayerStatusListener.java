/*
 * The thirteen abstract callbacks must be implemented; DefaultPlayerStatusListener gives empty
 * versions of all of them.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

/**
 * What a player reports while it plays: ready, first frame, buffering, stalls, pause and resume,
 * errors and network changes. The frame, size, surface and SEI reports are optional.
 */
public interface PlayerStatusListener {
    void onReadyCompleted();

    void onFirstFrameCome();

    void onPlayCompleted();

    void onError(int errorCode, String msg);

    /**
     * reason is a long code whose values are set by the player.
     */
    void onPlayPause(long reason);

    void onPlayResume(long reason);

    void onPlayCaton();

    void onPlayCatonRecover();

    void onPushPlayOver();

    void onStartBuffer();

    void onStopBuffer();

    void onNetworkAnomaly(int errorType, int errorCode);

    void onNetworkChanged(int netStatus);

    /**
     * Width and height arrive as long here, although getVideoWidth and getVideoHeight return int.
     */
    default void onVideoSizeChanged(long width, long height) {
    }

    default void onSurfaceCreated() {
    }

    default void onSurfaceDestroyed() {
    }

    default void onAudioFrameBufferOut(PlayerAudioFrameBuffer buffer) {
    }

    default void onVideoSeiInfo(byte[] data) {
    }

    /** A preloaded stream showed its first frame. */
    default void onPreloadFirstFrame(AVPreloadTaskInterface preloadTask) {
    }
}
