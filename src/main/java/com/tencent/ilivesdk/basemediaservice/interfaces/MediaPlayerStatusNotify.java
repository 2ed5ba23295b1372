/*
 * Base class implementing every IPlayerStatusNotify callback as a no-op with a neutral result
 * (false, null or 0). Subclasses supply only onPlayFailed and override any other status they want.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces;

import android.view.MotionEvent;

/**
 * A player status listener that only has to handle playback failures; every other status is
 * ignored unless a subclass overrides it.
 */
public abstract class MediaPlayerStatusNotify implements IPlayerStatusNotify {
    /**
     * Parameter names differ from the interface's, but they match by position: the int, then the
     * three strings, then the boolean.
     */
    @Override
    public abstract void onPlayFailed(int type, String errCode, String errString, String errInfo, boolean isThief);

    @Override
    public boolean onPlayerTouched(MotionEvent event) {
        return false;
    }

    /**
     * Always reports portrait.
     */
    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public void onVideoScreenInfo(int width, int height) {
    }

    @Override
    public void onFirstFrameReady() {
    }

    @Override
    public void onCameraError() {
    }

    @Override
    public void onAVTimeEvent(int eventId, int value, String message) {
    }

    @Override
    public void onAVStart() {
    }

    @Override
    public void onAVChildEventConsumeTime(int eventId, int time) {
    }

    @Override
    public void onUploadMicEvent(int event, int errCode, String eventInfo) {
    }

    @Override
    public void onPlayRecover(long uid) {
    }

    @Override
    public void onPlayOver() {
    }

    @Override
    public void onPlayPause(long uid) {
    }

    @Override
    public void onPlayStartFailed(int errCode, String errMsg) {
    }

    @Override
    public void onChatEvent(String event) {
    }

    /**
     * A null room name is returned, so callers of this default must handle null.
     */
    @Override
    public String getLiveRoomName() {
        return null;
    }

    @Override
    public void onAVDisconnect() {
    }

    @Override
    public void onIsNotWifi() {
    }

    @Override
    public void onSwitchCapType(int aCapType) {
    }

    @Override
    public void onPlayExceptionFinish(int errCode, String errMsg) {
    }

    /**
     * Returns 0 unless overridden.
     */
    @Override
    public int getStartLiveContinue() {
        return 0;
    }

    @Override
    public void onPlaySupervise(int operReasonType, String operReasonNote) {
    }
}
