/*
 * A serializable record of one named time window, bounded by epoch-millisecond start and end
 * values, with a flag saying the timer applies only on Wi-Fi.
 */
package com.tencent.wnsnetsdk.timer;

import java.io.Serializable;

public final class WnsTimer implements Serializable {
    private static final long serialVersionUID = 1L;
    public long               end;
    public String             id;
    public long               start;
    public boolean            wifiOnly;

    public WnsTimer(String id, long start, long end, boolean wifiOnly) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.wifiOnly = wifiOnly;
    }
}
