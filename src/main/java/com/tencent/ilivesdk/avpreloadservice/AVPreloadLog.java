/*
 * Static wrappers over LiveLogger that pass the message as a %s argument, so a % inside the
 * message is printed as it is rather than read as a format.
 */
package com.tencent.ilivesdk.avpreloadservice;

import com.tencent.falco.base.libapi.log.LiveLogger;

/**
 * The preload service's log: each line goes to the live SDK's log as it is.
 */
public class AVPreloadLog {
    public static void d(String tag, String msg) {
        LiveLogger.d(tag, "%s", msg);
    }

    public static void i(String tag, String msg) {
        LiveLogger.i(tag, "%s", msg);
    }

    public static void e(String tag, String msg) {
        LiveLogger.e(tag, "%s", msg);
    }
}
