package com.tencent.qmethod.protection.api;

/**
 * Host-supplied executor. delayMillis is the wait before the runnable starts.
 */
public interface IThreadExecutor {

    void normalThreadExecute(Runnable runnable, long delayMillis);
}
