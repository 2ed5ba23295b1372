/*
 * The contract between a queue task and the host. CGLinker.startQueue wraps it, so the queueing
 * request is cleared before onFailed or onDeviceAllocated reach the host, while changeQueueGame
 * and queue updates pass straight through.
 */
package com.tencent.assistant.cloudgame.api;

import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

/**
 * Result of CGLinker.startQueue: the device is allocated, the queue moved, or the request failed.
 */
public interface CGCallback {

    /**
     * Asked when another game is queued; true drops that queue for this request.
     */
    boolean changeQueueGame();

    void onFailed(CGCommonError error);

    void onDeviceAllocated();

    void onQueueUpdate(CGQueueInfo queueInfo);
}
