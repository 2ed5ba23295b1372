/*
 * Each allocator update arrives in two shapes: separate device and queue arguments, and a bundled
 * GmCgAllocateDeviceInfo with an update type. Failures arrive as GmCgError values.
 */
package com.tencent.gamematrix.gmcg.api;

import com.tencent.gamematrix.gmcg.api.model.GmCgAllocateDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayQueueInfo;

/**
 * Allocator callbacks, on the main thread. Both update forms are called for each update.
 */
public interface GmCgPlayAllocatorListener {
    void onGmCgAllocatorUpdate(boolean allocated, boolean first, GmCgDeviceInfo deviceInfo, GmCgPlayQueueInfo queueInfo);

    void onGmCgAllocatorUpdate(int updateType, boolean first, GmCgAllocateDeviceInfo allocateInfo);

    void onGmCgAllocatorError(GmCgError error);
}
