/*
 * Acts as the first step of the task chain: it rejects invalid requests and decides what happens
 * when a queue is already active before passing the request on.
 */
package com.tencent.assistant.cloudgame.core.params;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

public final class ParamsCheckInterceptor implements Interceptor {
    @Override
    public final void intercept(Chain chain) {
        LogUtils.d("CloudGame.ParamsCheckInterceptor", "intercept");
        // An invalid request fails with -5001 and stops the chain.
        if (!chain.request().isValid()) {
            LogUtils.d("CloudGame.ParamsCheckInterceptor", "request params is invalid");
            chain.cgCallback().onFailed(CGCommonError.create(-5001, "params is invalid"));
            return;
        } else if (CGManager.getInstance().isQueue() && CGManager.getInstance().getCurrentQueueInfo().isCurrentRequestQueue(chain.request())) {
            //当前排队的是这个游戏 ，还在排队
            chain.cgCallback().onFailed(CGCommonError.create(-5015, "game is queue"));
            return;
        } else if (CGManager.getInstance().isQueue() && !CGManager.getInstance().getCurrentQueueInfo().isCurrentRequestQueue(chain.request())) {
            // When another game is queued, the callback decides whether to switch. If it agrees
            // the chain continues; otherwise the request fails with -5018.
            if (chain.cgCallback().changeQueueGame()) {
                chain.proceed(chain.request());
            } else {
                //当前排队的是其它游戏
                chain.cgCallback().onFailed(CGCommonError.create(-5018, "params is invalid"));
            }
        } else {
            // With no queue active, the request goes straight on.
            chain.proceed(chain.request());
        }
    }
}
