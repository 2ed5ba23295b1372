/*
 * Stand-in for the LiteAV SDK's audio effect manager (part of TRTC), not served by any registry.
 * No audio is played: a started piece of music reports onStart and, when stopped, onComplete;
 * its position is the time since it started less the time it was paused; volumes and voice types
 * are kept.
 */
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0, TXLiveVoiceReverbType_1, TXLiveVoiceReverbType_2, TXLiveVoiceReverbType_3,
        TXLiveVoiceReverbType_4, TXLiveVoiceReverbType_5, TXLiveVoiceReverbType_6, TXLiveVoiceReverbType_7
    }

    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2, TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5, TXLiveVoiceChangerType_6, TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8, TXLiveVoiceChangerType_9, TXLiveVoiceChangerType_10, TXLiveVoiceChangerType_11
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    private static class Music {
        AudioMusicParam param;
        long startedAt;
        long pausedAt;
        long pausedTotal;
        int playoutVolume = 100;
        int publishVolume = 100;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Music> musics = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private boolean earMonitor;
    private int earMonitorVolume = 100;
    private int voiceCaptureVolume = 100;
    private TXVoiceReverbType reverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;
    private TXVoiceChangerType changerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;

    public synchronized void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    /**
     * No file is opened and onPlayProgress is never posted, so onStart always carries 0, even for
     * a path that does not exist, and the music never ends on its own. The LiteAV SDK reports
     * progress while a file plays and a failure code in onStart when it cannot open the path.
     */
    public synchronized void startPlayMusic(AudioMusicParam param) {
        Music music = new Music();
        music.param = param;
        music.startedAt = SystemClock.elapsedRealtime();
        musics.put(param.id, music);
        final TXMusicPlayObserver observer = observers.get(param.id);
        final int id = param.id;
        if (observer != null) {
            handler.post(() -> observer.onStart(id, 0));
        }
    }

    public synchronized void stopPlayMusic(int id) {
        if (musics.remove(id) != null) {
            final TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) {
                handler.post(() -> observer.onComplete(id, 0));
            }
        }
    }

    public synchronized void pausePlayMusic(int id) {
        Music music = musics.get(id);
        if (music != null && music.pausedAt == 0) {
            music.pausedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void resumePlayMusic(int id) {
        Music music = musics.get(id);
        if (music != null && music.pausedAt != 0) {
            music.pausedTotal += SystemClock.elapsedRealtime() - music.pausedAt;
            music.pausedAt = 0;
        }
    }

    public synchronized long getMusicCurrentPosInMS(int id) {
        Music music = musics.get(id);
        if (music == null) {
            return 0;
        }
        long now = music.pausedAt != 0 ? music.pausedAt : SystemClock.elapsedRealtime();
        return now - music.startedAt - music.pausedTotal;
    }

    /**
     * Moves the play position: the music counts as started that long ago.
     */
    public synchronized void seekMusicToPosInMS(int id, long pts) {
        Music music = musics.get(id);
        if (music == null) {
            return;
        }
        long now = music.pausedAt != 0 ? music.pausedAt : SystemClock.elapsedRealtime();
        music.startedAt = now - Math.max(0, pts);
        music.pausedTotal = 0;
    }

    /**
     * The stand-in decodes no file, so the duration is unknown.
     */
    public long getMusicDurationInMS(String path) {
        return 0;
    }

    public synchronized void setMusicPlayoutVolume(int id, int volume) {
        Music music = musics.get(id);
        if (music != null) {
            music.playoutVolume = volume;
        }
    }

    public synchronized void setMusicPublishVolume(int id, int volume) {
        Music music = musics.get(id);
        if (music != null) {
            music.publishVolume = volume;
        }
    }

    public void enableVoiceEarMonitor(boolean enable) {
        earMonitor = enable;
    }

    public void setVoiceEarMonitorVolume(int volume) {
        earMonitorVolume = volume;
    }

    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public void setVoiceReverbType(TXVoiceReverbType type) {
        reverbType = type;
    }

    public void setVoiceChangerType(TXVoiceChangerType type) {
        changerType = type;
    }
}
