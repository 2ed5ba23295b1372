/*
 * Mutable event holding a numeric channel and an optional parameter map.
 */
package com.tencent.tabbeacon.event;

import java.util.Map;

public final class BusEvent {
    public int channel;
    public Map<String, Object> params;

    public BusEvent(int channel, Map<String, Object> params) {
        this.channel = channel;
        this.params = params;
    }

    /**
     * Leaves params null, which toString prints as "params=null".
     */
    public BusEvent(int channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "BusEvent{channel=" + this.channel + ", params=" + this.params + '}';
    }
}
