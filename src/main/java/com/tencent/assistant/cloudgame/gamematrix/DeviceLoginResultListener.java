/*
 * Adapts the result of a transfer-mod operation to the device-allocator callback: success is
 * reported as device allocated, and an error is forwarded unchanged with the same CGCommonError
 * object.
 */
package com.tencent.assistant.cloudgame.gamematrix;

import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.gamematrix.model.transfer.TransferModCallback;

public final class DeviceLoginResultListener implements TransferModCallback.TransferModListener {
    public final IAllocator.ICgDeviceAllocatorCallback callback;
    public final WetestGameEngine engine;


    public DeviceLoginResultListener(WetestGameEngine wetestGameEngine,
            IAllocator.ICgDeviceAllocatorCallback iCgDeviceAllocatorCallback) {
        this.engine = wetestGameEngine;
        this.callback = iCgDeviceAllocatorCallback;
    }

    @Override
    public final void onSuccess() {
        this.callback.onDeviceAllocated();
    }

    @Override
    public final void onError(CGCommonError errorCode) {
        this.callback.onError(errorCode);
    }
}
