/*
 * Declares the control surface of a PC cloud-game play session: calls to start, stop and release
 * playback, forwarding of mouse, scroll and key input, soft-keyboard and cursor display, stream
 * quality and profile settings, and registration of status and performance listeners.
 */
package com.tencent.gamematrix.gmcg.sdk;

import androidx.annotation.MainThread;

import com.tencent.gamematrix.gmcg.api.GmCgPlayPerfListener;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatusListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;

public interface GmCgPcPlaySession {

    @MainThread
    void startPlay();

    @MainThread
    void stopPlay();

    @MainThread
    void toggleSoftKeyboardInput();

    void showSoftKeyboardInput(boolean show);

    void useHugeCursorStyle(boolean use);

    void setPlayStatusListener(GmCgPlayStatusListener listener);

    boolean isSoftKeyboardInputShowing();

    void sendMouseLeft(boolean down);

    void sendMouseRight(boolean down);

    void sendMouseScroll(int src);

    GmCgGameStreamQualityCfg setPlayStreamQuality(int index);

    void setPlayPerfListener(GmCgPlayPerfListener playPerfListener);

    void setMoveSensitivity(float moveSensitivity);

    int getCurCursorType();

    void setCursorType(int t);

    void showExtraInfoOverlay(boolean show);

    void sendShiftKey(boolean down);

    void setStreamProfile(int width, int height, int frameRate);

    @MainThread
    void releasePlay();

    void sendKeyEvent(int keyCode, boolean down);

    void sendRestartGameReq();

    void toggleExtraInfoOverlay();

}
