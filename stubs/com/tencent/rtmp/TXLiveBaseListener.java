package com.tencent.rtmp;

/**
 * Stand-in for the LiteAV SDK's log listener, not served by any registry.
 */
public abstract class TXLiveBaseListener {
    public void onLog(int level, String module, String log) {
    }
}
