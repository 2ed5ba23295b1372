/*
 * Base class for platform allocators. It passes errors and queue updates from the inner,
 * device-typed callback on to the outer business callback unchanged. It leaves
 * onDeviceAllocated(DEVICE_INFO) abstract, so each subclass must implement it.
 */
package com.tencent.assistant.cloudgame.api.allocator;

import androidx.annotation.NonNull;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

public abstract class AbstractCommonAllocator<DEVICE_INFO> implements IAllocator.ICgDeviceAllocatorInnerCallback<DEVICE_INFO> {

    @NonNull
    private IAllocator.ICgDeviceAllocatorCallback callback;

    public AbstractCommonAllocator(@NonNull IAllocator.ICgDeviceAllocatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(CGCommonError error) {
        callback.onError(error);
    }



    @Override
    public void onQueueUpdate(CGQueueInfo queueInfo) {
        callback.onQueueUpdate(queueInfo);
    }


}
