/*
 * A clock driven by the system alarm service. Its name prefix serves as both the broadcast action
 * and its key in AlarmClockService, and arrive and reset are package-private hooks called by that
 * service.
 */
package com.tencent.wnsnetsdk.base.os.clock;

/**
 * 系统闹钟（AlarmManager）驱动的定时器；广播的 action 为 名字前缀 + 序号。
 */
public class AlarmClock extends Clock {
    private final String namePrefix;

    public AlarmClock(String namePrefix, long interval, OnClockListener listener) {
        super(interval, listener);
        this.namePrefix = namePrefix;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    boolean arrive() {
        return fire();
    }

    void reset() {
        setCanceled(false);
    }
}
