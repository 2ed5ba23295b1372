/*
 * The two send modes an event can ask for; BeaconEvent defaults to NORMAL.
 */
package com.tencent.tabbeacon.event.open;

/**
 * How an event is sent: batched with others (NORMAL) or at once (REALTIME).
 */
public enum EventType {
    NORMAL,
    REALTIME
}
