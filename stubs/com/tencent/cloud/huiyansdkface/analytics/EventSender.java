/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the analytics
 * event sender, written from its callers: the reply of an event upload.
 */
package com.tencent.cloud.huiyansdkface.analytics;

public class EventSender {

    /** The server's answer to an event upload. */
    public static class sendEventResponse {
        public String code;
        public String msg;
    }
}
