/*
 * Schedules AlarmClocks with AlarmManager. set registers a receiver for the clock's name prefix,
 * stores the clock under that prefix and arms a one-shot wake-up alarm. When the broadcast
 * arrives, onAlarm looks the clock up, fires it, and re-arms the alarm only if the clock asks to
 * continue, so each clock is a chain of single alarms. CLOCKS and receiver are static state
 * guarded by the class lock.
 */
package com.tencent.wnsnetsdk.base.os.clock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.base.Global;

import java.util.HashMap;
import java.util.Map;

/**
 * 用 AlarmManager 驱动 AlarmClock：到点发广播，收到后回调并按间隔再定下一次。
 */
public final class AlarmClockService {
    /**
     * Keyed by name prefix; a later clock with the same prefix replaces the earlier one.
     */
    private static final Map<String, AlarmClock> CLOCKS = new HashMap<>();
    private static BroadcastReceiver receiver;

    private AlarmClockService() {
    }

    /**
     * @return 定时成功与否（拿不到 AlarmManager 或注册失败为 false）
     */
    public static synchronized boolean set(AlarmClock clock) {
        try {
            Context context = Global.getContext();
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am == null) {
                return false;
            }
            // Clears any earlier cancel so a clock that is set again fires again.
            clock.reset();
            // Checked before the put so the receiver is registered once per prefix; a second set
            // with the same prefix only re-arms.
            boolean registered = CLOCKS.containsKey(clock.getNamePrefix());
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context ctx, Intent intent) {
                        onAlarm(intent.getAction());
                    }
                };
            }
            if (!registered) {
                context.registerReceiver(receiver, new IntentFilter(clock.getNamePrefix()));
            }
            CLOCKS.put(clock.getNamePrefix(), clock);
            schedule(context, am, clock);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static void schedule(Context context, AlarmManager am, AlarmClock clock) {
        // The same action and request code 0 yield the same PendingIntent. Setting again therefore
        // replaces the pending alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(clock.getNamePrefix()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device.
        // For example, an interval of 60000 fires about a minute from now.
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + clock.getInterval(), pendingIntent);
    }

    private static void onAlarm(String action) {
        AlarmClock clock;
        // Only the lookup holds the lock. The listener runs outside it, so a callback may call set
        // without blocking on this lock.
        synchronized (AlarmClockService.class) {
            clock = CLOCKS.get(action);
        }
        if (clock == null) {
            return;
        }
        if (clock.arrive()) {
            Context context = Global.getContext();
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                schedule(context, am, clock);
            }
        }
    }
}
