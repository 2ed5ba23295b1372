/*
 * Contract for running interceptors on a route postcard, reporting the continue or interrupt
 * outcome through the callback.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback;

public interface IInterceptorApi {
    void handleInterceptions(AbsRoutePostcard postcard, InterceptorCallback callback);
}
