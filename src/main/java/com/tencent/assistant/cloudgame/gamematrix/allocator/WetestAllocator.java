/*
 * Adapts the cloud game SDK's play allocator to the IAllocator interface. startAllocate builds a
 * fresh SDK allocator from the stored config, attaches a listener and starts it. The listener
 * turns SDK updates into either a device-allocated callback or a queue update, and turns SDK
 * errors into a CGCommonError. stopAllocate acts on the allocator from the latest start and does
 * nothing before the first one.
 */
package com.tencent.assistant.cloudgame.gamematrix.allocator;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo;
import com.tencent.assistant.cloudgame.api.allocator.IAllocator;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocator;
import com.tencent.gamematrix.gmcg.api.GmCgPlayAllocatorListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocateDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgAllocatorCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayQueueInfo;
import com.tencent.gamematrix.gmcg.sdk.GmCgSdk;

/**
 * 分配器
 */
public final class WetestAllocator implements IAllocator {

    private final static String TAG = "CloudGame.WetestAllocator";

    @NonNull
    private GmCgAllocatorCfg allocatorCfg;

    private GmCgPlayAllocator playAllocator;

    public WetestAllocator(@NonNull GmCgAllocatorCfg allocatorCfg) {
        this.allocatorCfg = allocatorCfg;
    }

    @Override
    public <DEVICE_INFO> void startAllocate(final ICgDeviceAllocatorInnerCallback<DEVICE_INFO> callback) {
        // A new SDK allocator is created on each call, overwriting the field that stopAllocate
        // uses.
        playAllocator = GmCgSdk.createPlayAllocator(allocatorCfg);
        GmCgAllocatorCfg gmCgAllocatorCfg = this.allocatorCfg;
        LogUtils.d(TAG, gmCgAllocatorCfg == null ? "gmCgAllocatorCfg = null" : "params = " + new Gson().toJson(gmCgAllocatorCfg));
        // One queue info object serves every queue update of this run. Each update overwrites its
        // three fields and hands the same instance to the callback, so a receiver that keeps it
        // sees later values.
        final CGQueueInfo cloudGameQueueInfo = new CGQueueInfo();
        playAllocator.setPlayAllocatorListener(new GmCgPlayAllocatorListener() {
            // Updates through this overload are ignored; only the overload below reaches the
            // callback.
            @Override
            public void onGmCgAllocatorUpdate(int status, boolean allocating, GmCgAllocateDeviceInfo gmCgAllocateDeviceInfo) {
            }

            @Override
            public void onGmCgAllocatorUpdate(boolean allocated, boolean updated, GmCgDeviceInfo gmCgDeviceInfo, GmCgPlayQueueInfo gmCgPlayQueueInfo) {
                LogUtils.d(TAG, "startAllocate onGmCgAllocatorUpdate deviceAllocated = " + allocated);
                if (allocated) {//分配完成，设备被分配完成
                    LogUtils.d(TAG, "onGmCgAllocatorUpdate gmCgDeviceInfo = " + gmCgDeviceInfo.toString());
                    // The SDK device info is passed through as is, cast to the caller's
                    // DEVICE_INFO type, which is not checked at run time.
                    callback.onDeviceAllocated((DEVICE_INFO) gmCgDeviceInfo);
                } else {//排队更新
                    // Maps the SDK's real wait position, wait seconds and waiting count onto
                    // position, wait time and queue size.
                    cloudGameQueueInfo.setPosition(gmCgPlayQueueInfo.pRealWaitPos);
                    cloudGameQueueInfo.setWaitSec(gmCgPlayQueueInfo.pWaitSec);
                    cloudGameQueueInfo.setQueueSize(gmCgPlayQueueInfo.pWaitNum);
                    callback.onQueueUpdate(cloudGameQueueInfo);
                    LogUtils.d(TAG, "onGmCgAllocatorUpdate cloudGameQueueInfo = " + cloudGameQueueInfo.toString());
                }
            }

            @Override
            public void onGmCgAllocatorError(@NonNull GmCgError gmCgError) {
                LogUtils.d(TAG, "onGmCgAllocatorError errorCode = " + gmCgError.getErrorCode() + " , errMsg = " + gmCgError.getErrorMsg() + " , detailErrorMsg = " + gmCgError.getDetailErrorMsg());
                // Wraps the SDK error code and message with the fixed values -3002 and -1; the
                // detail message is only logged.
                callback.onError(CGCommonError.create(-3002, gmCgError.getErrorCode(), -1, gmCgError.getErrorMsg()));
            }
        });
        playAllocator.startAllocate();
    }

    @Override
    public void stopAllocate() {
        if (playAllocator != null) {
            LogUtils.d(TAG, "stopAllocate");
            playAllocator.stopAllocate(true);
        }
    }
}
