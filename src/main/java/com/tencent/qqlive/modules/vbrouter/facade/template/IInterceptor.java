package com.tencent.qqlive.modules.vbrouter.facade.template;

import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback;

/**
 * A provider that may continue or interrupt each postcard through the callback.
 */
public interface IInterceptor extends IProvider {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    void process(AbsRoutePostcard postcard, InterceptorCallback callback);

}
