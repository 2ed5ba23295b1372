/*
 * Checks an event, gives it the next id from a process-wide counter, and posts its fields as a map
 * on the bus's report channel. The same id goes back to the caller in the result. The single
 * instance is created lazily with double-checked locking.
 */
package com.tencent.tabbeacon.event.open;

import android.text.TextUtils;

import com.tencent.tabbeacon.event.BusEvent;
import com.tencent.tabbeacon.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Entry point of the report module: an accepted event gets an id and is posted on
 * {@link EventBus} channel {@link #CHANNEL_REPORT}, where report listeners pick it up.
 */
public final class BeaconReport {

    public static final int CHANNEL_REPORT = 1;

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile BeaconReport instance;

    /**
     * Shared by every report. incrementAndGet makes the first id 1, so an accepted id never equals
     * the -1 that a rejected event gets.
     */
    private final AtomicLong eventId = new AtomicLong(0);

    private BeaconReport() {
    }

    public static BeaconReport getInstance() {
        if (instance == null) {
            synchronized (BeaconReport.class) {
                if (instance == null) {
                    instance = new BeaconReport();
                }
            }
        }
        return instance;
    }

    public EventResult report(BeaconEvent event) {
        // A null event or a null or empty code is rejected before an id is taken, so rejections
        // leave no gap in the id sequence.
        if (event == null || TextUtils.isEmpty(event.getCode())) {
            return new EventResult(EventResult.ERROR_CODE_EVENT_INVALID, -1, "event code is empty");
        }
        long id = eventId.incrementAndGet();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("appKey", event.getAppKey());
        params.put("code", event.getCode());
        params.put("params", event.getParams());
        params.put("type", event.getType());
        params.put("isSucceed", event.isSucceed());
        // Listeners read the map by the keys set above, so renaming a key changes what they see.
        EventBus.getInstance().post(new BusEvent(CHANNEL_REPORT, params));
        return new EventResult(EventResult.ERROR_CODE_SUCCESS, id, "");
    }
}
