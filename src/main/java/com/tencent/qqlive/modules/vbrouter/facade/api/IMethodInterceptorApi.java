/*
 * Contract for passing an invocation context through interceptors, with the result reported via
 * the callback.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import com.tencent.qqlive.modules.vbrouter.entity.InvokeContext;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InvokeInterceptorCallback;

public interface IMethodInterceptorApi {
    void handleInterceptor(InvokeContext invokeContext, InvokeInterceptorCallback callback);
}
