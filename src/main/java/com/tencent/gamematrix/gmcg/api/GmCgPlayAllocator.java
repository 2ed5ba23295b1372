/*
 * Device allocation contract: register the listeners, then call startAllocate. The queue can be
 * stopped, cancelled, paused or resumed, or allocation restarted with a type and JSON parameters.
 */
package com.tencent.gamematrix.gmcg.api;

/**
 * Finds a cloud device for a game, queueing when none is free.
 */
public interface GmCgPlayAllocator {
    void setPlayAllocatorListener(GmCgPlayAllocatorListener listener);

    void setPlayDetectorListener(GmCgPlayDetectorListener listener);

    void setAuthRefreshListener(GmCgAuthRefreshListener listener);

    void startAllocate();

    void stopAllocate(boolean cancelQueue);

    void cancelQueue();

    void pauseQueue();

    void resumeQueue();

    void restartAllocate(int restartType, String restartJsonParams);
}
