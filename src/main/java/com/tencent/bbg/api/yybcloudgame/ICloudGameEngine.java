/*
 * Declares the cloud game engine that RAFT provides as one shared instance in every process. A
 * caller runs init, asks for a device for a game and gets the queue progress and the outcome
 * through the listener. It then reads the held device and finally releases it.
 */
package com.tencent.bbg.api.yybcloudgame;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.tencent.raft.raftannotation.RService;

/**
 * The app's cloud game engine (RAFT service): set up at launch, allocates a cloud device for a game
 * and keeps the device while it is played.
 */
@RService(scope = "Singleton", process = "ALL")
@Keep
public interface ICloudGameEngine {

    void init();

    /**
     * No device is returned here; the outcome arrives only through allocateListener.
     */
    void allocateCloudDevice(CloudGameDetail gameDetail, IDeviceAllocateListener allocateListener);

    /**
     * Tells the server which account plays on this device id, when either changed.
     */
    void checkAndUpdatePlayerInfo();

    /**
     * The device of the last successful allocation, or null.
     */
    @Nullable
    ICloudGameDevice getCloudDevice();

    void release();

    void cancelQueue();

    void setNeedPlatformLogin(boolean needPlatformLogin);
}
