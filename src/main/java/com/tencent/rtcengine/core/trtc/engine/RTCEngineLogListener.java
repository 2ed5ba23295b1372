/*
 * Forwards TRTC SDK log lines to RTCLog under one tag, mapping each SDK level to an RTCLog level
 * and prefixing the module name.
 */
package com.tencent.rtcengine.core.trtc.engine;

import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloudListener;

public class RTCEngineLogListener extends TRTCCloudListener.TRTCLogListener {
    /**
     * Static, so every instance shares it: constructing another listener changes the tag that all
     * of them log under.
     */
    private static String mLogTAG = "";

    public RTCEngineLogListener(String logTAG) {
        mLogTAG = logTAG;
    }

    @Override
    public void onLog(String log, int level, String module) {
        // Levels 0 to 3 map to verbose, debug, info and warn, and 4 and 5 both map to error; any
        // other level is dropped. Example: level 3 from module "audio" logs "|audio: ..." as a
        // warning.
        switch (level) {
            case 0: {
                RTCLog.v(mLogTAG, "|" + module + ": " + log);
                break;
            }
            case 1: {
                RTCLog.d(mLogTAG, "|" + module + ": " + log);
                break;
            }
            case 2: {
                RTCLog.i(mLogTAG, "|" + module + ": " + log);
                break;
            }
            case 3: {
                RTCLog.w(mLogTAG, "|" + module + ": " + log);
                break;
            }
            case 4:
            case 5: {
                RTCLog.e(mLogTAG, "|" + module + ": " + log);
                break;
            }
            default:
                break;
        }
    }
}
