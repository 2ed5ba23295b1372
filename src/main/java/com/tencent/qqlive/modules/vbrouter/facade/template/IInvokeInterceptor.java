/*
 * Contract for a single interceptor step on an invocation context; it must report its outcome
 * through the callback.
 */
package com.tencent.qqlive.modules.vbrouter.facade.template;

import com.tencent.qqlive.modules.vbrouter.entity.InvokeContext;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InvokeInterceptorCallback;

public interface IInvokeInterceptor {
    void process(InvokeContext invokeContext, InvokeInterceptorCallback callback);
}
