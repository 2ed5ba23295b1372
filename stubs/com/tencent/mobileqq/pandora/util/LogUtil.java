/*
 * Stand-in for the Pandora device-info SDK's log hook (com.tencent.mobileqq.pandora), not served by
 * any registry. Written from its callers: the host sets one callback and Pandora's lines go to it.
 */
package com.tencent.mobileqq.pandora.util;

public class LogUtil {

    public interface ILogCallback {
        void onWriteLog(String tag, String msg);

        void onWriteLog(String tag, byte[] bytes);

        void onWriteLog(String tag, String msg, Throwable throwable);
    }

    private static volatile ILogCallback sCallback;

    public static void setLogCallback(ILogCallback callback) {
        sCallback = callback;
    }

    public static void i(String tag, String msg) {
        ILogCallback callback = sCallback;
        if (callback != null) {
            callback.onWriteLog(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        ILogCallback callback = sCallback;
        if (callback != null) {
            callback.onWriteLog(tag, msg, throwable);
        }
    }
}
