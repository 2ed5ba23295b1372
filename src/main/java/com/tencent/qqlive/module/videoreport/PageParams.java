/*
 * Holds a mutable map of page parameters, built with chained addParam calls and handed to
 * VideoReport.setPageParams, which copies it.
 */
package com.tencent.qqlive.module.videoreport;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters a page adds to every event reported while it is the current page.
 */
public class PageParams {
    private final Map<String, Object> mParams = new HashMap<>();

    public PageParams() {
    }

    /**
     * A null map leaves the params empty.
     */
    public PageParams(Map<String, ?> params) {
        if (params != null) {
            mParams.putAll(params);
        }
    }

    public PageParams addParam(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }
}
