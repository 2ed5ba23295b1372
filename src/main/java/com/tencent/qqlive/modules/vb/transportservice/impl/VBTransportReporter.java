/*
 * Forwards transport events to one reporter installed through setReportImpl; until one is set,
 * reportEvent drops events.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.util.Map;

public class VBTransportReporter {
    private static IVBTransportReporter sReporterImpl;

    public static void setReportImpl(IVBTransportReporter reporterImpl) {
        sReporterImpl = reporterImpl;
    }

    public static void reportEvent(String eventName, Map<String, ?> eventProps) {
        // Read once into a local so the null check and the call use the same instance.
        IVBTransportReporter reporterImpl = sReporterImpl;
        if (reporterImpl == null) {
            return;
        }
        reporterImpl.reportEvent(eventName, eventProps);
    }
}
