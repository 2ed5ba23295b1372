/*
 * A device handle with an optional bound room id and one slot for a performance listener.
 * getCGPerfListener returns that one listener, and unRegistCGPerfListener takes no argument.
 */
package com.tencent.bbg.api.yybcloudgame;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * An allocated cloud device: enter it to play, exit to give it back.
 */
public interface ICloudGameDevice {

    @Nullable
    Long getRoomId();

    @Nullable
    String getDeviceId();

    void enter(Activity context);

    void reConnect();

    void exit();

    ICloudGameApplication getGameApplication();

    void bindRoomId(@Nullable Long roomId);

    void unBindRoomId();

    void registCGPerfListener(ICloudGamePerfListener cgPerfListener);

    @Nullable
    ICloudGamePerfListener getCGPerfListener();

    void unRegistCGPerfListener();
}
