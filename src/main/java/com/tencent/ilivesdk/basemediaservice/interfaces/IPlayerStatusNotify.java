/*
 * Callbacks a player or pusher uses to report status to its host: touch, orientation, first frame,
 * timing events, pause, recovery and failures. A few methods also query the host, such as
 * isLandscape, getLiveRoomName and getStartLiveContinue. MediaPlayerStatusNotify supplies defaults
 * for everything except onPlayFailed.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces;

import android.view.MotionEvent;

public interface IPlayerStatusNotify {
    boolean onPlayerTouched(MotionEvent event);
    boolean isLandscape();
    void onVideoScreenInfo(int width, int height);
    void onFirstFrameReady();
    void onCameraError();
    void onAVTimeEvent(int eventId, int value, String message);
    void onAVStart();
    void onAVChildEventConsumeTime(int eventId, int time);
    void onUploadMicEvent(int event, int errCode, String eventInfo);
    void onPlayRecover(long uid);
    void onPlayOver();
    void onPlayPause(long uid);
    void onPlayStartFailed(int errCode, String errMsg);
    void onChatEvent(String event);
    String getLiveRoomName();
    void onAVDisconnect();
    void onIsNotWifi();
    void onSwitchCapType(int aCapType);
    /**
     * The only method a MediaPlayerStatusNotify subclass is forced to implement.
     */
    void onPlayFailed(int errCode, String subErrCode, String errMsg, String errInfo, boolean autoHide);
    void onPlayExceptionFinish(int errCode, String errMsg);
    int getStartLiveContinue();
    void onPlaySupervise(int operReasonType, String operReasonNote);
}
