/*
 * Holds process-wide settings for the network service: the client descriptor, the access domain
 * list, the startup time and a Foreground/Background/PowerSaving runtime state derived from one
 * background start timestamp. setBackground records or clears that timestamp and calls
 * checkRuntimeState at once. A 10-second clock started in the static initializer also calls
 * checkRuntimeState, so the time-based move from Background to PowerSaving gets noticed. Each
 * check pushes a run mode to AccessCollector; only a real state change sends event 12 through
 * WnsNotify and calls the registered listeners.
 */
package com.tencent.wnsnetsdk.service;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.os.clock.Clock;
import com.tencent.wnsnetsdk.base.os.clock.OnClockListener;
import com.tencent.wnsnetsdk.base.os.clock.SimpleClock;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.List;

/**************************************************************************************************************************
 * <pre>
 * 功能： 全局环境变量设置与读取
 * 使用： 先初始化Client和Domain，网络线程相关的读取同样来源于此
 * </pre>
 **************************************************************************************************************************/
public final class WnsGlobal
{
    
    // 全局变量
    private static Client client = new Client(0, 0, "NO_APPID_ERROR", "12345", "AND_WNS_2.0", 0); // 应用场景
    private static ArrayList<String> domain = null; // 接入地址
    public static long STARTUP_TIME = SystemClock.elapsedRealtime(); // 启动时间
    /**
     * Zero means foreground; a positive value is the elapsedRealtime at which the app went to
     * background. Volatile so the unlocked readers such as isForeground see the latest value
     * written under the class lock.
     */
    private static volatile long BACKGROUND_BEGIN_TIME = 0; // 后台时间点
    /**
     * 15 * 60 * 1000 = 900000 ms; a background stretch at least this long counts as PowerSaving.
     */
    private static long POWERSAVE_TIMESPAN = 15 * 60 * 1000; // 省电模式最小时间间隔
    /**
     * Starts as Background to match the static initializer, so the first check after class load
     * reports no change.
     */
    private static RuntimeState LAST_STATE = RuntimeState.Background; // 上一次的状态
    public static boolean wnsProcess = false; // 当前的进程是不是小q
    
    public enum RuntimeState
    {
        Foreground, //
        Background, //
        PowerSaving, //
    }
    
    public interface RuntimeStateListener
    {
        void onRuntimeStateListener(RuntimeState oldState, RuntimeState newState);
    }
    
    private final static List<RuntimeStateListener> RUNTIME_STATE_LISTENERS = new ArrayList<RuntimeStateListener>();
    private final static OnClockListener RUNTIME_STATE_CLOCK = new OnClockListener()
    {
        @Override
        public boolean onClockArrived(Clock clock)
        {
            checkRuntimeState();
            return true;
        }
    };
    
    static
    {
        // Registers RUNTIME_STATE_CLOCK with SimpleClock using 10-second values, so
        // checkRuntimeState runs with no caller; without it PowerSaving would only be detected on
        // the next setBackground call.
        SimpleClock.set(10 * 1000, 10 * 1000, RUNTIME_STATE_CLOCK);
        // The process counts as background from class load until someone calls
        // setBackground(false).
        BACKGROUND_BEGIN_TIME = SystemClock.elapsedRealtime();
    }
    
    public static final void setClient(Client client)
    {
        WnsGlobal.client = client;
    }
    
    public static final Client getClient()
    {
        return client;
    }
    
    public static final void setDomain(ArrayList<String> domain)
    {
        WnsGlobal.domain = domain;
    }
    
    public static final ArrayList<String> getDomain()
    {
        return domain;
    }
    
    /**
     * 启动时长
     */
    public static final long startupTimespan()
    {
        // elapsedRealtime is monotonic and keeps counting during deep sleep, so wall-clock changes
        // do not affect this span.
        return SystemClock.elapsedRealtime() - STARTUP_TIME;
    }
    
    /**
     * 检查后台状态
     */
    public static void checkRuntimeState()
    {
        RuntimeState newState = null;
        RuntimeState oldState = null;
        // Computing the state and swapping LAST_STATE under the same lock that setBackground holds
        // means each old-to-new transition is claimed by one caller only.
        synchronized (WnsGlobal.class)
        {
            newState = getRuntimeState();
            oldState = LAST_STATE;
            LAST_STATE = newState;
        }
        
        // Mapping example: PowerSaving gives 2. The run mode is set on every call, even when the
        // state is unchanged.
        int runMode = newState.equals(RuntimeState.Foreground) ? 0 : (newState.equals(RuntimeState.Background) ? 1 : 2); // 运行状态，前台为0，后台为1，省电为2； 默认值为0
        AccessCollector.getInstance().setRunMode(runMode);
        
        if (newState != oldState)
        {
            // The payload is the enum ordinal (Foreground 0, Background 1, PowerSaving 2), so
            // reordering RuntimeState changes what the client receives.
            WnsNotify.sendEvent(12, newState.ordinal());
            WnsLogUtils.w("WnsMain", ("Runtime State Changed from " + oldState + " → " + newState));
            
            final Object[] listeners;
            synchronized (RUNTIME_STATE_LISTENERS)
            {
                // Copies the listeners under the lock and calls them outside it, so a listener may
                // add or remove listeners during its callback. When reached from setBackground,
                // though, callbacks still run while WnsGlobal.class is held.
                listeners = RUNTIME_STATE_LISTENERS.toArray();
            }
            if (listeners != null)
            {
                for (int i = 0, l = listeners.length; i < l; ++i)
                {
                    RuntimeStateListener njl = (RuntimeStateListener) listeners[i];
                    if (njl != null)
                    {
                        njl.onRuntimeStateListener(oldState, newState);
                    }
                }
            }
        }
    }
    
    public static final boolean isWnsProcess()
    {
        return wnsProcess;
    }
    
    /**
     * 当前是否是前台状态
     */
    public static final boolean isForeground()
    {
        return BACKGROUND_BEGIN_TIME < 1;
    }
    
    /**
     * 当前是否是后台状态，正常后台
     */
    public static final boolean isBackground()
    {
        // Example: background began at 100000 and now is 1000000, so the difference is 900000,
        // which is not below POWERSAVE_TIMESPAN; the exact 15-minute boundary already belongs to
        // PowerSaving.
        return BACKGROUND_BEGIN_TIME > 0 && SystemClock.elapsedRealtime() - BACKGROUND_BEGIN_TIME < POWERSAVE_TIMESPAN;
    }
    
    /**
     * 当前是否是后台省电状态
     */
    public static final boolean isPowerSave()
    {
        return BACKGROUND_BEGIN_TIME > 0 && SystemClock.elapsedRealtime() - BACKGROUND_BEGIN_TIME >= POWERSAVE_TIMESPAN;
    }
    
    /**
     * 计算app处于后台的时间（单位：毫秒）
     */
    public static long inBackgroundTime()
    {
        // Gives 0 in foreground, otherwise milliseconds since the background timestamp, covering
        // both Background and PowerSaving.
        return isForeground() == true ? 0 : SystemClock.elapsedRealtime() - BACKGROUND_BEGIN_TIME;
    }
    
    /**
     * 当前是否是后台状态
     */
    public static final boolean isBackgroundOrPowerSaving()
    {
        return BACKGROUND_BEGIN_TIME > 0;
    }
    
    /**
     * 获取当前App的状态
     */
    public static RuntimeState getRuntimeState()
    {
        // Checked in order: foreground, then normal background; anything else is PowerSaving.
        return (isForeground() == true ? RuntimeState.Foreground : (isBackground() == true ? RuntimeState.Background : RuntimeState.PowerSaving));
    }
    
    /**
     * 更新后台状态
     */
    public static void setBackground(boolean background)
    {
        synchronized (WnsGlobal.class)
        {
            // Acts only on a real change, so repeated setBackground(true) calls keep the original
            // timestamp and do not restart the power-saving countdown.
            if (isBackgroundOrPowerSaving() != background)
            {
                BACKGROUND_BEGIN_TIME = background ? SystemClock.elapsedRealtime() : 0;
                checkRuntimeState();
            }
        }
    }
    
    /**
     * 监听App的Runtime状态
     */
    public static void addRuntimeStateListener(RuntimeStateListener listener)
    {
        synchronized (RUNTIME_STATE_LISTENERS)
        {
            RUNTIME_STATE_LISTENERS.add(listener);
        }
    }
    
    public static void removeRuntimeStateListener(RuntimeStateListener listener)
    {
        synchronized (RUNTIME_STATE_LISTENERS)
        {
            RUNTIME_STATE_LISTENERS.remove(listener);
        }
    }
    
    /**
     * 设置公网环境的前缀设置项（设置的qua为后台设置，非修改）
     * 
     * @param prefixs 这个数组里的logo将会加一个.qq，比如设置了"google;amazon"，那么修改前wns.monitor.logo是google的，修改后就成了"google.qq"
     */
    private static String[] guestPrefixList = new String[0];
    
    public static void setGuestPrefix(String prefixs)
    {
        try
        {
            // Example: "google;amazon" becomes ["google", "amazon"].
            guestPrefixList = prefixs.split(";");
        }
        catch (Exception e)
        {
            // A null argument makes split throw; the list then becomes null and needGuestPrefix
            // answers false for everything.
            guestPrefixList = null;
        }
        
        // A new filter is installed on each call; it reads guestPrefixList at collect time, so
        // later list changes take effect without reinstalling.
        AccessCollector.getInstance().setCollectFilter(new AccessCollector.Filter()
        {
            @Override
            public Statistic onStatisticCollect(Statistic statistic)
            {
                // Field 10 is the slot WnsNotify fills with a command name such as
                // "wns.push.fail".
                String logo = statistic.getValue(10);
                if (needGuestPrefix(logo))
                {
                    // Example: with "google" in the list, the value "google" is stored as
                    // "google.qq".
                    statistic.setValue(10, logo + ".qq");
                }
                return statistic;
            }
            
        });
    }
    
    /**
     * 是否为需要添加前缀的命令字
     */
    public static boolean needGuestPrefix(String packageHost)
    {
        // A local copy of the reference, so a concurrent setGuestPrefix cannot swap the array
        // partway through the loop.
        String[] prefixes = guestPrefixList;
        if (prefixes == null)
        {
            return false;
        }
        
        for (String prefix : prefixes)
        {
            // Exact, case-sensitive match; a null packageHost never matches because
            // prefix.equals(null) is false.
            if (prefix.equals(packageHost))
            {
                return true;
            }
        }
        
        return false;
    }
    
}
