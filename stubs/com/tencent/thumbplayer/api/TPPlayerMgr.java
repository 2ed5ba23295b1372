/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

import android.content.Context;

/** Global player SDK settings. */
public class TPPlayerMgr {

    private static volatile boolean proxyEnable;

    private static volatile boolean debugEnable;

    private static volatile Context appContext;

    private static volatile String guid;

    private static volatile int platform;

    public static void setProxyEnable(boolean enable) {
        proxyEnable = enable;
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void initSdk(Context context, String guid, int platform) {
        appContext = context == null ? null : context.getApplicationContext();
        TPPlayerMgr.guid = guid;
        TPPlayerMgr.platform = platform;
    }

    public static boolean isProxyEnable() {
        return proxyEnable;
    }

    public static boolean isDebugEnable() {
        return debugEnable;
    }

    public static boolean isInit() {
        return appContext != null;
    }
}
