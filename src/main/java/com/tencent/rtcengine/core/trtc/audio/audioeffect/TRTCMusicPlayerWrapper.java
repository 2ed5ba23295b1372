/*
 * Drives one music id of TRTCCloud's audio effect manager. It starts a file under that id,
 * registers itself as the id's observer, and forwards start, progress, completion and error events
 * to one listener. Started and completed flags let the owner test whether both of its tracks have
 * reached the same point. Each control and query method does nothing, or returns 0, until
 * startPlayMusic has started a file.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import androidx.annotation.NonNull;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloud;

public class TRTCMusicPlayerWrapper implements TXAudioEffectManager.TXMusicPlayObserver {
    private static final String TAG = "TRTCMusicPlayerWrapper";

    /**
     * Becomes true only when a real file is started and is never set back to false. That makes it
     * the guard for every call that uses mMusicParam.
     */
    private boolean mIsInited;
    private boolean mIsStarted;
    private boolean mIsCompleted;

    private TRTCCloud mTrtcCloud;
    private IRTCMusicAccompanyListener mListener;

    private TXAudioEffectManager.AudioMusicParam mMusicParam;

    public TRTCMusicPlayerWrapper(@NonNull ITRTCEngineContext engineContext) {
        mIsInited = false;
        mIsStarted = false;
        mIsCompleted = false;
        mListener = RTCDefaultMusicAccompanyListener.getInstance();

        // The cloud may stay null. startPlayMusic then treats the track as empty.
        if (engineContext.getTRTCCloud() == null) {
            return;
        }
        mTrtcCloud = engineContext.getTRTCCloud();
    }

    public void startPlayMusic(int musicId, String filePath, @NonNull IRTCMusicAccompanyListener listener) {
        // nothing to play: count this track as already started and completed
        if (filePath == null || filePath.length() == 0 || mTrtcCloud == null) {
            mIsStarted = true;
            mIsCompleted = true;
            return;
        }
        // The listener is replaced only for a real start. An empty-path call keeps the default
        // listener and gets no observer callbacks.
        mIsInited = true;
        mListener = listener;
        mMusicParam = new TXAudioEffectManager.AudioMusicParam(musicId, filePath);
        // Publishing is enabled at the engine level. How loud the track is published is controlled
        // per id by setMusicPublishVolume.
        mMusicParam.publish = true;
        mTrtcCloud.getAudioEffectManager().startPlayMusic(mMusicParam);
        mTrtcCloud.getAudioEffectManager().setMusicObserver(mMusicParam.id, this);
    }

    public void setMusicPlayoutVolume(int volume) {
        if (!mIsInited) return;
        mTrtcCloud.getAudioEffectManager().setMusicPlayoutVolume(mMusicParam.id, volume);
    }

    public void setMusicPublishVolume(int volume) {
        if (!mIsInited) return;
        mTrtcCloud.getAudioEffectManager().setMusicPublishVolume(mMusicParam.id, volume);
    }

    public void stopPlayMusic() {
        if (!mIsInited) return;
        mTrtcCloud.getAudioEffectManager().stopPlayMusic(mMusicParam.id);
    }

    public void pausePlayMusic() {
        if (!mIsInited) return;
        mTrtcCloud.getAudioEffectManager().pausePlayMusic(mMusicParam.id);
    }

    public void resumePlayMusic() {
        if (!mIsInited) return;
        mTrtcCloud.getAudioEffectManager().resumePlayMusic(mMusicParam.id);
    }

    public long getMusicCurrentPosInMS() {
        if (!mIsInited) return 0;
        return mTrtcCloud.getAudioEffectManager().getMusicCurrentPosInMS(mMusicParam.id);
    }

    public long getMusicDurationInMS() {
        if (!mIsInited) return 0;
        // Duration is looked up by the file path kept in mMusicParam, not by id.
        return mTrtcCloud.getAudioEffectManager().getMusicDurationInMS(mMusicParam.path);
    }

    public boolean isInited() {
        return mIsInited;
    }

    public boolean isStarted() {
        return mIsStarted;
    }

    public boolean isCompleted() {
        return mIsCompleted;
    }

    @Override
    public void onStart(int id, int errCode) {
        RTCLog.i(TAG, "onStart id: " + id);
        // Each start, including a looping restart, clears the completed flag from the previous
        // pass.
        mIsStarted = true;
        mIsCompleted = false;
        // A nonzero errCode is reported first, and onStart is still forwarded after it.
        if (errCode != 0) {
            mListener.onError(errCode);
        }

        mListener.onStart();
    }

    @Override
    public void onPlayProgress(int id, long curPtsMS, long durationMS) {
        // Only the position is forwarded; durationMS is not used.
        mListener.onProgressUpdate(curPtsMS);
    }

    @Override
    public void onComplete(int id, int errCode) {
        RTCLog.i(TAG, "onComplete id: " + id);
        if (errCode != 0) {
            mListener.onError(errCode);
        }
        // Completion is marked even when errCode is nonzero, so the owner's check that both tracks
        // are complete can still succeed.
        mIsCompleted = true;
        mListener.onComplete();
    }
}
