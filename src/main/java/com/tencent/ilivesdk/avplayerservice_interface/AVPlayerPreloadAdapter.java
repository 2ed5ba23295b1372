package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerPreloadAdapter.AVPreloadListener;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

public interface AVPlayerPreloadAdapter {
    void addPreloadResultListener(String keyUrl, AVPreloadListener listener);
    void removePreloadResultListener(AVPreloadListener listener);
    void setPreloadBufferSize(int bufferSize);
    void preloadUrl(String keyUrl);
    void removePreloadUrl(String keyUrl);
    void stopPlay(String keyUrl);
    void setPreloadingQueueCapacity(int capacity);
    void setPreloadWaitingQueueCapacity(int capacity);
    void setEliminateQueueCapacity(int capacity);
    void preparePlay(String keyUrl);
    String exchangeLocalServerPlayUrl(String keyUrl);
    String exchangeRemoteServerPlayUrl(String keyUrl);
    void onFirstFrameCome(String keyUrl);
    AVPreloadTaskInterface getPreloadTask(String keyUrl);
    boolean retryOnError(int videoType);
    public static class AVPreloadListener {
    }
}
