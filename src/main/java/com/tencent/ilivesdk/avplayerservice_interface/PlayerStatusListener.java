package com.tencent.ilivesdk.avplayerservice_interface;

import android.content.res.Configuration;
import android.view.MotionEvent;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

public interface PlayerStatusListener {
    void onSurfaceCreated();
    void onVideoSizeChanged(long width, long height);
    void onFirstFrameCome();
    void onSurfaceDestroyed();
    void onStartBuffer();
    void onStopBuffer();
    void onReadyCompleted();
    void onPushPlayOver();
    void onPlayCompleted();
    void onError(int errCode, String errMsg);
    void onPlayPause(long span);
    void onPlayResume(long span);
    void onPlayCaton();
    void onPlayCatonRecover();
    void onPreloadFirstFrame(AVPreloadTaskInterface task);
    void onVideoSeiInfo(byte[] data);
    void onAudioFrameBufferOut(PlayerAudioFrameBuffer buffer);
    void onNetworkAnomaly(int reserved, int code);
    void onNetworkChanged(int vodNetStatus);
    void onDestroyView();
    boolean dispatchTouchEvent(MotionEvent ev);
    void onConfigurationChanged(Configuration newConfig);
}
