/*
 * Holds one accompaniment's current play state as a single volatile int that any thread may set
 * and read. RTCMusicAccompanyStateStrategy reads it through is() to decide which calls and
 * callbacks are allowed.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

/**
 * The accompaniment's play state. The values TRTCMusicAccompany sets: 1 ready (after init or
 * reset), 5 starting, 6 playing, 7 paused, 9 completed, 11 stopped, 12 error.
 */
public class RTCMusicAccompanyState {
    /**
     * This is the starting value until the first changeState, and no action in
     * RTCMusicAccompanyStateStrategy lists it.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_STARTING = 5;
    public static final int STATE_PLAYING = 6;
    public static final int STATE_PAUSED = 7;
    public static final int STATE_COMPLETED = 9;
    public static final int STATE_STOPPED = 11;
    public static final int STATE_ERROR = 12;

    private volatile int mState = STATE_IDLE;

    public void changeState(int state) {
        mState = state;
    }

    public boolean is(int state) {
        return mState == state;
    }

    public int getState() {
        return mState;
    }

    @Override
    public String toString() {
        return String.valueOf(mState);
    }
}
