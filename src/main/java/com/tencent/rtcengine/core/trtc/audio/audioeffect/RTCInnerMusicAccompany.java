/*
 * Drives two tracks in the engine's TXAudioEffectManager under fixed music ids. startAsync stops
 * earlier playback, puts an observer on the original track only and starts both, so start,
 * progress, error and completion all come from the original. The accompany type is applied through
 * volume, not by stopping a track: the chosen track plays at the default volume, locally and in
 * the published stream, while the other is set to 0. mPlaying gates onComplete so that a stop does
 * not also report completion. mHasDub keeps dub-only steps from running when no dub path was
 * given.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCHandlerThread;
import com.tencent.rtcengine.core.utils.thread.RTCThreadAnnotations.ThreadSwitch;

/**
 * Plays an accompaniment through TRTC's audio effect manager: the original and the dub track
 * start together, and the accompany type chooses which one is heard and published. Calls marked
 * with ThreadSwitch run on the accompany's own thread when made through
 * RTCInnerMusicAccompanyFactory.
 */
public class RTCInnerMusicAccompany implements IRTCInnerMusicAccompany {
    private static final String TAG = "RTCInnerMusicAccompany";
    /**
     * Every manager call for a track uses these fixed ids, so a new start replaces the old tracks
     * instead of adding more.
     */
    private static final int MUSIC_ID_ORG = 0x7F00 + RTCMusicAccompanyDef.INDEX_ORG;
    private static final int MUSIC_ID_DUB = 0x7F00 + RTCMusicAccompanyDef.INDEX_DUB;

    private final ITRTCEngineContext mContext;
    private final RTCHandlerThread mThread;
    private IRTCInnerMusicAccompanyListener mListener;
    /**
     * Starts as the dub and is kept across starts, so a type chosen before startAsync applies once
     * playback begins.
     */
    private int mAccompanyType = RTCMusicAccompanyDef.INDEX_DUB;
    /**
     * Set from the start parameters; a null or empty dub path means there is no dub track.
     */
    private boolean mHasDub;
    /**
     * True from startAsync until stopPlaying runs or the original track completes.
     */
    private boolean mPlaying;

    public RTCInnerMusicAccompany(@NonNull ITRTCEngineContext context) {
        mContext = context;
        // Own handler thread, started at construction; getLooper exposes its looper.
        mThread = new RTCHandlerThread(TAG);
        mThread.start();
    }

    public String getTag() {
        return TAG;
    }

    public Looper getLooper() {
        return mThread.getLooper();
    }

    private TXAudioEffectManager effectManager() {
        // Fetched on every call rather than cached, so each call uses whatever manager
        // getTRTCCloud() returns at that moment.
        return mContext.getTRTCCloud().getAudioEffectManager();
    }

    @ThreadSwitch
    @Override
    public void startAsync(@NonNull RTCMusicAccompanyParam param) {
        TXAudioEffectManager manager = effectManager();
        // Stops both ids from any earlier start before the observer is replaced and playback
        // starts again.
        stopPlaying(manager);
        mHasDub = param.getDubFilePath() != null && !param.getDubFilePath().isEmpty();
        manager.setMusicObserver(MUSIC_ID_ORG, new TXAudioEffectManager.TXMusicPlayObserver() {
            @Override
            public void onStart(int id, int errCode) {
                if (mListener == null) {
                    return;
                }
                // errCode 0 means the original started; any other value goes to onError instead of
                // onStart.
                if (errCode == 0) {
                    mListener.onStart();
                } else {
                    mListener.onError(errCode);
                }
            }

            @Override
            public void onPlayProgress(int id, long curPtsMS, long durationMS) {
                if (mListener != null) {
                    // Progress is the original track's position in ms; durationMS is not passed
                    // on.
                    mListener.onProgressUpdate(curPtsMS);
                }
            }

            @Override
            public void onComplete(int id, int errCode) {
                // Clears mPlaying and reports completion only if playback was still marked as
                // playing, so no onComplete follows stopPlaying.
                boolean wasPlaying = mPlaying;
                mPlaying = false;
                if (mListener != null && wasPlaying) {
                    mListener.onComplete();
                }
            }
        });
        // Both tracks start one after the other so they run together; the dub starts only when a
        // path was given.
        manager.startPlayMusic(new TXAudioEffectManager.AudioMusicParam(MUSIC_ID_ORG, param.getOriginFilePath()));
        if (mHasDub) {
            manager.startPlayMusic(new TXAudioEffectManager.AudioMusicParam(MUSIC_ID_DUB, param.getDubFilePath()));
        }
        mPlaying = true;
        // Applied right after starting, so the current accompany type takes effect on the new
        // tracks.
        applyAccompanyType(manager);
    }

    /**
     * Not marked ThreadSwitch, so the listener is stored on the calling thread.
     */
    @Override
    public void setListener(IRTCInnerMusicAccompanyListener listener) {
        mListener = listener;
    }

    @ThreadSwitch
    @Override
    public void seekToAsync(long position) {
        TXAudioEffectManager manager = effectManager();
        // Both tracks are sought to the same position to keep them aligned; the dub only when
        // present.
        manager.seekMusicToPosInMS(MUSIC_ID_ORG, position);
        if (mHasDub) {
            manager.seekMusicToPosInMS(MUSIC_ID_DUB, position);
        }
    }

    @Override
    public long getCurrentPositionMs() {
        // Position comes from the original track alone.
        return effectManager().getMusicCurrentPosInMS(MUSIC_ID_ORG);
    }

    @Override
    public long getDurationMs() {
        return effectManager().getMusicDurationInMS(null);
    }

    @ThreadSwitch
    @Override
    public void stopAsync() {
        stopPlaying(effectManager());
        if (mListener != null) {
            // onStopped is sent even when nothing was playing.
            mListener.onStopped();
        }
    }

    private void stopPlaying(TXAudioEffectManager manager) {
        mPlaying = false;
        // Both ids are stopped every time, including the dub id when no dub track was started.
        manager.stopPlayMusic(MUSIC_ID_ORG);
        manager.stopPlayMusic(MUSIC_ID_DUB);
    }

    @ThreadSwitch
    @Override
    public void pauseAsync() {
        // Pauses both ids whether or not a dub track exists.
        effectManager().pausePlayMusic(MUSIC_ID_ORG);
        effectManager().pausePlayMusic(MUSIC_ID_DUB);
    }

    @ThreadSwitch
    @Override
    public void resumeAsync() {
        // Resumes both ids whether or not a dub track exists.
        effectManager().resumePlayMusic(MUSIC_ID_ORG);
        effectManager().resumePlayMusic(MUSIC_ID_DUB);
    }

    @ThreadSwitch
    @Override
    public void setLoopback(boolean enable) {
        // Loopback is mapped onto the effect manager's ear-monitor switch.
        effectManager().enableVoiceEarMonitor(enable);
    }

    /**
     * RTCMusicAccompanyDef.INDEX_ORG for the original, INDEX_DUB for the dub; without a dub track
     * the original is always heard.
     */
    @ThreadSwitch
    @Override
    public void switchAccompanyType(int accompanyType) {
        // Unknown values are logged and ignored, and the current type is kept.
        if (accompanyType != RTCMusicAccompanyDef.INDEX_ORG && accompanyType != RTCMusicAccompanyDef.INDEX_DUB) {
            RTCLog.e(TAG, "switchAccompanyType, invalid type:" + accompanyType);
            return;
        }
        mAccompanyType = accompanyType;
        applyAccompanyType(effectManager());
    }

    private void applyAccompanyType(TXAudioEffectManager manager) {
        // Example: with a dub track and type INDEX_DUB, dub is true, so the original gets 0 and
        // the dub DEFAULT_VOLUME. With type INDEX_ORG, or with no dub track at all, the original
        // gets DEFAULT_VOLUME.
        boolean dub = mHasDub && mAccompanyType == RTCMusicAccompanyDef.INDEX_DUB;
        int orgVolume = dub ? 0 : RTCMusicAccompanyDef.DEFAULT_VOLUME;
        int dubVolume = dub ? RTCMusicAccompanyDef.DEFAULT_VOLUME : 0;
        // Playout and publish volumes are set alike, so what is heard locally matches what is
        // published.
        manager.setMusicPlayoutVolume(MUSIC_ID_ORG, orgVolume);
        manager.setMusicPublishVolume(MUSIC_ID_ORG, orgVolume);
        // Dub volumes are set only when a dub track was started.
        if (mHasDub) {
            manager.setMusicPlayoutVolume(MUSIC_ID_DUB, dubVolume);
            manager.setMusicPublishVolume(MUSIC_ID_DUB, dubVolume);
        }
    }
}
