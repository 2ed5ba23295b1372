/*
 * Keeps a thread-safe listener list and passes each SEI byte array from the player to every
 * listener, in the order they were added.
 */
package com.tencent.ilivesdk.avplayerservice;

import android.content.Context;

import com.tencent.ilivesdk.avplayerservice_interface.PlayerSeiServiceInterface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the SEI data the room's player finds in the stream to the listeners (link-mic layouts,
 * watch-together progress, ...).
 */
public class PlayerSeiService implements PlayerSeiServiceInterface {
    /**
     * Copy-on-write lets onReceivePlayerSei loop over a snapshot while other threads add or remove
     * listeners.
     */
    private final CopyOnWriteArrayList<PlayerSeiInfoListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
        listeners.clear();
    }

    @Override
    public void onDestroy() {
        listeners.clear();
    }

    @Override
    public void addSeiInfoListener(PlayerSeiInfoListener listener) {
        if (listener != null) {
            // Null is ignored, and addIfAbsent stops one listener from being called twice for the
            // same SEI data.
            listeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeSeiInfoListener(PlayerSeiInfoListener listener) {
        listeners.remove(listener);
    }

    /** The player found SEI data in the stream. */
    public void onReceivePlayerSei(byte[] sei) {
        for (PlayerSeiInfoListener listener : listeners) {
            // Every listener gets the same array, so a listener that changes it changes it for
            // those after it.
            listener.onReceivePlayerSei(sei);
        }
    }
}
