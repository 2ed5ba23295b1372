/*
 * A contract for one stream player with four groups of methods. Setup covers the adapters, init
 * with a context and container, and setParams. Playback control covers prepare, start, pause,
 * resume, stop and seek. View placement covers the container, surface, fill mode and gravity, and
 * the last group queries video and network state. Status comes back through the
 * PlayerStatusListener set on the player.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.livesdkplayer.OnVideoScaleChangeListener;

/**
 * A room's stream player: set its params, prepare and start it inside a container, pause, resume and
 * stop it; it reports through the status listener.
 */
public interface AVPlayerServiceInterface extends ServiceBaseInterface {
    void setPlayerAdapter(AVPlayerServiceAdapter adapter);
    void setPlayerPreloadAdapter(AVPlayerPreloadAdapter adapter);
    void init(Context context, FrameLayout container);
    void unInit();
    void preload();
    void stopPlay();
    void resetPlayer();
    void setParams(PlayerParams params);
    void readyPlay(FrameLayout container, boolean isFloatMode);
    void updateVideoViewContainer(FrameLayout container);
    boolean isPlaying();
    boolean isPaused();
    void resumePlay();
    void pausePlay();
    void mutePlay(boolean isSilence);
    void setAudioGainRatio(float ratio);
    /**
     * Takes its own listener, so the result of a resolution switch can go somewhere other than the
     * main status listener.
     */
    void switchResolution(PlayerParams params, PlayerStatusListener listener);
    void setPlayerSurface();
    void preparePlay();
    void startPlay();
    void setPlayerStatusListener(PlayerStatusListener listener);
    int getVideoWidth();
    int getVideoHeight();
    long getRenderFrameCount();
    Rect getDisplayViewRect();
    void onScreenOrientationChange(boolean isLandscape);
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    /**
     * Duration, position and seekTo are all in milliseconds, but seekTo takes an int, so it can't
     * reach positions past Integer.MAX_VALUE ms, which is about 24.8 days.
     */
    long getVideoDurationMs();
    long getCurrentPositionMs();
    void seekTo(int timeMs);
    /**
     * Tells whether playback goes through the local url served by the preload.
     */
    boolean isUseLocalServerPreload();
    void reportPreloadData(boolean force);
    void setPlayerVisibility(boolean visible);
    void setPortraitVideoFillMode(int fillMode);
    int getPortraitVideoFillMode();
    boolean isNetworkAnomaly();
    boolean isPlayError();
    int getDisplayViewTop();
    int getVideoDecodeType();
    void setVideoScaleListener(OnVideoScaleChangeListener listener);
    void setBakUrl(String[] bakUrls);
    void setPortraitRenderGravity(int portraitRenderGravity);
    int getVideoCodecType();
    int getStreamType();
    int getVideoType();
}
