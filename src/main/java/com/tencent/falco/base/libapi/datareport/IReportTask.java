/*
 * Event report built by chained addKeyValue overloads for int, long, double and String values,
 * then reported with an event name. It exposes its session id and event name, and can run inline
 * through run or be handed out as a Runnable from buildTask.
 */
package com.tencent.falco.base.libapi.datareport;

public interface IReportTask {
    void report(String eventName);
    IReportTask addKeyValue(String key, int value);
    IReportTask addKeyValue(String key, long value);
    IReportTask addKeyValue(String key, double value);
    IReportTask addKeyValue(String key, String value);
    long getReportSessionId();
    String getReportEventName();
    void run();
    Runnable buildTask();
}
