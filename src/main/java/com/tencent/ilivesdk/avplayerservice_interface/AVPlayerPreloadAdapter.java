/*
 * The player's view of the preload service. The player registers listeners per url, sets the
 * buffer size and queue capacities, starts and stops preloads, and swaps between the remote stream
 * url and the local url the preload serves.
 */
package com.tencent.ilivesdk.avplayerservice_interface;

import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

/** The preload service as a player sees it: preload a url, then play the preloaded data. */
public interface AVPlayerPreloadAdapter {

    /** Events of the preload task of one url. */
    interface AVPreloadListener {
        /**
         * Every callback carries the key url, so one listener can follow several preloads at once.
         */
        void onTaskPreloadStart(String keyUrl, AVPreloadTaskInterface task);
        void onTaskPreloadFinish(String keyUrl, AVPreloadTaskInterface.TaskReportInfo reportInfo,
                                 AVPreloadTaskInterface task);
        void onTaskFailed(String keyUrl, AVPreloadTaskInterface task);
        void onTaskCompleted(String keyUrl, AVPreloadTaskInterface task);
        void onTaskStop(String keyUrl, AVPreloadTaskInterface task);
        void onTaskFirstFrame(String keyUrl, AVPreloadTaskInterface task);
        void onTaskCanPlay(String keyUrl, AVPreloadTaskInterface task);
        void onTaskGapTime(String keyUrl, long gapTime, AVPreloadTaskInterface task);
    }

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
    /**
     * Maps a remote url to the local url to play from; exchangeRemoteServerPlayUrl maps it back.
     */
    String exchangeLocalServerPlayUrl(String keyUrl);
    String exchangeRemoteServerPlayUrl(String keyUrl);
    void onFirstFrameCome(String keyUrl);
    AVPreloadTaskInterface getPreloadTask(String keyUrl);
    /**
     * Answers whether the player should retry after an error for a stream of this videoType.
     */
    boolean retryOnError(int videoType);
}
