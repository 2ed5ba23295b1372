/*
 * Drives the periodic heartbeat. start registers an AlarmClock through AlarmClockService and, when
 * that fails or the device maker appears in a configurable list, also a SimpleClock, both at
 * 180000 ms by default. Either clock ends in notifyAlarmTime, which drops ticks that arrive too
 * soon after the last accepted one, then calls WnsGlobal.checkRuntimeState and each registered
 * WnsAlarmListener. setInteval changes both clocks and the debounce window together. The interval
 * check is guarded by the WnsAlarm class lock, and the listener list by its own lock.
 */
package com.tencent.wnsnetsdk.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.clock.AlarmClock;
import com.tencent.wnsnetsdk.base.os.clock.AlarmClockService;
import com.tencent.wnsnetsdk.base.os.clock.Clock;
import com.tencent.wnsnetsdk.base.os.clock.OnClockListener;
import com.tencent.wnsnetsdk.base.os.clock.SimpleClock;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wns心跳闹钟
 */
public class WnsAlarm {

    /**
     * 系统闹钟
     */
    public static final AlarmClock SYSTEM_ALARM = new AlarmClock("wns.heartbeat", 180 * 1000, new OnClockListener() {
        // Runs when the system alarm fires and passes through the same debounce as the fallback
        // clock.
        @Override
        public boolean onClockArrived(Clock clock) {
            notifyAlarmTime("SYSTEM");
            return true;
        }
    });

    /**
     * SimpleClock 使用的回调
     */
    private static final OnClockListener FOREGROUND_ALARM_LISTENER = new OnClockListener() {
        @Override
        public boolean onClockArrived(Clock clock) {
            notifyAlarmTime("FOREGROUND");
            return true;
        }
    };

    /**
     * Set at class load, so a first tick arriving within NEXT_INTERVAL - 30000 ms of loading is
     * also dropped.
     */
    private static volatile long LAST_ALARM_TIME = System.currentTimeMillis();
    private static volatile long NEXT_INTERVAL = 180 * 1000;

    /**
     * 防抖：距上次闹钟过近时忽略本次通知
     *
     * @param who
     */
    private static void notifyAlarmTime(String who) {
        WnsLogUtils.autoTrace(1, "WnsAlarm", "Alarm Notify From " + who, null);
        synchronized (WnsAlarm.class) {
            // A tick is dropped unless more than NEXT_INTERVAL - 30000 ms have passed. With the
            // default of 180000 ms the window is 150000 ms, so a tick 140 s after the last is
            // ignored and one at 160 s goes through. An interval of 30000 ms or less lets every
            // tick through. This keeps one notification per period when both clocks run.
            long tick = System.currentTimeMillis() - LAST_ALARM_TIME;
            if (tick <= NEXT_INTERVAL - 30000) {
                WnsLogUtils.autoTrace(2, "WnsAlarm", "Alarm Denied From " + who, null);
                return;
            }
        }
        // Recorded before the callbacks run, so the next tick is measured from when this one was
        // accepted.
        LAST_ALARM_TIME = System.currentTimeMillis();
        WnsGlobal.checkRuntimeState();
        notifyListeners();
    }

    /**
     * 开始时自动stop了一下以防重复
     * <p>
     * 此处使用AlarmClockService，失败或命中配置的厂商时改用SimpleClock
     */
    public static void start(boolean flush) {
        //先stop，然后可以开启
        stop();
        //启动较长间隔的闹钟（可以由外部调整间隔）
        boolean amarlMgr = AlarmClockService.set(WnsAlarm.SYSTEM_ALARM);
        // Configured comma-separated maker list, defaulting to "vivo,bbk"; flush is passed through
        // to SettingQuerier.
        String hbUseHandlerManu = SettingQuerier.queryString("HeartbeatHandlerManu", "vivo,bbk", flush);
        String manufacturer = DeviceInfoUtil.getInstance().getManufacturerInfo();
        // Matching is a substring test of the lowercased maker against the whole list text, so a
        // maker of "VIVO" becomes "vivo" and matches, while an empty maker never matches. On a
        // match the system alarm stays set as well, so both clocks run.
        if (!amarlMgr || (!TextUtils.isEmpty(hbUseHandlerManu) && !"".equals(manufacturer)
                && hbUseHandlerManu.contains(manufacturer.toLowerCase()))) {
            WnsLogUtils.autoTrace(1, "WnsAlarm", "alarmManager failed use SimpleClock ," +
                            "manu=" + manufacturer +
                            ",hbUseHandlerManu=" + hbUseHandlerManu +
                            ",amarlMgr re=" + amarlMgr,
                    null);
            simpleClock = SimpleClock.set(180 * 1000, 180 * 1000, FOREGROUND_ALARM_LISTENER);
        }
        WnsLogUtils.autoTrace(4, "WnsAlarm", "Heartbeat Alarm Enabled :)", null);
    }

    /**
     * Kept so that stop and setInteval can reach the fallback clock that start created.
     */
    private static SimpleClock simpleClock;

    /**
     * 关闭闹钟
     */
    public static void stop() {
        // Any failure here is printed and swallowed, so start always goes on to schedule afresh.
        try {
            AlarmManager am = (AlarmManager) Global.getSystemService(Context.ALARM_SERVICE);
            // Builds a broadcast PendingIntent whose action is the alarm's name prefix and cancels
            // it in AlarmManager, before the clocks themselves are cancelled.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(Global.getContext(), 0,
                    new Intent(WnsAlarm.SYSTEM_ALARM.getNamePrefix()),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            am.cancel(pendingIntent);
            WnsAlarm.SYSTEM_ALARM.cancel();

            /* 兼容处理 */
            SimpleClock.cancel(simpleClock);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改闹钟间隔时间
     **/
    public static void setInteval(long ms) {
        // Uses the same lock as the debounce check, so an update and a check never interleave.
        synchronized (WnsAlarm.class) {
            WnsAlarm.NEXT_INTERVAL = ms;
        }
        WnsAlarm.SYSTEM_ALARM.setInterval(ms);
        if (simpleClock != null) {
            simpleClock.setInterval(ms);
        }
    }

    /**
     * 通知闹钟响了
     */
    private static void notifyListeners() {

        Object[] list;
        // Copies the list under its lock, so callbacks run without holding it and listeners may
        // add or remove themselves during a callback.
        synchronized (SYSTEM_ALARM_LISTENERS) {
            list = SYSTEM_ALARM_LISTENERS.toArray();
        }
        for (Object lister : list) {
            ((WnsAlarmListener) lister).onAlarmArrived();
        }

    }

    public static long getInterval() {
        return NEXT_INTERVAL;
    }

    public interface WnsAlarmListener {
        void onAlarmArrived();
    }

    /**
     * Plain list: adding the same listener twice makes it run twice per tick, and remove drops one
     * occurrence.
     */
    private static List<WnsAlarmListener> SYSTEM_ALARM_LISTENERS = new ArrayList<WnsAlarmListener>();

    public static void addListener(WnsAlarmListener l) {
        synchronized (SYSTEM_ALARM_LISTENERS) {
            SYSTEM_ALARM_LISTENERS.add(l);
        }
    }

    public static void removeListener(WnsAlarmListener l) {
        synchronized (SYSTEM_ALARM_LISTENERS) {
            SYSTEM_ALARM_LISTENERS.remove(l);
        }
    }
}
