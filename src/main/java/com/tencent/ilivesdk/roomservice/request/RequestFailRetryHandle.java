/*
 * Has the shape of an RxJava retryWhen handler. For each upstream error it either emits once after
 * retryIntervalMs, signalling a retry, or re-emits the error, which ends retrying.
 */
package com.tencent.ilivesdk.roomservice.request;

import com.tencent.falco.base.libapi.log.LiveLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Retries a failed room request: up to maxRetryCount more times, each after retryIntervalMs; after that the last
 * error goes on to the subscriber.
 */
public class RequestFailRetryHandle implements Function<Observable<Throwable>, ObservableSource<?>> {
    private static final String TAG = "RequestFailRetryHandle";

    private final int maxRetryCount;
    private final int retryIntervalMs;
    /**
     * Counts errors over this instance's whole life and is never reset, so each request chain
     * needs its own instance to get the full retry budget.
     */
    private int retryCount;

    public RequestFailRetryHandle(int maxRetryCount, int retryIntervalMs) {
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalMs = retryIntervalMs;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // Example: with maxRetryCount 2, the first and second errors wait and retry; the
                // third reaches a count of 3 and is passed on. With 0, the first error is passed
                // on.
                if (++retryCount <= maxRetryCount) {
                    LiveLogger.i(TAG, "retry " + retryCount + " after error: " + throwable.getMessage());
                    return Observable.timer(retryIntervalMs, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
