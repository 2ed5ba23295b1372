/*
 * Callbacks from the download side: state changes, progress, final success or failure, and network
 * type changes, which NetworkReceiver sends as a type or 100 when the network is lost.
 */
package com.tencent.falco.base.downloader.core;

public interface INetworkListener {
    void onDownloadStateChanged(int state, String url, String savepath, int errorCode);
    void onProgress(String url, long totallength, int percentage, int downloadspeed);
    void onSuccess(String url, String result);
    void onFail(int error, String url, String result);
    void onNetWorkStateChanged(int netType);
}
