/*
 * Plays two audio files together through two TRTCMusicPlayerWrapper instances, an origin track and
 * a dub track, and silences one of them by volume so that only one is heard and published.
 * initEffect must run first. It builds the wrappers, the TRTCCloud reference and a progress Timer,
 * and resetEffect tears them down again. Each control call and each internal callback is first
 * checked against the shared RTCMusicAccompanyState by RTCMusicAccompanyStateStrategy using an
 * action code. The wrappers report back into this object as its IRTCMusicAccompanyListener. It
 * merges the two tracks' start and complete events, restarts both when looping, and forwards
 * events to the user listener on mListenerHandler. The Timer pushes the last reported position at
 * a clamped interval.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;
import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCListenerThreadHelper;
import com.tencent.trtc.TRTCCloud;

import java.util.Timer;
import java.util.TimerTask;

public class TRTCMusicAccompany implements IRTCMusicAccompany, IRTCInnerAudioEffect, IRTCMusicAccompanyListener {
    private static final String TAG = "TRTCMusicAccompany";

    /**
     * Set only by a successful initEffect and cleared by resetEffect. Most calls return or throw
     * while it is false.
     */
    private boolean mIsInited;
    /**
     * At most one repeating progress task exists at a time. startPositionTask cancels this one
     * before building its replacement.
     */
    private TimerTask mPositionTask;

    /**
     * A new Timer is created on each init and cancelled on reset, so no task can be scheduled on
     * it between reset and the next init.
     */
    private Timer mProgressTimer;

    /**
     * Shared state object. Codes are written with changeState and read by the strategy checks in
     * invalidCall and invalidCallBack.
     */
    private final RTCMusicAccompanyState mState;
    /**
     * Never null: setListener substitutes the default instance for null.
     */
    private IRTCMusicAccompanyListener mMusicAccompanyListener;
    private Handler mListenerHandler;

    private TRTCCloud mTrtcCloud;

    private TRTCMusicPlayerWrapper mOrgPlayer;
    private TRTCMusicPlayerWrapper mDubPlayer;

    /**
     * These three values may be set before init. They are stored and only reach the players
     * through setMusicVolume.
     */
    private boolean mIsMixPublish;
    private int mLocalVolume;
    private int mPublishVolume;

    /**
     * Counts full passes of both tracks since the last start(). onStart notifies only while it is
     * 0, so a loop restart does not fire onStart again.
     */
    private int mCountOfLoop;
    private boolean mLoopback;
    /**
     * Last position reported by a wrapper callback. The Timer task reads it, so updates are only
     * as fresh as the wrapper's callbacks.
     */
    private long mCurrentPositionMs;
    /**
     * 1 makes the origin player audible. Any other value makes the dub player audible (see
     * setMusicVolume).
     */
    private int mAccompanyType;
    private RTCMusicAccompanyParam mAccompanyParam;
    private int mPositionTaskIntervalMs;

    public TRTCMusicAccompany() {
        mIsInited = false;
        mState = new RTCMusicAccompanyState();
        mMusicAccompanyListener = RTCDefaultMusicAccompanyListener.getInstance();
        mIsMixPublish = false;
        mLocalVolume = 100;
        mPublishVolume = 100;
        mCountOfLoop = 0;
        mLoopback = false;
        mCurrentPositionMs = 0;
        mAccompanyParam = null;
        mPositionTaskIntervalMs = 1000; // msec default
    }

    @Override
    public boolean initEffect(@NonNull ITRTCEngineContext engineContext) {
        RTCLog.i(TAG, "initEffect: isInited: " + mIsInited);
        if (mIsInited) {
            RTCLog.i(TAG, "initEffect: effect already inited!");
            return true;
        }
        // Checked before any wrapper is built, so a failed init leaves the object unchanged and
        // still uninitialised.
        if (engineContext.getTRTCCloud() == null) {
            RTCLog.e(TAG, "initEffect: trtcCloud is null!");
            return false;
        }
        // Both wrappers take the same engine context. Each one resolves its own TRTCCloud from it.
        mOrgPlayer = new TRTCMusicPlayerWrapper(engineContext);
        mDubPlayer = new TRTCMusicPlayerWrapper(engineContext);

        mTrtcCloud = engineContext.getTRTCCloud();
        mState.changeState(1);
        mAccompanyType = 1;

        mProgressTimer = new Timer();
        mIsInited = true;

        return true;
    }

    @Override
    public void resetEffect() {
        RTCLog.i(TAG, "resetEffect: isInited " + mIsInited + ",state " + mState);
        if (!mIsInited) {
            RTCLog.w(TAG, "resetEffect, source is not inited!");
            return;
        }
        mState.changeState(1);
        stopPositionTask();
        // Players are stopped and the position task cancelled before the references are dropped,
        // so no task outlives the cancelled Timer.
        mOrgPlayer.stopPlayMusic();
        mDubPlayer.stopPlayMusic();
        mProgressTimer.cancel();
        mOrgPlayer = null;
        mDubPlayer = null;
        mTrtcCloud = null;
        mIsInited = false;
    }

    @Override
    public void setListenerHandler(@NonNull Handler listenerThreadHandler) {
        mListenerHandler = listenerThreadHandler;
    }

    @Override
    public void setListener(IRTCMusicAccompanyListener listener) {
        RTCLog.i(TAG, "setListener: " + listener + ", isInited: " + mIsInited);
        mMusicAccompanyListener = listener == null ? RTCDefaultMusicAccompanyListener.getInstance() : listener;
    }

    @Override
    public void start(@NonNull RTCMusicAccompanyParam accompanyParam) throws IllegalArgumentException, IllegalStateException {
        RTCLog.i(TAG, "start: " + accompanyParam.toString() + ", isInited:" + mIsInited + ",state:" + mState);
        // Throws IllegalStateException before the paths are checked, so an uninitialised object
        // never reaches the argument check.
        throwExceptionIfStateInvalid();
        String originFilePath = accompanyParam.getOriginFilePath();
        String dubFilePath = accompanyParam.getDubFilePath();

        // Only both paths empty is rejected. A single empty path is allowed, and that wrapper
        // marks itself started and completed without playing.
        if ((originFilePath == null || originFilePath.length() == 0) && (dubFilePath == null || dubFilePath.length() == 0)) {
            RTCLog.e(TAG, "start: DubFilePath and OriginFilePath is null!");
            throw new IllegalArgumentException("start:DubFilePath and OriginFilePath is null!");
        }

        // The state check comes after argument validation, so bad arguments throw even in a state
        // where start would be ignored.
        if (invalidCall(7)) {
            RTCLog.e(TAG, "start: error state");
            return;
        }

        // only the dub file is given: switch to the dub track
        if (originFilePath == null || originFilePath.length() == 0) {
            // Only the dub file is given, so it becomes the audible track. This value is put
            // back to 1 on the next start with an original file.
            mAccompanyType = 2;
        } else {
            mAccompanyType = 1;
        }

        // Clearing the loop count lets the first wrapper onStart of this run notify the user
        // again.
        resetMusicFlags();
        // The interval is fixed per start and takes effect when notifyStart schedules the position
        // task.
        updatePositionIntervalMs(accompanyParam);
        mAccompanyParam = accompanyParam;

        // The state is set before the players start, so it is already in place when their
        // callbacks reach notifyStart's state check.
        mState.changeState(5);
        startPlayMusic();
        // Volumes must be applied after startPlayMusic, because the wrapper's volume setters do
        // nothing until a file has started and marked it inited.
        setMusicVolume();
    }

    @Override
    public void stop() {
        // Unlike pause and resume, stop only logs and returns when uninitialised; it does not
        // throw.
        RTCLog.i(TAG, "stop: " + ", isInited: " + mIsInited + ",state: " + mState);
        if (!mIsInited) {
            RTCLog.e(TAG, "stop: not inited, return!");
            return;
        }
        if (invalidCall(9)) {
            RTCLog.e(TAG, "stop: error state");
            return;
        }
        // The task is cancelled before the state changes, so no further progress is posted for
        // this run.
        stopPositionTask();
        mState.changeState(11);
        mOrgPlayer.stopPlayMusic();
        mDubPlayer.stopPlayMusic();

        resetMusicFlags();
    }

    @Override
    public void pause() throws IllegalStateException {
        RTCLog.i(TAG, "pause: " + " isInited: " + mIsInited + ", state:" + mState);
        throwExceptionIfStateInvalid();
        if (invalidCall(10)) {
            RTCLog.e(TAG, "pause: error state");
            return;
        }

        // Progress posts are skipped in state 7 by notifyPositionUpdate, while the Timer keeps
        // firing.
        mState.changeState(7);
        mOrgPlayer.pausePlayMusic();
        mDubPlayer.pausePlayMusic();
    }

    @Override
    public void resume() throws IllegalStateException {
        RTCLog.i(TAG, "resume: " + " isInited:" + mIsInited + ", state:" + mState);
        throwExceptionIfStateInvalid();
        if (invalidCall(12)) {
            RTCLog.e(TAG, "resume: error state");
            return;
        }

        // Returns to the same state code that notifyStart sets, so progress posts resume on the
        // next tick.
        mState.changeState(6);
        mOrgPlayer.resumePlayMusic();
        mDubPlayer.resumePlayMusic();
    }

    @Override
    public void setLoopback(boolean isLoopback) {
        RTCLog.i(TAG, "setLoopback: " + isLoopback + ", isInited:" + mIsInited + ", state:" + mState);
        if (!mIsInited) {
            RTCLog.w(TAG, "not inited, return");
            return;
        }
        if (invalidCall(16)) {
            RTCLog.w(TAG, "setLoopback, error state");
            return;
        }
        // Only read in onComplete, so a change applies at the next time both tracks finish.
        mLoopback = isLoopback;
    }

    @Override
    public void switchAccompanyType(int accompanyType) throws IllegalStateException {
        RTCLog.i(TAG, "switchAccompanyType: " + accompanyType + ", isInited:" + mIsInited + ", state:" + mState);
        throwExceptionIfStateInvalid();

        if (invalidCall(15)) {
            RTCLog.w(TAG, "switchAccompanyType: error state");
            return;
        }

        // Playback is not restarted; only the four volumes are swapped. Any value other than 1
        // selects the dub track.
        mAccompanyType = accompanyType;
        setMusicVolume();
    }

    @Override
    public void enableMixPublish(boolean isMixPublish) {
        RTCLog.i(TAG, "enableMixPublish: " + isMixPublish + ", isInited:" + mIsInited + ", state:" + mState);
        // Stored before the init check, so the choice is still applied by setMusicVolume after a
        // later start.
        mIsMixPublish = isMixPublish;
        if (!mIsInited) {
            RTCLog.w(TAG, "enableMixPublish: not inited");
            return;
        }
        setMusicVolume();
    }

    @Override
    public void setPublishVolume(int volume) {
        RTCLog.i(TAG, "setPublishVolume: " + volume + ", isInited:" + mIsInited + ", state:" + mState);
        mPublishVolume = volume;
        if (!mIsInited || mTrtcCloud == null) {
            RTCLog.w(TAG, "setPublishVolume: not inited or mTrtcCloud == null.");
            return;
        }
        setMusicVolume();
    }

    @Override
    public void setLocalVolume(int volume) {
        RTCLog.i(TAG, "setLocalVolume: " + volume + ", mIsInited:" + mIsInited + ", state:" + mState);
        mLocalVolume = volume;

        if (!mIsInited || mTrtcCloud == null) {
            RTCLog.w(TAG, "setLocalVolume: not inited or mTrtcCloud == null.");
            return;
        }
        // The local volume also goes to TRTCCloud's external-audio mix volume, in addition to the
        // per-track playout volumes set next.
        mTrtcCloud.setMixExternalAudioVolume(-1, mLocalVolume);
        setMusicVolume();
    }

    @Override
    public long getCurrentPositionMs() {
        // not inited
        if (!mIsInited) {
            // -1 marks "not available" here, while an unstarted wrapper itself returns 0.
            return -1;
        }
        // error state
        if (invalidCall(23)) {
            return -1;
        }
        // The origin player is used if it actually started a file; otherwise the dub player is
        // used. It returns 0 if neither started.
        return mOrgPlayer.isInited() ? mOrgPlayer.getMusicCurrentPosInMS() : mDubPlayer.getMusicCurrentPosInMS();
    }

    @Override
    public long getDurationMs() {
        // not inited
        if (!mIsInited) {
            return -1;
        }
        // error state
        if (invalidCall(21)) {
            return -1;
        }
        // Same player choice as the position getter. The wrapper looks the duration up by file
        // path, not by music id.
        return mOrgPlayer.isInited() ? mOrgPlayer.getMusicDurationInMS() : mDubPlayer.getMusicDurationInMS();
    }

    @Override
    public void onStart() {
        // 如果伴奏、人声同时播放时，则判断两者都 start 了，给用户一次回调
        if (mOrgPlayer.isStarted() && mDubPlayer.isStarted() && mCountOfLoop == 0) {
            notifyStart();
        }
    }

    @Override
    public void onComplete() {
        // 如果伴奏、人声同时播放时，则判断两者都 complete 了
        if (mOrgPlayer.isCompleted() && mDubPlayer.isCompleted()) {
            // A pass counts only when both tracks are complete. The nonzero count then blocks
            // notifyStart when the looping restart fires onStart.
            mCountOfLoop++;
            //  循环播放
            if (mLoopback) {
                // Restarts both tracks with the same parameters. The wrappers' onStart clears
                // their completed flags for the next pass.
                startPlayMusic();
            } else {
                //  单次播放
                notifyComplete();
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        // Error callbacks are dropped in states the strategy rejects for action 104.
        if (invalidCallBack(104)) {
            RTCLog.w(TAG, "notifyError: invalid state:" + mState);
            return;
        }
        RTCLog.i(TAG, "notifyError: " + errorCode);
        stopPositionTask();
        mState.changeState(12);
        // errorCode is captured by the lambda, so the listener gets the value from this callback
        // even if it runs later on the listener thread.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> {
            mMusicAccompanyListener.onError(errorCode);
        });
    }


    @Override
    public void onProgressUpdate(long positionMs) {
        // Only the value is stored here; the Timer task decides when the user sees it.
        mCurrentPositionMs = positionMs;
    }


    private void notifyStart() {
        if (invalidCallBack(101)) {
            RTCLog.w(TAG, "notifyStart: invalid state:" + mState);
            return;
        }
        RTCLog.i(TAG, "notifyStart");
        // The listener is posted before the task starts. With a delay of 0, the first progress
        // update follows right away.
        mState.changeState(6);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, mMusicAccompanyListener::onStart);
        startPositionTask();
    }

    private void notifyPositionUpdate(long positionMs) {
        // no progress updates while paused
        if (mState.is(7)) return;
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> mMusicAccompanyListener.onProgressUpdate(positionMs));
    }

    private void notifyComplete() {
        if (invalidCallBack(102)) {
            RTCLog.w(TAG, "notifyComplete: invalid state:" + mState);
            return;
        }
        RTCLog.i(TAG, "notifyComplete");
        stopPositionTask();
        // The task is stopped before the state change to 9, so no progress post follows the
        // completion post.
        mState.changeState(9);
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, mMusicAccompanyListener::onComplete);
    }

    private void startPositionTask() {
        stopPositionTask();

        // A new TimerTask is built each time, because a cancelled TimerTask cannot be scheduled
        // again.
        mPositionTask = new TimerTask() {
            @Override
            public void run() {
                notifyPositionUpdate(mCurrentPositionMs);
            }
        };

        // Without a Timer the task is built but never scheduled.
        if (mProgressTimer != null) {
            mProgressTimer.schedule(mPositionTask, 0, mPositionTaskIntervalMs);
        }
    }

    private void stopPositionTask() {
        if (mPositionTask != null) {
            mPositionTask.cancel();
        }
    }

    private void updatePositionIntervalMs(@NonNull RTCMusicAccompanyParam accompanyParam) {
        // Example: 0.05 s gives 50 ms and is clamped to 100; 2.5 s gives 2500; 30 s gives 30000
        // and is clamped to 10000. The cast truncates, so 0.1234 s gives 123 ms.
        mPositionTaskIntervalMs = (int) (accompanyParam.getProgressIntervalSec() * 1000);
        if (mPositionTaskIntervalMs < 100) {
            mPositionTaskIntervalMs = 100;
        } else if (mPositionTaskIntervalMs > 10 * 1000) {
            mPositionTaskIntervalMs = 10 * 1000;
        }
    }

    private void resetMusicFlags() {
        mCurrentPositionMs = 0;
        mCountOfLoop = 0;
    }

    private void setMusicVolume() {
        // Example: type 1, mix publish on, local 80, publish 60 gives origin 80 local and 60
        // published, and dub 0 and 0. Type 2 with mix publish off gives origin 0 and 0, and dub 80
        // local and 0 published.
        boolean isAccompanyType = mAccompanyType == 1;
        // org事件音量设置
        mOrgPlayer.setMusicPlayoutVolume(isAccompanyType ? mLocalVolume : 0);
        mOrgPlayer.setMusicPublishVolume(isAccompanyType && mIsMixPublish ? mPublishVolume : 0);
        // Vocal人声音量设置
        mDubPlayer.setMusicPlayoutVolume(isAccompanyType ? 0 : mLocalVolume);
        mDubPlayer.setMusicPublishVolume(!isAccompanyType && mIsMixPublish ? mPublishVolume : 0);
    }

    private void startPlayMusic() {
        RTCLog.i(TAG, "_startPlayMusic");
        // Fixed ids 1 and 2 keep the two tracks apart in the audio effect manager. This object is
        // passed as the listener, so the wrappers' events come back to the merge logic above.
        mOrgPlayer.startPlayMusic(1, mAccompanyParam.getOriginFilePath(), this);
        mDubPlayer.startPlayMusic(2, mAccompanyParam.getDubFilePath(), this);
    }

    private void throwExceptionIfStateInvalid() throws IllegalStateException {
        if (!mIsInited) {
            throw new IllegalStateException("audio source is not set to audio source ctrl");
        }
    }

    private boolean invalidCall(int action) {
        // The strategy decides from the action code and the current state whether a public call
        // may proceed.
        return !RTCMusicAccompanyStateStrategy.validStateCall(action, mState);
    }

    private boolean invalidCallBack(int action) {
        return !RTCMusicAccompanyStateStrategy.validStateCallback(action, mState);
    }

    @Override
    public String description() {
        return TAG;
    }
}
