/*
 * Sends a named event together with a map of properties whose values can be of any type.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.util.Map;

public interface IVBTransportReporter {
    void reportEvent(String eventName, Map<String, ?> eventProps);
}
