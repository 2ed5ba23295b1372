/*
 * Registration point for RoomLifeCycle observers; no removal method is declared.
 */
package com.tencent.minisdk.roomlifecycle;

public interface RoomLifeCycleOwner {
    void registerObserver(RoomLifeCycle observer);
}
