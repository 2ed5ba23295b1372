/*
 * Pausable millisecond clock: pause banks the elapsed time and start resumes from it. Example:
 * start at uptime 1000, pause at 1500, start at 3000; at 3200 time is 700.
 */
package com.tencent.qqlive.module.danmaku.tool;

import android.os.SystemClock;

/**
 * 弹幕绘制时钟：start后开始走，pause时停住，time为走过的毫秒数
 */
public class DanmakuDrawTimer {
    private long mStartUptime = -1;
    private long mPassedTime;

    public void start() {
        if (mStartUptime < 0) {
            mStartUptime = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        mPassedTime = time();
        mStartUptime = -1;
    }

    public long time() {
        if (mStartUptime < 0) {
            return mPassedTime;
        }
        return mPassedTime + SystemClock.uptimeMillis() - mStartUptime;
    }
}
