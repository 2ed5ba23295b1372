/*
 * Shared state for clocks: an interval that can change between firings, the listener, and a cancel
 * flag. fire is the single step subclasses call each time their timer elapses.
 */
package com.tencent.wnsnetsdk.base.os.clock;

/**
 * 定时器的公共部分：间隔、监听与取消标记
 */
public abstract class Clock {
    private volatile long interval;
    private final OnClockListener listener;
    private volatile boolean canceled;

    protected Clock(long interval, OnClockListener listener) {
        this.interval = interval;
        this.listener = listener;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public OnClockListener getListener() {
        return listener;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    protected void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * 触发一次；监听返回 false 或已取消时不再继续
     */
    protected boolean fire() {
        if (canceled || listener == null) {
            return false;
        }
        boolean again = listener.onClockArrived(this);
        if (!again) {
            canceled = true;
        }
        // Also re-checks canceled, so a cancel() made from inside the listener stops the clock
        // even when the listener returned true.
        return again && !canceled;
    }
}
