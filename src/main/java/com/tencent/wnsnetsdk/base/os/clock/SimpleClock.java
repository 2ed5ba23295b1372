/*
 * A repeating timer on the shared background Handler. set posts the clock itself as a Runnable,
 * and each run fires the listener and reposts with the current interval while fire returns true.
 */
package com.tencent.wnsnetsdk.base.os.clock;

import android.os.Handler;

import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;

/**
 * 进程内定时器（后台线程 Handler 实现），进程休眠时不保证准时。
 */
public class SimpleClock extends Clock implements Runnable {
    private final Handler handler;

    private SimpleClock(long interval, OnClockListener listener) {
        super(interval, listener);
        this.handler = HandlerThreadEx.getBackgroundHandler();
    }

    /**
     * delay 后首次触发，之后每 interval 触发一次，直到监听返回 false 或被取消
     */
    public static SimpleClock set(long delay, long interval, OnClockListener listener) {
        SimpleClock clock = new SimpleClock(interval, listener);
        clock.handler.postDelayed(clock, delay);
        return clock;
    }

    public static void cancel(SimpleClock clock) {
        if (clock != null) {
            clock.cancel();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Also drops a pending post. A run already in progress sees the flag and does not repost.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (fire()) {
            handler.postDelayed(this, getInterval());
        }
    }
}
