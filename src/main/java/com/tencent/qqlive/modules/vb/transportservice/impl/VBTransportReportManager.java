/*
 * Holds one VBTransportReportInfo per call, keyed by callId, so that the stages of a request can
 * record their timings, error data, protocol details and QUIC stats on a shared object.
 * addReportInfo must run before any setter; each setter looks up the call's info and returns
 * false, storing nothing, when no entry exists. removeReportInfo ends the call's lifetime in the
 * map, and getReportInfo hands back the live object rather than a snapshot. The map is concurrent
 * so that different threads can write to a call's entry.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VBTransportReportManager {

    /**
     * Entries stay here until removeReportInfo is called for their callId.
     */
    private ConcurrentHashMap<Long, VBTransportReportInfo> mReportInfoMap = new ConcurrentHashMap<>();

    /**
     * Holder idiom: the single instance is built when getInstance first touches this class.
     */
    public static class VBTransportReportManagerHolder {
        private static VBTransportReportManager sInstance = new VBTransportReportManager();

        private VBTransportReportManagerHolder() {
        }
    }

    public static VBTransportReportManager getInstance() {
        return VBTransportReportManagerHolder.sInstance;
    }

    private VBTransportReportManager() {
    }

    /**
     * Puts a fresh, empty info in place of any existing one, so a repeated callId loses the values
     * recorded earlier.
     */
    public void addReportInfo(long callId) {
        mReportInfoMap.put(callId, new VBTransportReportInfo());
    }

    /**
     * After this, every setter for the callId returns false until addReportInfo is called again.
     */
    public void removeReportInfo(long callId) {
        mReportInfoMap.remove(callId);
    }

    /**
     * Returns null for unknown or removed callIds; callers write into the same object the setters
     * update.
     */
    public VBTransportReportInfo getReportInfo(long callId) {
        return mReportInfoMap.get(callId);
    }

    /**
     * Every setter below repeats this pattern: look up the call, write one field, and return
     * whether the call was registered.
     */
    public boolean setCallTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setCallTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setDnsTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setDnsTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setSocketTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setSocketConnTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setTlsTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setTlsConnTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setRequestTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRequestTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setRttTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRttTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setResponseTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setResponseTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setIsHttps(long callId, boolean isHttps) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setIsHttps(isHttps);
            return true;
        }
        return false;
    }

    public boolean setRetryTimes(long callId, int times) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRetryTimes(times);
            return true;
        }
        return false;
    }

    public boolean setErrorCode(long callId, int code) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setErrorCode(code);
            return true;
        }
        return false;
    }

    public boolean setErrorMessage(long callId, String message) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setErrorMessage(message);
            return true;
        }
        return false;
    }

    public boolean setHttpVersion(long callId, String httpVersion) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setHttpVersion(httpVersion);
            return true;
        }
        return false;
    }

    public boolean setRequestDomain(long callId, String requestDomain) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRequestDomain(requestDomain);
            return true;
        }
        return false;
    }

    public boolean setRequestIp(long callId, String ip) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRequestIp(ip);
            return true;
        }
        return false;
    }

    public boolean setQueueUpTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setQueueUpTimeSpent(time);
            return true;
        }
        return false;
    }

    public boolean setRealCallTimeSpent(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRealCallTimeSpent(time);
            return true;
        }
        return false;
    }

    /**
     * The setter names here differ from the fields they fill: send, receive-start and receive-end
     * map to the RealSend, RealReceiveStart and RealReceive timestamps.
     */
    public boolean setSendTimeStamp(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRealSendTimeStamp(time);
            return true;
        }
        return false;
    }

    public boolean setReceiveStartTimeStamp(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRealReceiveStartTimeStamp(time);
            return true;
        }
        return false;
    }

    public boolean setReceiveEndTimeStamp(long callId, long time) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setRealReceiveTimeStamp(time);
            return true;
        }
        return false;
    }

    public boolean setSignalStrengthLevel(long callId, long signalLevel) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setSignalStrengthLevel(signalLevel);
            return true;
        }
        return false;
    }

    /**
     * Called by statQUICRequestInfo with the map built from TnetStats; it is stored only when the
     * call is registered.
     */
    public boolean setQUICStatInfo(long callId, Map<String, String> strMaps) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setQUICStatInfo(strMaps);
            return true;
        }
        return false;
    }

    /**
     * Sets both call timestamps in one lookup, so either both are written or neither is.
     */
    public boolean setCallTimeStamp(long callId, long callStart, long callEnd) {
        VBTransportReportInfo reportInfo = mReportInfoMap.get(callId);
        if (reportInfo != null) {
            reportInfo.setCallStartTs(callStart);
            reportInfo.setCallEndTs(callEnd);
            return true;
        }
        return false;
    }
}
