/*
 * Contract of the stream preload service. Every call and every listener event is keyed by the
 * stream url string, so a caller adds, prepares, stops, removes and looks up a task with that one
 * key. Queue capacities, buffer size and scene are set through separate setters, and results reach
 * registered AVPreloadResultListener instances.
 */
package com.tencent.ilivesdk.avpreloadservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/** Preloads live streams ahead of play (a local server caches them) for a faster first frame. */
public interface AVPreloadServiceInterface extends ServiceBaseInterface {

    /** When the preload runs: the scene decides its priority. */
    enum AVPreloadScenes {
        /**
         * The only scene defined, so setPreloadScenes can choose only this one.
         */
        SWITCH_ROOM
    }

    /** Events of the preload tasks, keyed by the url they preload. */
    interface AVPreloadResultListener {
        /**
         * Each event carries both the key url and the task, so a listener can tell tasks apart
         * without a lookup.
         */
        void onTaskPreloadStart(String keyUrl, AVPreloadTaskInterface task);
        void onTaskPreloadFinish(String keyUrl, AVPreloadTaskInterface.TaskReportInfo reportInfo,
                                 AVPreloadTaskInterface task);
        void onTaskFailed(String keyUrl, AVPreloadTaskInterface task);
        void onTaskCompleted(String keyUrl, AVPreloadTaskInterface task);
        void onTaskStop(String keyUrl, AVPreloadTaskInterface task);
        void onTaskFirstFrame(String keyUrl, AVPreloadTaskInterface task);
        void onTaskCanPlay(String keyUrl, AVPreloadTaskInterface task);
        /**
         * gapTime is passed as a long next to the task; AVPreloadTaskInterface.setGapTime takes
         * the same type.
         */
        void onTaskGapTime(String keyUrl, long gapTime, AVPreloadTaskInterface task);
    }

    void addPreloadResultListener(AVPreloadResultListener listener);
    void removePreloadResultListener(AVPreloadResultListener listener);
    void setPreloadBufferSize(int bufferSize);
    void setPreloadScenes(AVPreloadScenes scenes);
    void addTask(String keyUrl);
    void remove(String keyUrl);
    void stop(String keyUrl);
    void setPreloadingQueueCapacity(int capacity);
    void setPreloadWaitingQueueCapacity(int capacity);
    void setEliminateQueueCapacity(int capacity);
    void preparePlay(String keyUrl);
    /**
     * Both exchange methods map the key url to a playable url and return it as a String, one for
     * the local server and one for the remote server.
     */
    String exchangeLocalServerPlayUrl(String keyUrl);
    String exchangeRemoteServerPlayUrl(String keyUrl);
    void onFirstFrameCome(String keyUrl);
    AVPreloadTaskInterface getPreloadTask(String keyUrl);
}
