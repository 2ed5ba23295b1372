/*
 * Invocation interceptors report either to proceed with the context or to stop with a cause.
 */
package com.tencent.qqlive.modules.vbrouter.facade.callback;

import com.tencent.qqlive.modules.vbrouter.entity.InvokeContext;

public interface InvokeInterceptorCallback {
    void onContinue(InvokeContext invokeContext);

    void onInterrupt(Object throwable);
}
