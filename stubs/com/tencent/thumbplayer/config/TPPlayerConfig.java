/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.config;

/** Player settings held for the SDK. */
public class TPPlayerConfig {

    private static volatile String proxyDataDir;

    public static void setProxyDataDir(String dir) {
        proxyDataDir = dir;
    }

    public static String getProxyDataDir() {
        return proxyDataDir;
    }
}
