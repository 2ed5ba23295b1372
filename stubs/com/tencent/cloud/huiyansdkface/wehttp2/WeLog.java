/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: its HTTP
 * client's log hook, written from its callers.
 */
package com.tencent.cloud.huiyansdkface.wehttp2;

public final class WeLog {
    private WeLog() {
    }

    /** Receives each log line of the HTTP client. */
    public interface Logger {
        void log(String message);
    }
}
