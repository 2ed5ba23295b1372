/*
 * Callback for loading one resource: download percentage updates, then a non-null LoadSoResult.
 */
package com.tencent.dynamicso.export;

import androidx.annotation.NonNull;

/**
 * Progress (whole percent) and result of loading one dynamic so resource.
 */
public interface LoadSoCallBack {

    void onDownloadProgress(int percentage);

    void onSoLoaded(@NonNull LoadSoResult loadSoResult);
}
