/*
 * Starts the engine's device queue using the init params placed in the chain's extra map, and
 * turns queue events into calls on the caller's CGCallback. Unlike EngineInitInterceptor, it never
 * calls chain.proceed; the result reaches the caller only through the callback.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGLinker;
import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo;
import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.bean.GameInitParams;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

public final class QueueInterceptor implements Interceptor {
    @Override
    public final void intercept(Chain chain) {
        final CGCallback callback = chain.cgCallback();
        // Params are looked up under the key "init_params"; a missing entry cancels the queue and
        // fails with -5014 without starting the queue.
        GameInitParams gameInitParams = (GameInitParams) chain.extraMap().get("init_params");
        if (gameInitParams == null) {
            LogUtils.d("CloudGame.QueueInterceptor", "gameInitParams is null, return");
            CGLinker.cancelQueue();
            callback.onFailed(CGCommonError.create(-5014, "game init is null"));
            return;
        }
        // Allocation and queue-position updates are forwarded unchanged; only errors add a side
        // effect.
        chain.engine().startQueue(gameInitParams, new IAllocator.ICgDeviceAllocatorCallback() {
            @Override
            public final void onDeviceAllocated() {
                callback.onDeviceAllocated();
            }

            @Override
            public final void onError(CGCommonError errorCode) {
                // The queue is cancelled before the failure is reported, matching the init-failure
                // path.
                CGLinker.cancelQueue();
                callback.onFailed(errorCode);
            }

            @Override
            public final void onQueueUpdate(CGQueueInfo cgQueueInfo) {
                callback.onQueueUpdate(cgQueueInfo);
            }
        });
    }
}
