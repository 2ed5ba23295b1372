/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

/** One optional player setting: a numeric key with a long value. */
public class TPOptionalParam {

    private int key;

    private long longValue;

    public TPOptionalParam buildLong(int key, long value) {
        this.key = key;
        this.longValue = value;
        return this;
    }

    public int getKey() {
        return key;
    }

    public long getLongValue() {
        return longValue;
    }
}
