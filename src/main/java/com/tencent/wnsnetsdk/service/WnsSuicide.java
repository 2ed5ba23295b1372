/*
 * Ends this process once it has run longer than a set span and the app has been in the background
 * long enough to be in PowerSaving state. On each tick, the clock listener checks isSuicideTime
 * and first reports event 4 with the process id through WnsNotify. Only when that report cannot be
 * sent does it call System.exit itself.
 */
package com.tencent.wnsnetsdk.service;

import android.os.Process;

import com.tencent.wnsnetsdk.base.os.clock.Clock;
import com.tencent.wnsnetsdk.base.os.clock.OnClockListener;
import com.tencent.wnsnetsdk.base.os.clock.SimpleClock;

/**************************************************************************************************************************
 * <pre>
 * 功能： 小Q自杀
 * </pre>
 **************************************************************************************************************************/
public class WnsSuicide
{
    private static final long INTERVAL_CHECK_SUICIDE = 30 * 1000;

    private static boolean SUICIDE_ENABLED = true; // 是否开启自杀功能
    /**
     * 12 * 3600 * 1000 = 43200000 ms, twelve hours of process uptime.
     */
    private static long SUICIDE_TIMESPAN = 12 * 3600 * 1000; // 自杀时长设置
    private static SimpleClock SUICIDE_CLOCK = null;

    private static OnClockListener SUICIDE_CLOCK_LISTENER = new OnClockListener()
    {

        @Override
        public boolean onClockArrived(Clock clock)
        {
            if (isSuicideTime())
            {
                // 通知客户端失败时直接退出进程
                if (!WnsNotify.sendEvent(4, Process.myPid()))
                {
                    System.exit(0);
                }
            }

            return true;
        }

    };

    public static final void setTimespan(long timespan)
    {
        SUICIDE_TIMESPAN = timespan;
    }

    public static final void setEnabled(boolean enable)
    {
        // 开关当前不生效
    }

    public static boolean isSuicideTime()
    {
        if (!SUICIDE_ENABLED)
        {
            return (false);
        }

        // Both conditions must hold. Example: uptime 13 hours with 20 minutes in background gives
        // true, while 13 hours with 10 minutes in background gives false because isPowerSave needs
        // 15 minutes.
        return (WnsGlobal.startupTimespan() > SUICIDE_TIMESPAN && WnsGlobal.isPowerSave());
    }

}
