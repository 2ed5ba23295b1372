/*
 * Stand-in for the Beacon report SDK (Tencent event reporting), not served by any registry. Written from its
 * callers: events and tunnel actions are kept in memory (the latest ones) together with the device fields set,
 * since there is no report server to send them to.
 */
package com.tencent.beacon.event.open;

/** How an event is sent. */
public enum EventType {
    NORMAL,
    REALTIME,
    DT_NORMAL,
    DT_REALTIME
}
