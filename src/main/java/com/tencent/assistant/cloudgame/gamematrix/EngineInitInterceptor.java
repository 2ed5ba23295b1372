/*
 * First interceptor in the start chain: it initialises the engine and advances the chain only when
 * initialisation succeeds. A failed initialisation cancels any queue through CGLinker and reports
 * the error to the caller's callback, and the request goes no further.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

public final class EngineInitInterceptor implements Interceptor {
    @Override
    public final void intercept(Chain chain) {
        // Proceeding happens inside the asynchronous init callback, so later interceptors run only
        // after init has answered.
        chain.engine().init(new ICGEngine.OnEngineInitCallback() {
            @Override
            public final void onInitResult(CGCommonError errorCode) {
                if (CGCommonError.isOK(errorCode)) {
                    chain.proceed(chain.request());
                    return;
                }
                LogUtils.e("CloudGame.EngineInitInterceptor", "wetest sdk init error");
                CGLinker.cancelQueue();
                chain.cgCallback().onFailed(errorCode);
            }
        });
    }
}
