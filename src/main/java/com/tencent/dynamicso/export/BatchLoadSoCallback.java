package com.tencent.dynamicso.export;

import java.util.Map;

/**
 * Progress and results of loading several dynamic so resources; results are keyed by resource id.
 */
public interface BatchLoadSoCallback {

    void onProgress(int completed, int total, int percentage);

    void onAllLoaded(boolean isAllSuccess, Map<String, LoadSoResult> resultMap);
}
