/*
 * Observer contract for room enter and exit notifications.
 */
package com.tencent.minisdk.roomlifecycle;

public interface RoomLifeCycle {
    public void onEnterRoom();
    public void onExitRoom();
}
