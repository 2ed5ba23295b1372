/*
 * One method that takes an event name and a map of string parameters.
 */
package com.tencent.qqlive.modules.vb.log;

import java.util.Map;

/**
 * Receives the log module's own events (file creation, check failures) for reporting.
 */
public interface IVBLogReport {
    void report(String eventName, Map<String, String> params);
}
