/*
 * Forwards the live SDK's log callbacks to RTCLog, picking the RTCLog level from the numeric level
 * and prefixing each message with its module name.
 */
package com.tencent.rtcengine.core.rtmp.engine;

import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtmp.TXLiveBaseListener;

public class RTMPEngineLogListener extends TXLiveBaseListener {
    /**
     * The field is static, so constructing another listener changes the tag that every instance
     * logs under.
     */
    private static String mLogTAG = "";

    public RTMPEngineLogListener(String tag) {
        mLogTAG = tag;
    }

    @Override
    public void onLog(int logLevel, String module, String log) {
        // Levels 0 to 3 map to verbose, debug, info and warn, 4 and 5 both map to error, and any
        // other level is dropped; for example, level 5 from module m logs "|m: " plus the text as
        // an error.
        switch (logLevel) {
            case 0:
                RTCLog.v(mLogTAG, "|" + module + ": " + log);
                break;
            case 1:
                RTCLog.d(mLogTAG, "|" + module + ": " + log);
                break;
            case 2:
                RTCLog.i(mLogTAG, "|" + module + ": " + log);
                break;
            case 3:
                RTCLog.w(mLogTAG, "|" + module + ": " + log);
                break;
            case 4:
            case 5:
                RTCLog.e(mLogTAG, "|" + module + ": " + log);
                break;
            default:
                break;
        }
    }
}
