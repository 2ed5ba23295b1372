/*
 * Keeps a per-API flag that before-listeners set, shared safely across threads.
 */
package com.tencent.qmethod.pandoraex.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per API: whether a before-listener asked for the cached value to be refreshed by the next real
 * call.
 */
public class BeforeCheckUtil {

    private static final ConcurrentHashMap<String, Boolean> BEFORE_LISTENER_STATUS = new ConcurrentHashMap<>();

    public static boolean beforeListenerUpdate(String apiName) {
        // An API with no recorded status reads as false.
        Boolean status = BEFORE_LISTENER_STATUS.get(apiName);
        return status != null && status;
    }

    /**
     * The API name must not be null, because ConcurrentHashMap rejects null keys. A later call
     * overwrites the earlier status.
     */
    public static void updateBeforeListenerStatus(String apiName, boolean status) {
        BEFORE_LISTENER_STATUS.put(apiName, status);
    }
}
