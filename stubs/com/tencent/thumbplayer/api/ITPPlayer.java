/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

import android.view.Surface;

import java.util.Map;

/** A ThumbPlayer instance, as the app drives it. */
public interface ITPPlayer {

    void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener listener);

    void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener listener);

    void setOnErrorListener(ITPPlayerListener.IOnErrorListener listener);

    void setOnInfoListener(ITPPlayerListener.IOnInfoListener listener);

    void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener listener);

    void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener listener);

    void setVideoInfo(TPVideoInfo videoInfo);

    void setSurface(Surface surface);

    void setDataSource(String url);

    void setDataSource(String url, Map<String, String> httpHeader);

    void setPlayerOptionalParam(TPOptionalParam optionalParam);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int positionMs, int mode);

    void setLoopback(boolean isLoopback);

    void setOutputMute(boolean isOutputMute);

    void setAudioGainRatio(float gainRatio);

    int getVideoWidth();

    int getVideoHeight();

    long getCurrentPositionMs();

    long getDurationMs();
}
