/*
 * cancel drives the count to zero so that every waiting await returns at once; calling it again,
 * or on a latch that has already reached zero, does nothing.
 */
package com.tencent.qqlive.modules.vbrouter.thread;

import java.util.concurrent.CountDownLatch;

/**
 * A CountDownLatch the interceptor chain can release at once: cancel counts it down to zero.
 */
public class CancelableCountDownLatch extends CountDownLatch {
    public CancelableCountDownLatch(int count) {
        super(count);
    }

    public void cancel() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
