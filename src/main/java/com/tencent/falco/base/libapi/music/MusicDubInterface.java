/*
 * Player contract: init, open and play return booleans, and open takes the song path and the dub
 * path together. Events go to the MusicDubNotify passed to setNotify, as a message id and a
 * parameter.
 */
package com.tencent.falco.base.libapi.music;

/**
 * Plays a song with its accompaniment (dub) track and mixes in the microphone.
 */
public interface MusicDubInterface {
    boolean init();

    boolean open(String musicPath, String dubPath);

    boolean play();

    void stop(int stopMode);

    void pause();

    void replay();

    void switchMode(int musicDubMode);

    void setMicrophoneVolume(float volume);

    void setMusicDubVolume(float volume);

    int getDuration();

    int getTimestamp();

    void setNotify(MusicDubNotify musicDubNotify);

    void enableLoopback(int value);
}
