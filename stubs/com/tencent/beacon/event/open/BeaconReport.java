/*
 * Stand-in for the Beacon report SDK (Tencent event reporting), not served by any registry. Written from its
 * callers: events and tunnel actions are kept in memory (the latest ones) together with the device fields set,
 * since there is no report server to send them to.
 */
package com.tencent.beacon.event.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Entry point: start once with an app key, set device fields, report events. */
public final class BeaconReport {

    private static final String TAG = "BeaconReport";
    private static final int MAX_KEPT_EVENTS = 200;
    /** Version of this stand-in (no Beacon SDK release stands behind it). */
    private static final String SDK_VERSION = "stand-in-1.0";
    private static final BeaconReport INSTANCE = new BeaconReport();

    private final Deque<BeaconEvent> events = new ArrayDeque<>();
    private final Map<String, String> deviceFields = new HashMap<>();
    private Context context;
    private String appKey;
    private BeaconConfig config;
    private boolean logAble;

    private BeaconReport() {
    }

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context, String appKey, BeaconConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appKey = appKey;
        // The config is kept but never read, so setNeedInitQimei has no effect in this stub,
        // unlike the Beacon SDK, which uses it at start.
        this.config = config;
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    public synchronized boolean isStarted() {
        return context != null;
    }

    /** Keeps the event (with the start app key when it has none); events before start are refused. */
    public synchronized boolean report(BeaconEvent event) {
        if (event == null || TextUtils.isEmpty(event.getCode()) || context == null) {
            return false;
        }
        if (TextUtils.isEmpty(event.getAppKey())) {
            event = BeaconEvent.builder().withAppKey(appKey).withCode(event.getCode())
                    .withParams(event.getParams()).withType(event.getType()).build();
        }
        // Only the latest 200 events are kept, and the oldest is dropped first, since nothing is
        // sent to a report server.
        if (events.size() >= MAX_KEPT_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
        if (logAble) {
            Log.i(TAG, "report " + event);
        }
        return true;
    }

    public synchronized List<BeaconEvent> getReportedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized String getDeviceField(String name) {
        return deviceFields.get(name);
    }

    public synchronized void setAppVersion(String appVersion) {
        // Device fields are only stored for getDeviceField and are never attached to events,
        // unlike the Beacon SDK, which sends them with its reports.
        deviceFields.put("appVersion", appVersion);
    }

    public synchronized void setLogAble(boolean logAble) {
        this.logAble = logAble;
    }

    public synchronized void setChannelID(String channelId) {
        deviceFields.put("channelID", channelId);
    }

    public synchronized void setAndroidID(String androidId) {
        deviceFields.put("androidID", androidId);
    }

    public synchronized void setImei(String imei) {
        deviceFields.put("imei", imei);
    }

    public synchronized void setImsi(String imsi) {
        deviceFields.put("imsi", imsi);
    }

    public synchronized void setModel(String model) {
        deviceFields.put("model", model);
    }

    public synchronized void setMac(String mac) {
        deviceFields.put("mac", mac);
    }

    public synchronized void setWifiMacAddress(String mac) {
        deviceFields.put("wifiMac", mac);
    }

    public synchronized void setWifiSSID(String ssid) {
        deviceFields.put("wifiSSID", ssid);
    }
}
