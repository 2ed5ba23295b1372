/*
 * Runs a postcard's interceptors one after another on a background executor, then tells the
 * callback whether navigation may continue. A latch sized to the interceptor count is counted down
 * by each interceptor that continues, and is cancelled by the first interruption or thrown
 * exception. The postcard's result field carries an interruption reason back to the waiting side.
 * The postcard's timeout picks the waiting thread: zero or more means the calling thread waits
 * here, and a negative value means the worker thread waits after starting the chain.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.thread.CancelableCountDownLatch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Default interceptor handling of vbrouter.
 */
@RouteApi(
        group = "vbrouter",
        name = "InterceptorApi",
        interfaces = IInterceptorApi.class,
        isSingleton = true
)
public class InterceptorApi implements IInterceptorApi {

    @Override
    public void handleInterceptions(final AbsRoutePostcard postcard, final InterceptorCallback callback) {
        // The interceptors come back already ordered from LogisticsCenter; execute follows that
        // list order.
        final ArrayList<IInterceptor> interceptors = LogisticsCenter.getInterceptorsFromPostcard(postcard);
        // If no interceptor were found, continue directly.
        if (interceptors.size() == 0) {
            // With no interceptors, the callback is invoked at once on the calling thread and no
            // background task is started.
            callback.onContinue(postcard);
            return;
        }

        final long timeOut = postcard.getTimeOut();
        // One count per interceptor; for example, three interceptors that all continue bring the
        // count from 3 to 0.
        final CancelableCountDownLatch interceptorCounter = new CancelableCountDownLatch(interceptors.size());
        LogisticsCenter.execute(new Runnable() {
            @Override
            public void run() {
                // execute only starts the first interceptor; each later one is started from the
                // previous one's onContinue. An exception thrown while the chain runs
                // synchronously on this thread is stored and the latch is cancelled.
                try {
                    // Serial get the interceptors by priority.
                    execute(0, interceptorCounter, postcard, interceptors);
                } catch (Exception e) {
                    postcard.setResult(e);
                    interceptorCounter.cancel();
                }
                // A negative timeout makes the worker thread wait, with no time limit, since 0 is
                // passed, so handleInterceptions returns to the caller without blocking.
                if (timeOut < 0) {
                    handleInterrupt(0, interceptorCounter, postcard, callback);
                }
            }
        });

        // For zero or more, the calling thread blocks here until the chain finishes, is cancelled,
        // or times out.
        if (timeOut >= 0) {
            handleInterrupt(timeOut, interceptorCounter, postcard, callback);
        }
    }

    private void handleInterrupt(long timeOut, CancelableCountDownLatch interceptorCounter, AbsRoutePostcard postcard, InterceptorCallback callback) {
        try {
            // A timeout of 0 means no limit; any other value waits at most the postcard's timeout
            // in milliseconds.
            if (timeOut == 0) {
                interceptorCounter.await();
            } else {
                interceptorCounter.await(postcard.getTimeOut(), TimeUnit.MILLISECONDS);
            }
            // The count is checked before the postcard's result. A chain that has not counted down
            // to zero is reported as a TimeoutException, even if a result was also stored.
            if (interceptorCounter.getCount() > 0) {  // Cancel the navigation this time, if it hasn't return anythings.
                callback.onInterrupt(new TimeoutException());
            } else if (postcard.getResult() != null) {    // Maybe some exception in the tasks of interceptors.
                callback.onInterrupt(postcard.getResult());
            } else {
                // Continuing requires both a zero count and a null postcard result, so a result
                // left on the postcard from earlier would also be treated as an interruption.
                callback.onContinue(postcard);
            }
        } catch (InterruptedException e) {
            postcard.setResult(e);
            callback.onInterrupt(e);
        }
    }

    /**
     * Excute interceptor
     *
     * @param index               current interceptor index
     * @param interceptorCounter  interceptor counter
     * @param postcard            routeMeta
     * @param interceptorPriority interceptors
     */
    private void execute(int index, final CancelableCountDownLatch interceptorCounter, final AbsRoutePostcard postcard, final ArrayList<IInterceptor> interceptorPriority) {
        // An index past the end ends the chain; the latch has already been counted down to zero by
        // then, if every interceptor continued.
        if (index < interceptorPriority.size()) {
            final IInterceptor iInterceptor = interceptorPriority.get(index);
            // The start time is captured for each interceptor, so the reported time covers only
            // that interceptor's own process call up to its callback.
            final long startTime = getCurrentTime();
            iInterceptor.process(postcard, new InterceptorCallback() {
                @Override
                public void onContinue(AbsRoutePostcard postcard) {
                    updateReportData(startTime, postcard, iInterceptor);
                    // Last interceptor excute over with no exception.
                    interceptorCounter.countDown();
                    // Each continue calls execute for the next index, so interceptors that call
                    // back synchronously nest one stack frame deeper each time.
                    InterceptorApi.this.execute(index + 1, interceptorCounter, postcard, interceptorPriority);
                }

                @Override
                public void onInterrupt(Object resultOrException) {
                    Object exception = resultOrException;
                    // A null reason is replaced with a HandlerException, so the postcard's result
                    // is non-null and the waiting side reports an interruption instead of
                    // continuing.
                    if (resultOrException == null) {
                        exception = new HandlerException(iInterceptor.getClass().getSimpleName() + " onInterrupt reson is null");
                    }
                    // Interceptors with interrupt
                    updateReportData(startTime, postcard, iInterceptor);
                    postcard.setResult(exception);
                    interceptorCounter.cancel();
                }
            });
        }
    }

    private long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Elapsed milliseconds are keyed by the interceptor's canonical class name, so two
     * interceptors of the same class share one entry, and the later time overwrites the earlier
     * one.
     */
    private void updateReportData(long startTime, AbsRoutePostcard postcard, IInterceptor iInterceptor) {
        long time = getCurrentTime() - startTime;
        postcard.reportData.interceptMap.put(iInterceptor.getClass().getCanonicalName(), time);
    }
}
