/*
 * Runs a method's interceptors one after another on a background task while the calling thread
 * waits, then tells the caller whether to go on. A latch sized to the interceptor count is counted
 * down once by each interceptor that passes. An interceptor that stops the chain stores a reason
 * in the context and cancels the latch instead. After the wait, the remaining count and the
 * context's result decide between onContinue and onInterrupt, both called on the waiting thread.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.entity.InvokeContext;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.api.IMethodInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InvokeInterceptorCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;
import com.tencent.qqlive.modules.vbrouter.thread.CancelableCountDownLatch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 方法调用拦截
 */
@RouteApi(group = "vbrouter", name = "MethodInterceptorApi",
        interfaces = IMethodInterceptorApi.class, isSingleton = true)
public class MethodInterceptorApi implements IMethodInterceptorApi {

    // 指定方法中，依次执行所有拦截器
    @Override
    public void handleInterceptor(InvokeContext callContext, InvokeInterceptorCallback callback) {
        ArrayList<IInvokeInterceptor> interceptors = callContext.getInvokeInterceptors();
        // An empty list continues at once, with no task and no wait. The list must not be null.
        if (interceptors.size() == 0) {
            callback.onContinue(callContext);
            return;
        }
        // 没处理完之前，一直锁着
        final CancelableCountDownLatch interceptorCounter = new CancelableCountDownLatch(interceptors.size());

        LogisticsCenter.execute(new Runnable() {
            @Override
            public void run() {
                // The chain starts at index 0 on the LogisticsCenter executor; each later step
                // runs from inside the previous interceptor's onContinue.
                execute(0, interceptorCounter, callContext, interceptors);
            }
        });

        try {
            // Waits at most the context's timeout in milliseconds. For example, with 1000 ms and
            // three interceptors of which only two pass in time, the count is still 1 and the
            // caller gets a TimeoutException.
            interceptorCounter.await(callContext.getTimeOut(), TimeUnit.MILLISECONDS);
            // getCount 的值一直减到 0 了才行。
            if (interceptorCounter.getCount() > 0) { // 拦截器未全部放行
                callback.onInterrupt(new TimeoutException());
            } else if (callContext.getResult() != null) { // Maybe some interceptor 'cause mistakes! 被主动引发了异常
                callback.onInterrupt(callContext.getResult());
            } else {
                callback.onContinue(callContext);
            }
        } catch (InterruptedException e) {
            // An interrupt during the wait is stored as the result and then reported through
            // onInterrupt.
            callContext.setResult(e);
            callback.onInterrupt(e);
        }
    }

    private void execute(int index, final CancelableCountDownLatch interceptorCounter,
                         final InvokeContext callContext, final ArrayList<IInvokeInterceptor> interceptors) {
        // An index past the end does nothing. For example, with two interceptors the second one's
        // onContinue takes the count to 0 and calls execute(2), which ends the chain.
        if (index < interceptors.size()) {
            final IInvokeInterceptor interceptor = interceptors.get(index);
            interceptor.process(callContext, new InvokeInterceptorCallback() {
                @Override
                public void onContinue(InvokeContext callContext) {
                    interceptorCounter.countDown();
                    MethodInterceptorApi.this.execute(index + 1, interceptorCounter, callContext, interceptors);  // When counter is down, it will be execute continue ,but index bigger than interceptors.size, then counter will be released
                }

                @Override
                public void onInterrupt(Object result) {
                    Object resultNonnull = result;
                    if (resultNonnull == null) {
                        // A null reason is replaced by an exception naming the interceptor's
                        // class, so the context always holds a non-null result after an interrupt.
                        resultNonnull = new HandlerException(interceptor.getClass().getSimpleName() + " onInterrupt reason is null");
                    }
                    callContext.setResult(resultNonnull);
                    // There is no countDown and no next execute, so later interceptors never run;
                    // the latch is cancelled instead.
                    interceptorCounter.cancel();
                }
            });
        }
    }
}
