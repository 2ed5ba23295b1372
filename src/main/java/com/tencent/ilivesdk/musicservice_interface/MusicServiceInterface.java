/*
 * Declares the music dub player. A music file and a dub file are opened together and can then be
 * played, paused, replayed or stopped. The music, microphone and dub each have their own volume.
 * getDuration and getTimestamp report progress, and events go to the notify and state callbacks.
 * The int options for stop, mode, loop, mix and loopback take values this interface does not
 * define.
 */
package com.tencent.ilivesdk.musicservice_interface;

import com.tencent.falco.base.libapi.music.MusicDubInterface;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.music.MusicDubNotify;
import com.tencent.falco.base.libapi.music.MusicDubStateCallback;

public interface MusicServiceInterface extends ServiceBaseInterface, MusicDubInterface {
    void onCreate(Context context);
    void onDestroy();
    boolean init();
    boolean open(String musicPath, String dubPath);
    boolean play();
    void stop(int stopMode);
    void pause();
    void replay();
    void switchMode(int MusicDubMode);
    void setVolume(float volume);
    void setMicrophoneVolume(float volume);
    void setMusicDubVolume(float volume);
    void enableLoop(int loopOpt);
    int getDuration();
    int getTimestamp();
    void enableMix(int mixOpt);
    void setNotify(MusicDubNotify musicDubNotify);
    void clearEventOutput();
    void enableLoopback(int value);
    void setMusicDubStateCallback(MusicDubStateCallback musicDubStateCallback);
    float getVolume();
    void setMusicDubAdapter(MusicDubAdapter adapter);
}
