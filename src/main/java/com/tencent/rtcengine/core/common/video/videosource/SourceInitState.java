/*
 * Volatile holder of a source's init state, so a change is seen on other threads. changeInitState
 * stores any int without checking it, and isInit is true only for STATE_INIT.
 */
package com.tencent.rtcengine.core.common.video.videosource;

/**
 * A video source's init state: 0 before init, 1 after init, 2 after uninit.
 */
public class SourceInitState {
    public static final int STATE_NONE = 0;
    public static final int STATE_INIT = 1;
    public static final int STATE_UNINIT = 2;

    private volatile int mState = STATE_NONE;

    public boolean isInit() {
        return mState == STATE_INIT;
    }

    public void changeInitState(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }
}
