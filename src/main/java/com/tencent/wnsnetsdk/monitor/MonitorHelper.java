/*
 * Records elapsed-realtime timestamps for a fixed set of startup and first-request stages, keeping
 * only the first timestamp recorded for each stage. Net-service-side events are forwarded
 * asynchronously through WnsNotify. Events that fail to send, plus the service start and end
 * events, are parked in a list; that list is flushed when the client bind is recorded, or when a
 * key command's receive callback is. Command tracking picks the first registered command seen and
 * then latches off. delayToReportInitEvent schedules a single background report that turns the
 * timestamps into durations measured from INIT, plus a decimal error code.
 */
package com.tencent.wnsnetsdk.monitor;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.base.os.HandlerThreadEx;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.WnsNotify;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonitorHelper {
    private static final String TAG = "MonitorHelper";

    /**
     * Eagerly built, so getInstance never returns null and every caller shares one event map.
     */
    public static final MonitorHelper sInstance = new MonitorHelper();
    /**
     * Reverse lookup from ordinal to enum, filled once in the static block; used to turn ordinals
     * received through notifications back into events.
     */
    private static final Map<Integer, MonitorEvent> sIntToTypeMap = new ConcurrentHashMap();
    /**
     * Stays true until judgeMonitorCmd matches a command, then false for good, so only one command
     * is ever tracked.
     */
    private boolean isMonitorEvent;
    /**
     * Delay, in milliseconds, between delayToReportInitEvent and the report running.
     */
    private long kDelayReport = 5000;
    /**
     * Commands registered by putMonitorCmd; a value of TRUE marks a command that judgeMonitorCmd
     * may select.
     */
    private Map<String, Boolean> mMonitorCmdMap = new ConcurrentHashMap();
    /**
     * Stage timestamps from SystemClock.elapsedRealtime, with first write winning; UNKNOWN is
     * seeded with 0 as a base point.
     */
    private Map<MonitorEvent, Long> mMonitorEventMap = new ConcurrentHashMap();
    private String mMonitorReqCmd = "";
    private String mMonitorReqCmdIp = "";
    private String mMonitorUin = "";
    /**
     * Events queued for a later send; guarded by synchronizing on the list itself, because
     * LinkedList is not thread-safe.
     */
    private List<MonitorEvent> mSendEventFailList = new LinkedList();
    /**
     * Serializes the check-and-latch step in judgeMonitorCmd.
     */
    private Object sMonitorLock = new Object();
    /**
     * Guards delayToReportInitEvent so the report is scheduled at most once per process.
     */
    private volatile boolean hasReport = false;

    static {
        for (MonitorEvent monitorEvent : MonitorEvent.values()) {
            sIntToTypeMap.put(Integer.valueOf(monitorEvent.ordinal()), monitorEvent);
        }
    }

    /**
     * Ordinals are sent across processes as ints, so reordering or inserting constants changes
     * what the other side decodes.
     */
    public enum MonitorEvent {
        UNKNOWN,
        INIT,
        MAIN_NET_SERVICE_START,
        NET_SERVICE_PROCESS_START,
        NET_SERVICE_SERVICE_START,
        NET_SERVICE_SERVICE_END,
        NET_SERVICE_SERVICE_CLIENT_BIND,
        MAIN_NET_SERVICE_CONNECTED,
        MAIN_KEY_CMD_IN,
        NET_SERVICE_KEY_CMD_IN,
        NET_SERVICE_KEY_CMD_IN_CACHE_REQUEST,
        NET_SERVICE_KEY_CMD_IN_SEND_QUEUE,
        NET_SERVICE_KEY_CMD_SEND_TO_NET,
        NET_SERVICE_KEY_CMD_RECV_FIRST_BYTE_FROM_NET,
        NET_SERVICE_KEY_CMD_RECV_LAST_BYTE_FROM_NET,
        NET_SERVICE_KEY_CMD_RECV_CALLBACK,
        MAIN_KEY_CMD_CALLBACK_START,
        MAIN_KEY_CMD_CALLBACK_END,
        NET_SERVICE_SESSION_RUN_START,
        NET_SERVICE_SESSION_CONNECT_START,
        NET_SERVICE_SESSION_CONNECTED,
        NET_SERVICE_SESSION_SECURITY_HANDSHAKED,
        NET_SERVICE_SESSION_HANDSHAKED,
        NET_SERVICE_SESSION_RUN_END,
        NET_SERVICE_SESSION_PING_SEND,
        NET_SERVICE_SESSION_PING_RECV
    }

    private MonitorHelper() {
        this.isMonitorEvent = true;
        // UNKNOWN at time 0 lets calculateCostTime(UNKNOWN, INIT) return INIT's raw
        // elapsed-realtime value as the first report value.
        this.mMonitorEventMap.put(MonitorEvent.UNKNOWN, 0L);
    }

    /**
     * Unrecognised ordinals, such as negative values or values past the last constant, map to
     * UNKNOWN instead of null.
     */
    public static MonitorEvent fromInt(int ordinal) {
        MonitorEvent monitorEvent = sIntToTypeMap.get(Integer.valueOf(ordinal));
        return monitorEvent == null ? MonitorEvent.UNKNOWN : monitorEvent;
    }

    public static final MonitorHelper getInstance() {
        return sInstance;
    }

    /**
     * Returns the recorded elapsed-realtime value, or -1 if the event was never recorded.
     */
    public long getMonitorEventTime(MonitorEvent monitorEvent) {
        if (!this.mMonitorEventMap.containsKey(monitorEvent)) {
            return -1L;
        }
        return this.mMonitorEventMap.get(monitorEvent).longValue();
    }

    /**
     * Stamps the event with the current time, and only in this process; the duplicate check is
     * repeated by the overload it calls.
     */
    public boolean recordEvent(MonitorEvent monitorEvent) {
        if (this.mMonitorEventMap.containsKey(monitorEvent)) {
            WnsLogUtils.d(TAG, "record fail, we have contained event:" + monitorEvent.name());
            return false;
        }
        return recordEvent(monitorEvent, SystemClock.elapsedRealtime());
    }

    /**
     * Stamps with the current time and also forwards the event or queues it; see the two-argument
     * overload.
     */
    public boolean recordNetServiceEvent(MonitorEvent monitorEvent) {
        return recordNetServiceEvent(monitorEvent, SystemClock.elapsedRealtime());
    }

    /**
     * The flag is set before posting, so a second call returns early and only one report is
     * produced.
     */
    public void delayToReportInitEvent() {
        if (this.hasReport) {
            return;
        }
        this.hasReport = true;
        // Runs on the shared background handler after kDelayReport ms (5000 by default), giving
        // later stages time to be recorded before the durations are computed.
        HandlerThreadEx.getBackgroundHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MonitorHelper.this.calculateCostTimeAndReport();
            }
        }, this.kDelayReport);
    }

    public String getMonitorReqCmd() {
        return this.mMonitorReqCmd;
    }

    public void setMonitorReqCmdIp(String monitorReqCmdIp) {
        this.mMonitorReqCmdIp = monitorReqCmdIp;
    }

    public void setMonitorUin(String monitorUin) {
        this.mMonitorUin = monitorUin;
    }

    /**
     * Returns false and leaves the stored time unchanged if the event already has a timestamp, so
     * repeated calls keep the earliest time.
     */
    public boolean recordEvent(MonitorEvent monitorEvent, long time) {
        if (this.mMonitorEventMap.containsKey(monitorEvent)) {
            WnsLogUtils.d(TAG, "record fail, we have contained event:" + monitorEvent.name());
            return false;
        }
        this.mMonitorEventMap.put(monitorEvent, Long.valueOf(time));
        return true;
    }

    /**
     * Records the time first, so queued or later flushes can read it back from the map. Then it
     * lets judgeOrNotifyServiceEvent handle the event, and notifies directly only when that method
     * returns false.
     */
    public boolean recordNetServiceEvent(MonitorEvent monitorEvent, long time) {
        if (this.mMonitorEventMap.containsKey(monitorEvent)) {
            WnsLogUtils.d(TAG, "record fail, we have contained event:" + monitorEvent.name());
            return false;
        }
        this.mMonitorEventMap.put(monitorEvent, Long.valueOf(time));
        if (judgeOrNotifyServiceEvent(monitorEvent)) {
            return true;
        }
        return notifyNetServiceEvent(monitorEvent, time);
    }

    /**
     * Always returns true, because sending happens later on the thread pool; a failure only shows
     * up as the event being added to mSendEventFailList.
     */
    public boolean notifyNetServiceEvent(final MonitorEvent monitorEvent, final long eventTime) {
        WnsLogUtils.d(TAG, "notifyNetServiceEvent:" + monitorEvent.name() + " time:" + eventTime);
        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Sends notification type 17 with the event ordinal and its time; the receiving
                // side can decode the ordinal with fromInt.
                if (!WnsNotify.sendEvent(17, monitorEvent.ordinal(), Long.valueOf(eventTime))) {
                    WnsLogUtils.w(MonitorHelper.TAG, "sendEvent fail, record event:" + monitorEvent.name());
                    synchronized (MonitorHelper.this.mSendEventFailList) {
                        MonitorHelper.this.mSendEventFailList.add(monitorEvent);
                    }
                }
            }
        });
        return true;
    }

    /**
     * Forwards the stored INIT timestamp, if any; INIT itself is never notified at record time.
     */
    private void notifyInitTimeToMainProcess() {
        Long initTime = this.mMonitorEventMap.get(MonitorEvent.INIT);
        if (initTime != null) {
            notifyNetServiceEvent(MonitorEvent.INIT, initTime.longValue());
        }
    }

    // Returns true when the event is handled here (queued or sent) and needs no direct notification.
    public boolean judgeOrNotifyServiceEvent(MonitorEvent monitorEvent) {
        // INIT is held back and later sent by notifyInitTimeToMainProcess when the client binds or
        // a key command's callback arrives.
        if (monitorEvent == MonitorEvent.INIT) {
            return true;
        }
        if (monitorEvent != MonitorEvent.NET_SERVICE_SERVICE_START) {
            if (monitorEvent != MonitorEvent.NET_SERVICE_SERVICE_END) {
                MonitorEvent clientBindEvent = MonitorEvent.NET_SERVICE_SERVICE_CLIENT_BIND;
                // On client bind, sends the bind time, INIT, and every queued event; returning
                // true stops recordNetServiceEvent from sending the bind a second time.
                if (monitorEvent == clientBindEvent) {
                    Long bindTime = this.mMonitorEventMap.get(clientBindEvent);
                    if (bindTime != null) {
                        notifyNetServiceEvent(clientBindEvent, bindTime.longValue());
                    }
                    notifyInitTimeToMainProcess();
                    sendFailEvent();
                    return true;
                }
                // This flushes pending events but still returns false, so the callback event
                // itself is also notified directly.
                if (monitorEvent == MonitorEvent.NET_SERVICE_KEY_CMD_RECV_CALLBACK) {
                    notifyInitTimeToMainProcess();
                    sendFailEvent();
                }
                return false;
            }
            // Service end is only queued, and is sent at the next bind or callback flush.
            synchronized (this.mSendEventFailList) {
                this.mSendEventFailList.add(monitorEvent);
            }
            return true;
        }
        // Service start is likewise queued, presumably because no client is bound yet to receive
        // it.
        synchronized (this.mSendEventFailList) {
            this.mSendEventFailList.add(monitorEvent);
        }
        return true;
    }

    /**
     * Checks for queued events under the lock, then hands the actual flush to the thread pool.
     */
    private void sendFailEvent() {
        synchronized (this.mSendEventFailList) {
            if (!this.mSendEventFailList.isEmpty()) {
                WnsThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (MonitorHelper.this.mSendEventFailList) {
                            int index = 0;
                            // Each queued event is re-read from the map so its original time is
                            // sent; an event with no stored time is dropped.
                            while (index < MonitorHelper.this.mSendEventFailList.size()) {
                                MonitorEvent monitorEvent = MonitorHelper.this.mSendEventFailList.get(index);
                                Long eventTime = MonitorHelper.this.mMonitorEventMap.get(monitorEvent);
                                if (eventTime != null) {
                                    MonitorHelper.this.notifyNetServiceEvent(monitorEvent, eventTime.longValue());
                                }
                                index++;
                            }
                            // Cleared while still holding the lock. Sends that fail in the tasks
                            // just posted wait on this lock, so they are queued again after the
                            // clear and are not lost.
                            MonitorHelper.this.mSendEventFailList.clear();
                        }
                    }
                });
            }
        }
    }

    /**
     * Registers a candidate command; adding it again just overwrites TRUE.
     */
    public boolean putMonitorCmd(String cmd) {
        this.mMonitorCmdMap.put(cmd, Boolean.TRUE);
        return true;
    }

    /**
     * Cheap checks outside the lock reject most calls quickly; the flag is checked again inside
     * the lock so that two threads cannot both claim tracking.
     */
    public boolean judgeMonitorCmd(String cmd) {
        if (!this.isMonitorEvent) {
            return false;
        }
        if (TextUtils.isEmpty(cmd)) {
            return false;
        }
        if (!this.mMonitorCmdMap.containsKey(cmd)) {
            return false;
        }
        synchronized (this.sMonitorLock) {
            if (!this.isMonitorEvent) {
                return false;
            }
            if (this.mMonitorCmdMap.get(cmd) != null && this.mMonitorCmdMap.get(cmd).booleanValue()) {
                WnsLogUtils.d(TAG, "Track monitor cmd:" + cmd);
                this.mMonitorReqCmd = cmd;
                // Latches tracking off, so the first matching command becomes mMonitorReqCmd and
                // is reported as B10.
                this.isMonitorEvent = false;
                return true;
            }
            return false;
        }
    }

    /**
     * Records in this process only, with no forwarding, stamped with the current time.
     */
    public boolean monitorMainCmd(String cmd, MonitorEvent monitorEvent) {
        return monitorCmd(cmd, monitorEvent, 0L, false);
    }

    public boolean monitorCmd(String cmd, MonitorEvent monitorEvent) {
        return monitorCmd(cmd, monitorEvent, 0L);
    }

    /**
     * A time of 0 means now; recording goes through the net-service path, so the event may be
     * forwarded or queued.
     */
    public boolean monitorCmd(String cmd, MonitorEvent monitorEvent, long time) {
        return monitorCmd(cmd, monitorEvent, time, true);
    }

    private boolean monitorCmd(String cmd, MonitorEvent monitorEvent, long time, boolean isNetService) {
        // 0 works as a marker for now, so a real elapsed-realtime value of 0 cannot be passed
        // explicitly.
        if (time == 0) {
            time = SystemClock.elapsedRealtime();
        }
        if (isNetService) {
            return recordNetServiceEvent(monitorEvent, time);
        }
        return recordEvent(monitorEvent, time);
    }

    /**
     * Logs events in enum order, and only those that have a timestamp.
     */
    public void printMonitorEvent() {
        for (MonitorEvent monitorEvent : MonitorEvent.values()) {
            if (this.mMonitorEventMap.containsKey(monitorEvent)) {
                WnsLogUtils.i(TAG, monitorEvent.name() + " :" + String.valueOf(this.mMonitorEventMap.get(monitorEvent)));
            }
        }
    }

    /**
     * Returns the second event's time minus the first's, or -1 if either is missing. Example: INIT
     * at 1200 and CLIENT_BIND at 1450 give 250.
     */
    public long calculateCostTime(MonitorEvent monitorEvent, MonitorEvent monitorEvent2) {
        if (!this.mMonitorEventMap.containsKey(monitorEvent)) {
            return -1L;
        }
        if (!this.mMonitorEventMap.containsKey(monitorEvent2)) {
            return -1L;
        }
        Long endTime = this.mMonitorEventMap.get(monitorEvent2);
        Long startTime = this.mMonitorEventMap.get(monitorEvent);
        return endTime.longValue() - startTime.longValue();
    }

    /**
     * Negative values, including the -1 used for missing stages, leave the key out of the report
     * instead of writing it.
     */
    private void putLongVal(Map<String, String> map, String key, long value) {
        if (value < 0) {
            return;
        }
        map.put(key, "" + value);
    }

    private void calculateCostTimeAndReport() {
        MonitorEvent monitorEvent = MonitorEvent.UNKNOWN;
        MonitorEvent monitorEvent2 = MonitorEvent.INIT;
        // UNKNOWN is 0, so this is INIT's absolute elapsed time and is passed as the event's main
        // value, not as a B key.
        long calculateCostTime = calculateCostTime(monitorEvent, monitorEvent2);
        // Every other duration is measured from INIT, for example B50 being INIT to net-service
        // process start.
        long calculateCostTime2 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_PROCESS_START);
        long calculateCostTime3 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_SERVICE_CLIENT_BIND);
        long calculateCostTime4 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_SESSION_RUN_START);
        long calculateCostTime5 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_SESSION_CONNECT_START);
        long calculateCostTime6 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_SESSION_CONNECTED);
        long calculateCostTime7 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_SESSION_SECURITY_HANDSHAKED);
        long calculateCostTime8 = calculateCostTime(monitorEvent2, MonitorEvent.MAIN_KEY_CMD_IN);
        long calculateCostTime9 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_KEY_CMD_IN);
        long calculateCostTime10 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_KEY_CMD_SEND_TO_NET);
        long calculateCostTime11 = calculateCostTime(monitorEvent2, MonitorEvent.NET_SERVICE_KEY_CMD_RECV_LAST_BYTE_FROM_NET);
        long calculateCostTime12 = calculateCostTime(monitorEvent2, MonitorEvent.MAIN_KEY_CMD_CALLBACK_START);
        long calculateCostTime13 = calculateCostTime(monitorEvent2, MonitorEvent.MAIN_KEY_CMD_CALLBACK_END);
        // The key set comes from the shared collector; only non-negative durations and non-empty
        // strings are added.
        Map<String, String> createReportMap = AccessCollector.getInstance().createReportMap();
        putLongVal(createReportMap, "B50", calculateCostTime2);
        putLongVal(createReportMap, "B51", calculateCostTime3);
        putLongVal(createReportMap, "B52", calculateCostTime4);
        putLongVal(createReportMap, "B54", calculateCostTime5);
        putLongVal(createReportMap, "B55", calculateCostTime6);
        putLongVal(createReportMap, "B56", calculateCostTime7);
        putLongVal(createReportMap, "B57", calculateCostTime8);
        putLongVal(createReportMap, "B58", calculateCostTime9);
        putLongVal(createReportMap, "B59", calculateCostTime10);
        putLongVal(createReportMap, "B60", calculateCostTime11);
        putLongVal(createReportMap, "B61", calculateCostTime12);
        putLongVal(createReportMap, "B62", calculateCostTime13);
        // Put unconditionally, so B10 is an empty string when no command was tracked.
        createReportMap.put("B10", getMonitorReqCmd());
        if (!TextUtils.isEmpty(this.mMonitorReqCmdIp)) {
            createReportMap.put("B15", this.mMonitorReqCmdIp);
        }
        if (!TextUtils.isEmpty(this.mMonitorUin)) {
            createReportMap.put("B9", this.mMonitorUin);
        }
        // Each decimal digit flags a stage that never happened
        int errorCode = 0;
        // Missing stages add digits: no client bind gives 10 and no security handshake adds 100,
        // so both missing gives 110.
        if (calculateCostTime3 == -1) {
            errorCode = 10;
        }
        if (calculateCostTime7 == -1) {
            errorCode += 100;
        }
        // The request-stage digits are checked only if a key command entered the main process, so
        // an app that never sent one is not flagged for send, receive or callback.
        if (calculateCostTime8 != -1) {
            if (calculateCostTime10 == -1) {
                errorCode += 1000;
            }
            if (calculateCostTime11 == -1) {
                errorCode += 10000;
            }
            if (calculateCostTime13 == -1) {
                errorCode += 100000;
            }
        }
        createReportMap.put("B11", String.valueOf(errorCode));
        // The error code is both stored as B11 and passed as the event's code argument.
        AccessCollector.getInstance().reportEvent("WNSFirstRunEvent", calculateCostTime, errorCode, createReportMap);
    }
}
