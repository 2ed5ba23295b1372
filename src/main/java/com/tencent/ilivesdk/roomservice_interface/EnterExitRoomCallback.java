/*
 * Two-way outcome: success, or a fail code with its message.
 */
package com.tencent.ilivesdk.roomservice_interface;

/**
 * Result of entering or leaving a room.
 */
public interface EnterExitRoomCallback {
    void onSuccess();

    void onFail(int failCode, String errMsg);
}
