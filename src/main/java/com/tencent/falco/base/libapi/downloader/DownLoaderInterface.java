package com.tencent.falco.base.libapi.downloader;

import android.content.Context;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface DownLoaderInterface extends ServiceBaseInterface {
    void onCreate(Context context);
    void onDestroy();
    void init(DownLoaderComponentAdapter componentAdapter);
    void onResponse(DownLoadInfo downloadInfo);
    void start(String url, String fileName, int priority, int maxSpeedLimit, IDownLoaderListener downLoaderListener);
    void cancel(String url);
    void pause(String url);
    void resume(String url);
    int getDownloaderState(String url);
    void clearEventOutput();
    public static class DownLoaderComponentAdapter {
        public boolean isLite() { return false; }
        public Object getLog() { return null; }
    }
}
