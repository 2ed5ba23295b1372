/*
 * Callbacks for one download: progress with total length, percent and speed, success with the
 * saved path, failure with a code and message, and state changes with progress.
 */
package com.tencent.falco.base.libapi.downloader;

public interface IDownLoaderListener {
    void onProgress(String url, long totalLength, int percent, int speed);
    void onSuccess(String url, String savePath);
    void onFail(int errorCode, String path, String msg);
    void onDownloadStateChanged(int status, String path, String savePath, int progress);
}
