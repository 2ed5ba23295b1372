/*
 * Holds one process-wide flag, off until set; it is volatile so a change made on one thread is
 * seen by readers on other threads.
 */
package com.tencent.falco.utils;

/**
 * The global switch of the local-server stream preload: when off, players play the stream url
 * straight and no preload adapter is installed.
 */
public class PreloadUtil {

    private static volatile boolean useLocalServerPreload = false;

    public static boolean isUseLocalServerPreload() {
        return useLocalServerPreload;
    }

    public static void setUseLocalServerPreload(boolean use) {
        useLocalServerPreload = use;
    }
}
