/*
 * Single-method callback through which events posted on the bus reach their listeners.
 */
package com.tencent.tabbeacon.event;

/**
 * Callback for bus events; it may run on the posting thread or the executor thread, always under
 * the channel lock.
 */
public interface EventListener {
    void onEvent(BusEvent event);
}
