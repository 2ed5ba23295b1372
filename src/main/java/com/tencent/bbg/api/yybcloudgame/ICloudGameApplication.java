/*
 * Per-device game control used by the play page. AbstractPlayGameFragment forwards its lifecycle
 * calls here and registers itself for play and network status when it implements those listener
 * types. It unregisters those listeners before calling onDestroy. Each listener kind has a
 * matching unregister call.
 */
package com.tencent.bbg.api.yybcloudgame;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * The game running on a device: its view, page lifecycle, definition, voice and volume, and
 * listeners of play status, network and stream quality.
 */
public interface ICloudGameApplication {

    void registPlayStatusListener(IPlayStatusListener playStatusListener);

    void unRegistPlayStatusListener(IPlayStatusListener playStatusListener);

    void registNetStatusListener(INetStatusObservable observable);

    void unRegistNetStatusListener(INetStatusObservable observable);

    void registStreamQuilityCfgListener(ICGStreamQuilityCfgListener cgStreamQuilityCfgListener);

    void unRegistStreamQuilityCfgListener(ICGStreamQuilityCfgListener cgStreamQuilityCfgListener);

    /**
     * The game's screen direction.
     */
    int getOrientation();

    View getView();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void switchDefinition(Definition definition);

    Definition getCurrentDefinition();

    void setCurrentDefinition(Definition currentDefinition);

    void switchVoiceStatus(boolean isOpen);

    /**
     * Volume percent 0..100, null until set.
     */
    @Nullable
    Integer getCurrentVolume();

    /**
     * Takes a plain int, while the getter returns a nullable Integer, so a volume not yet set can
     * be told apart from 0.
     */
    void setVolumePercent(int percent);
}
