package com.tencent.falco.base.libapi.music;

import org.json.JSONObject;

public class AccompanyStatus {
    public void setAccompanyValue(JSONObject p0) {}
    public String toJSONString() { return null; }
    public int playingMusic;
    public boolean isPlaying;
    public Object loopMode;
    public float accompanyVolume;
    public float micVolume;
    public boolean isLoopback;
    public MusicStatus musicStatus;
    public Object nextMusic;
    public Object musicResStatus;
    public static class LoopMode {
        public static final int LOOP = 1;
        public static final int SINGLE = 2;
    }
    public static class MusicStatus {
        public static MusicStatus ACCOMPANY;
        public static MusicStatus ORIGIN;
    }
    public static class MusicResStatus {
        public static final int BOTH = 1;
        public static final int ORIGIN_ONLY = 2;
        public static final int ACCOMPANY_ONLY = 3;
        public static final int NONE = 4;
    }
}
