/*
 * Defines allocator control and two callback levels. The inner callback, passed to startAllocate,
 * receives the platform-specific device info. The outer callback reports allocation only as an
 * event. Errors and queue updates have the same shape in both, which lets AbstractCommonAllocator
 * forward them directly.
 */
package com.tencent.assistant.cloudgame.api.allocator;

import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

/**
 * 设备分配器通用接口
 * 外部：可以调用设备分配器进行分配操作
 * 内部：各云游戏开发的设备分配器对齐该接口
 */
public interface IAllocator {

    /**
     * DeviceInfo 必需为使用的云游戏平台的可以进行端渲染的形式
     */
    <DEVICE_INFO> void startAllocate(ICgDeviceAllocatorInnerCallback<DEVICE_INFO> deviceAllocatorInnerCb);

    void stopAllocate();

    /**
     * 各云游戏设备分配器回调接口统一业务层给到外部使用
     */
    interface ICgDeviceAllocatorCallback {

        void onDeviceAllocated();

        void onError(CGCommonError err);

        void onQueueUpdate(CGQueueInfo queueInfo);
    }

    /**
     * 各云游戏设备分配器内部回调接口，分配结果带设备信息
     */
    interface ICgDeviceAllocatorInnerCallback<DEVICE_INFO> {

        void onDeviceAllocated(DEVICE_INFO deviceInfo);

        void onError(CGCommonError err);

        void onQueueUpdate(CGQueueInfo queueInfo);
    }

}
