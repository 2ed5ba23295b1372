/*
 * Each download is addressed by its URL: start begins it with a target file name, priority, speed
 * cap and listener, and cancel, pause, resume and getDownloaderState refer to it by that same URL.
 * init gives the component adapter, and onResponse takes in a DownLoadInfo result.
 */
package com.tencent.falco.base.libapi.downloader;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

/**
 * File downloads of the live SDK, one task a URL.
 */
public interface DownLoaderInterface extends ServiceBaseInterface {
    void init(DownLoaderComponentAdapter componentAdapter);

    void start(String url, String fileName, int priority, int maxSpeedLimit, IDownLoaderListener downLoaderListener);

    void cancel(String url);

    void pause(String url);

    void resume(String url);

    int getDownloaderState(String url);

    void onResponse(DownLoadInfo downloadInfo);

    interface DownLoaderComponentAdapter {
        /**
         * Whether downloads run in the app's process rather than in the download service.
         */
        boolean isLite();

        /**
         * The log service the downloader writes through.
         */
        LogInterface getLog();
    }
}
