/*
 * Receives engine log lines as level, tag and message.
 */
package com.tencent.rtcengine.api;

public abstract class IRTCLogger {
    public abstract void onLog(int level, String tag, String msg);
}
