package com.tencent.qmethod.protection.api;

import java.util.Map;

/**
 * Report channel supplied by the host app; the SDK hands it each event with a code, the stack that
 * caused it and the event's parameters.
 */
public interface IReporter {

    void report(String event, int code, Throwable exception, Map<String, String> extra);
}
