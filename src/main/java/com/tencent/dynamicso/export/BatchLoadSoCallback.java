/*
 * Callback for loading several resources at once: progress counts with a percentage, then a single
 * map of per-resource results.
 */
package com.tencent.dynamicso.export;

import java.util.HashMap;

/**
 * Progress and results of loading several dynamic so resources; results are keyed by resource id.
 */
public interface BatchLoadSoCallback {

    void onProgress(int completed, int total, int percentage);

    void onAllLoaded(boolean isAllSuccess, HashMap<String, LoadSoResult> resultMap);
}
