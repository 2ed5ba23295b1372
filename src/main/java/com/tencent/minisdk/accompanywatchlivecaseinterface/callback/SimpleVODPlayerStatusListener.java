/*
 * No-op adapter for PlayerStatusListener in which every callback has an empty body. A listener can
 * subclass it and override only the player events it needs, such as errors or play completion,
 * while all other events are ignored.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface.callback;

import com.tencent.ilivesdk.avplayerservice_interface.PlayerAudioFrameBuffer;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

public class SimpleVODPlayerStatusListener implements PlayerStatusListener {
    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onVideoSizeChanged(long width, long height) {

    }

    @Override
    public void onFirstFrameCome() {

    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void onStartBuffer() {

    }

    @Override
    public void onStopBuffer() {

    }

    @Override
    public void onReadyCompleted() {

    }

    @Override
    public void onPushPlayOver() {

    }

    /**
     * Empty like the rest; overriding it is how a subclass learns that playback reached the end.
     */
    @Override
    public void onPlayCompleted() {

    }

    /**
     * Errors are dropped here; a subclass that must react to playback failures has to override
     * this.
     */
    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    public void onPlayPause(long span) {

    }

    @Override
    public void onPlayResume(long span) {

    }

    @Override
    public void onPlayCaton() {

    }

    @Override
    public void onPlayCatonRecover() {

    }

    @Override
    public void onPreloadFirstFrame(AVPreloadTaskInterface task) {

    }

    /**
     * The SEI payload bytes are discarded unless a subclass overrides this.
     */
    @Override
    public void onVideoSeiInfo(byte[] data) {

    }

    @Override
    public void onAudioFrameBufferOut(PlayerAudioFrameBuffer buffer) {

    }

    @Override
    public void onNetworkAnomaly(int reserved, int code) {

    }

    @Override
    public void onNetworkChanged(int vodNetStatus) {

    }
}
