/*
 * Play session contract: start, stop, restart and release on the main thread, plus status and
 * performance listeners and stream quality chosen by a GmCgGameStreamQualityCfg pId. It also
 * covers remote volume, the voice switch, app monitor requests and onPageStart, onPagePause and
 * onPageDestroy hooks.
 */
package com.tencent.gamematrix.gmcg.sdk;

import androidx.annotation.MainThread;

import com.tencent.gamematrix.gmcg.api.GmCgPlayPerfListener;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatusListener;

/**
 * A play session on an allocated cloud device. Methods marked MainThread must be called on the
 * Android main thread.
 */
public interface GmCgPlaySession {

    @MainThread
    void startPlay();

    @MainThread
    void stopPlay();

    @MainThread
    void restartPlay();

    @MainThread
    void releasePlay();

    void setPlayStatusListener(GmCgPlayStatusListener listener);

    void setPlayPerfListener(GmCgPlayPerfListener listener);

    void setPlayStreamQuality(int qualityId);

    void setRemoteAudioVolume(double volume);

    void switchOnVoice(boolean on);

    void sendAppMonitorReq(int type);

    void onPageStart();

    void onPagePause();

    void onPageDestroy();
}
