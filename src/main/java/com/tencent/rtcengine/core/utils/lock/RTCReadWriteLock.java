/*
 * Extends ReentrantReadWriteLock with timed try-lock helpers and a wait/signal pair built on one
 * Condition of the write lock. Each try-lock helper and the condition wait retry up to three times
 * when interrupted and log each interrupt. A caller is therefore released early only by a timeout
 * or by the third interrupt. A waiter calls writeLockCondWait, and another thread wakes it with
 * writeLockCondSignal or writeLockCondSignalAll. All three take and release the write lock
 * themselves.
 */
package com.tencent.rtcengine.core.utils.lock;

import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A thin wrapper of ReentrantReadWriteLock and provide some common use functions.
 */
@SuppressWarnings("serial")
public class RTCReadWriteLock extends ReentrantReadWriteLock {

    private static final String TAG = "RTCReadWriteLock";
    /**
     * Created from the write lock, so await and signal on it are legal only while the write lock
     * is held.
     */
    private final Condition mWriteLockCond = writeLock().newCondition();

    /**
     * Gives three attempts in total: the loops pre-decrement from 3 and run while the count is at
     * least 0, that is for 2, 1 and 0.
     */
    private static final int MAX_INTERRUPT_NUM = 3;

    public boolean writeTryLock(long timeout) throws InterruptedException {
        int exceptionCount = MAX_INTERRUPT_NUM;
        // Each attempt waits the full timeout again, so three interrupts can stretch the wait to
        // about three times the timeout before the InterruptedException at the end.
        while (--exceptionCount >= 0) {
            try {
                boolean ret = writeLock().tryLock(timeout, TimeUnit.MILLISECONDS);
                return ret;
            } catch (InterruptedException e) {
                RTCLog.e(TAG, e);
            }
        }
        throw new InterruptedException("tryLock interrupted.");
    }

    public boolean readTryLock(long timeout) throws InterruptedException {
        int exceptionCount = MAX_INTERRUPT_NUM;
        while (--exceptionCount >= 0) {
            try {
                boolean ret = readLock().tryLock(timeout, TimeUnit.MILLISECONDS);
                return ret;
            } catch (InterruptedException e) {
                RTCLog.e(TAG, e);
            }
        }
        throw new InterruptedException("tryLock interrupted.");
    }

    /**
     * boolean await(long time, TimeUnit unit)
     * return false if the waiting time detectably elapsed before return from the method
     */
    public boolean writeLockCondWait(final long milliseconds) {
        boolean result = false;
        writeLock().lock();
        final int exceptionCount = MAX_INTERRUPT_NUM;
        int currentCount = exceptionCount;
        try {
            // An interrupt restarts the wait with the full timeout; after three interrupts the
            // loop ends with result still false, the same as a timeout.
            while (--currentCount >= 0) {
                try {
                    result = mWriteLockCond.await(milliseconds, TimeUnit.MILLISECONDS);
                    break;
                } catch (InterruptedException e) {
                    RTCLog.e(TAG, e);
                }
            }
        } finally {
            // await reacquires the write lock before it returns or throws, so this unlock always
            // balances the lock taken above.
            writeLock().unlock();
        }
        return result;
    }

    public void writeLockCondSignal() {
        // Condition.signal requires the caller to hold the write lock, otherwise it throws
        // IllegalMonitorStateException.
        writeLock().lock();
        try {
            mWriteLockCond.signal();
        } catch (IllegalMonitorStateException e) {
            RTCLog.e(TAG, e);
        } finally {
            writeLock().unlock();
        }
    }

    public void writeLockCondSignalAll() {
        writeLock().lock();
        try {
            mWriteLockCond.signalAll();
        } catch (IllegalMonitorStateException e) {
            RTCLog.e(TAG, e);
        } finally {
            writeLock().unlock();
        }
    }


}
