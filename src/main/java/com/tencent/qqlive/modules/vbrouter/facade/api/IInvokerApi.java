/*
 * Contract for invoking a route target with arguments while reporting through a navigation
 * callback. setTimeOut returns an IInvokerApi, allowing chained configuration before invoke.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import com.tencent.qqlive.modules.vbrouter.entity.InvokeResult;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;

public interface IInvokerApi {
    InvokeResult invoke(NavigationCallback callback, Object... invokeArgs);
    IInvokerApi setTimeOut(long timeOut);

    /**
     * Produces the target object, given the navigation callback of the current invocation.
     */
    interface InstanceFactory {
        Object getInstance(NavigationCallback callback);
    }
}
