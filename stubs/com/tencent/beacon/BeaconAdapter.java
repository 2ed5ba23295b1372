/*
 * Stand-in for the Beacon report SDK (Tencent event reporting), not served by any registry. Written from its
 * callers: events and tunnel actions are kept in memory (the latest ones) together with the device fields set,
 * since there is no report server to send them to.
 */
package com.tencent.beacon;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Older tunnel API: a tunnel is registered per app key, and user actions go to it as events. */
public final class BeaconAdapter {

    private static final Map<String, String> TUNNELS = new ConcurrentHashMap<>();

    private BeaconAdapter() {
    }

    /**
     * The channel id is dropped, and only the app version is kept for each key, whereas the Beacon
     * SDK registers a tunnel with its channel as well.
     */
    public static void registerTunnel(String appKey, String appVersion, String channelId) {
        if (appKey != null) {
            TUNNELS.put(appKey, appVersion == null ? "" : appVersion);
        }
    }

    /** Returns false for a tunnel that was never registered. */
    public static boolean onUserActionToTunnel(String appKey, String eventName, boolean isSucceed, long elapse,
                                               long size, Map<String, String> params, boolean isRealTime,
                                               boolean isImmediatelyUpload) {
        if (appKey == null || !TUNNELS.containsKey(appKey)) {
            return false;
        }
        // isSucceed, elapse, size and isImmediatelyUpload are ignored here, and only code, params
        // and send type reach the event, unlike the Beacon SDK, which reports them with the
        // action.
        return BeaconReport.getInstance().report(BeaconEvent.builder()
                .withAppKey(appKey)
                .withCode(eventName)
                .withParams(params)
                .withType(isRealTime ? EventType.REALTIME : EventType.NORMAL)
                .build());
    }
}
