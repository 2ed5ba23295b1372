package com.tencent.rtcengine.core.enginewrapper;

/**
 * Holds the engine state; every access is synchronized so reads and updates from different threads
 * see a consistent value.
 */
public class RTCEngineStateWrapper {
    private int mCurState = 0;

    /**
     * 获取当前引擎状态
     *
     * @return 引擎状态
     */
    public synchronized int getEngineState() {
        return mCurState;
    }

    /**
     * 判断引擎是否处于某个状态
     *
     * @param state 需要判断的引擎状态
     * @return true 为当前处于该状态
     */
    public synchronized boolean is(int state) {
        boolean isMatch = (mCurState == state);
        return isMatch;
    }

    /**
     * 更新引擎状态
     *
     * @param state 引擎状态
     */
    public synchronized void changeToState(int state) {
        // Setting the same state again does nothing.
        if (mCurState != state) {
            mCurState = state;
        }
    }

    /**
     * 重置引擎到空状态
     */
    public synchronized void resetState() {
        // Same effect as changeToState(0).
        mCurState = 0;
    }
}
