/*
 * Adds room visibility tracking to a base case by implementing RoomLifeCycle: entering a room sets
 * the flag and exiting clears it.
 */
package com.tencent.minisdk.livecase;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.roomlifecycle.RoomLifeCycle;

/**
 * 有生命周期的业务逻辑层父类
 */
public abstract class IRoomLifeCycleLiveCase extends IBaseLiveCase implements RoomLifeCycle {
    /**
     * Volatile so that a change made by room events is visible to readers on other threads.
     */
    public volatile boolean isRoomVisible = false;

    public IRoomLifeCycleLiveCase(ServiceAccessor serviceRepository) {
        super(serviceRepository);
    }

    @Override
    public void onEnterRoom() {
        isRoomVisible = true;
    }

    @Override
    public void onExitRoom() {
        isRoomVisible = false;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
