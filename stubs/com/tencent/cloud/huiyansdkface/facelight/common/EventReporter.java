/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: its page event
 * reporter, written from its callers; events go to the SDK's log.
 */
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.util.Properties;

public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String eventId, String label, Properties properties) {
        WLogger.d("EventReporter", eventId + (label == null ? "" : " " + label)
                + (properties == null ? "" : " " + properties));
    }
}
