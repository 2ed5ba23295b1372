package com.tencent.falco.base.libapi.music;

public interface MusicDubInterface {
    int getDuration();
    Object setNotify(MusicDubNotify p0);
    void replay();
    void pause();
    void open(Object p0, Object p1);
    void stop(int p0);
    void setMusicDubVolume(float p0);
    void setMicrophoneVolume(float p0);
    void enableLoopback(int p0);
    int getTimestamp();
    void switchMode(int p0);
    boolean init();
    boolean open(String p0, String p1);
    void play();
}
