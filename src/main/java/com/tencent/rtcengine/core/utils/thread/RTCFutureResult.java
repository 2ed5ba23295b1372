/*
 * One-shot result slot: one thread calls setResult and others block in getResult until it does.
 * All three methods are synchronized on this object and use wait and notifyAll.
 */
package com.tencent.rtcengine.core.utils.thread;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Get Object after thread finished;
 */
public class RTCFutureResult {
    private Object mRealResult = null;
    private boolean mIsReady = false;

    public RTCFutureResult() {
    }

    public synchronized void setResult(Object result) {
        // The first setResult wins; later calls, including ones passing null, are ignored.
        if (mIsReady) {
            return;
        }

        mRealResult = result;
        mIsReady = true;

        notifyAll();
    }

    public synchronized Object getResult()
            throws ExecutionException, InterruptedException {
        if (!mIsReady) {
            wait();
        }

        return mRealResult;
    }

    public synchronized Object getResult(long timeout)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!mIsReady) {
            // timeout is in milliseconds, as for Object.wait; 0 waits with no limit.
            wait(timeout);
            if (!mIsReady) {
                throw new TimeoutException();
            }
        }

        return mRealResult;
    }
}
