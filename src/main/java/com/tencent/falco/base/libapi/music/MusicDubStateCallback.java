/*
 * Gets a player state as a bare int in onPlay.
 */
package com.tencent.falco.base.libapi.music;

public interface MusicDubStateCallback {
    void onPlay(int state);
}
