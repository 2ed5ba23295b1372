/*
 * Passed to allocateCloudDevice. It gets the queue position, the queue length and the wait in
 * seconds, then either an error triple or the device.
 */
package com.tencent.bbg.api.yybcloudgame;

/**
 * Result of a device allocation: queue progress, then the device or a failure.
 */
public interface IDeviceAllocateListener {

    void queueUpdate(int location, int queueSize, int waitSec);

    void onFailed(int errorCode, int subErrorCode, String errorMsg);

    void allocateSuc(ICloudGameDevice device);
}
