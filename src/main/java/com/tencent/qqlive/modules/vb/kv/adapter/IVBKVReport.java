/*
 * Two report paths with the same signature: an event type id plus a map of parameter names to
 * values.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import java.util.Map;

/**
 * Receives the store's events: every one through report, sampled ones through samplingReport.
 */
public interface IVBKVReport {
    void report(String typeId, Map<String, Object> params);

    void samplingReport(String typeId, Map<String, Object> params);
}
