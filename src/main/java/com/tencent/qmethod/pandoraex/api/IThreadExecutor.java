/*
 * Abstraction the host supplies to run a Runnable after a delay in milliseconds.
 */
package com.tencent.qmethod.pandoraex.api;

public interface IThreadExecutor {

    void normalThreadExecute(Runnable runnable, long delayMillis);

}
