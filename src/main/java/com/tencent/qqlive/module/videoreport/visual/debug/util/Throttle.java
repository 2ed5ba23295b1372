/*
 * Runs a Runnable at most once per pending delay. execute schedules it on one background Timer
 * thread and ignores further calls until that run finishes, so a burst of calls collapses into a
 * single delayed run.
 */
package com.tencent.qqlive.module.videoreport.visual.debug.util;

import java.util.Timer;
import java.util.TimerTask;

public class Throttle {

    private Timer timer;

    /**
     * Volatile so that the reset made on the Timer thread is seen by callers on other threads.
     */
    private volatile boolean needWait;
    private Runnable runnable;
    private Long delay;

    public Throttle(Runnable runnable, long delay) {
        this.runnable = runnable;
        this.delay = delay;
        timer = new Timer();
    }

    public static Throttle build(Runnable runnable, long delay) {
        return new Throttle(runnable, delay);
    }

    public void execute() {
        if (needWait) {
            return;
        }
        needWait = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
                needWait = false;
            }
        }, delay);
    }

}
