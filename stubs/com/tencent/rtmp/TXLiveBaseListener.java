/*
 * Stand-in for the LiteAV SDK's log listener, not served by any registry.
 */
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLog(int level, String module, String log) {
    }
}
