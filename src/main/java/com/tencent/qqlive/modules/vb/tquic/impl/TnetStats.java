/*
 * String map of request figures: put stores each long as decimal text, and buildReportMap returns
 * a copy so report code cannot change the stored values.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the TQUIC engine's request statistics (the native engine is not served by any
 * registry, see TnetQuicRequest): the values the engine recorded for one request.
 */
public class TnetStats {
    private final Map<String, String> mValues = new HashMap<>();

    /**
     * A repeated key overwrites, so a figure such as sent_bytes holds only its latest total.
     */
    void put(String key, long value) {
        mValues.put(key, String.valueOf(value));
    }

    public Map<String, String> buildReportMap() {
        return new HashMap<>(mValues);
    }
}
