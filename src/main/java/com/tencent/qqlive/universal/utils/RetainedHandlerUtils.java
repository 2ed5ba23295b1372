/*
 * Holds operation handlers that implement IRetainedOperationHandler in a static concurrent set, so
 * they stay referenced until their finish callback removes them. Other handlers are not stored.
 */
package com.tencent.qqlive.universal.utils;

import com.tencent.qqlive.universal.operation.IOperationHandler;
import com.tencent.qqlive.universal.operation.IRetainedOperationHandler;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 持久化Handler的工具类
 */
public class RetainedHandlerUtils {
    private static final Set<IOperationHandler<?>> sRetainedHandlerSet
            = Collections.newSetFromMap(new ConcurrentHashMap<IOperationHandler<?>, Boolean>());

    public static void tryRetainHandler(IOperationHandler<?> handler) {
        if (handler instanceof IRetainedOperationHandler) {
            ((IRetainedOperationHandler) handler).setOnFinishListener(() -> removeHandler(handler));
            sRetainedHandlerSet.add(handler);
        }
    }

    public static void removeHandler(IOperationHandler<?> handler) {
        sRetainedHandlerSet.remove(handler);
    }

    public static int handlerSize() {
        return sRetainedHandlerSet.size();
    }
}
