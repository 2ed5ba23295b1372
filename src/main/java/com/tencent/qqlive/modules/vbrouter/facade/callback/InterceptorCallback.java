/*
 * Interceptors report either to proceed with a postcard or to stop with a cause.
 */
package com.tencent.qqlive.modules.vbrouter.facade.callback;

import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;

public interface InterceptorCallback {

    void onContinue(AbsRoutePostcard postcard);

    void onInterrupt(Object throwable);
}
