/*
 * Turns session events into log lines. Each reportX method passes a fixed event name to report,
 * which adds the time since reportCallStart, the session's number and scene, the report flag and
 * the provider's extra info. Perf samples go separately to a debug line, numbered by a running
 * count.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.webrtc.CGSessionCtx;

/**
 * Watches one play session and reports its milestones (call start, connection, first frame,
 * stop, release), errors and perf samples to the SDK log, tagged with the local session number
 * and the time since the call started.
 */
public class CGSessionMonitor {

    public interface ReportInfoProvider {
        StatusReportInfo provideSessionMonitorReportInfo();
    }

    /** Extra facts of the session added to each status report. */
    public static class StatusReportInfo {
        public String pExtraInfo = "";
    }

    private final CGSessionCtx mSessionCtx;
    private final ReportInfoProvider mProvider;
    private boolean mEnableTdmReport;
    /**
     * Zero until reportCallStart runs; report reads zero as no start yet and prints +0ms.
     */
    private long mCallStartAt;
    private int mPerfReportCount;

    private CGSessionMonitor(CGSessionCtx sessionCtx, ReportInfoProvider provider) {
        mSessionCtx = sessionCtx;
        mProvider = provider;
    }

    public static CGSessionMonitor create(Context context, CGSessionCtx sessionCtx, ReportInfoProvider provider) {
        return new CGSessionMonitor(sessionCtx, provider);
    }

    public void enableTdmReport(boolean enable) {
        mEnableTdmReport = enable;
    }

    public void reportCallStart() {
        // elapsedRealtime keeps counting during deep sleep and does not move with wall-clock
        // changes, so the offsets stay monotonic.
        mCallStartAt = SystemClock.elapsedRealtime();
        report("call_start");
    }

    public void reportCallStop() {
        report("call_stop");
    }

    public void reportCallRelease() {
        report("call_release");
    }

    public void reportCallSwitchBitrate() {
        report("call_switch_bitrate");
    }

    public void reportWebRTCConnected() {
        report("rtc_connected");
    }

    public void reportFirstFrameRendered() {
        report("first_frame_rendered");
    }

    public void reportError(int errorCode, String errorMsg) {
        report("error " + errorCode + " " + errorMsg);
    }

    public void reportPerfData(GmCgPlayPerfInfo perfInfo, boolean hwCodec, boolean isMobile) {
        // Counts every sample for the monitor's whole life and is never reset, so a restarted call
        // continues the numbering.
        mPerfReportCount++;
        CGLog.d("CGSessionMonitor@[" + mSessionCtx.pLocalSessionNo + "] perf#" + mPerfReportCount
                + " fps=" + perfInfo.pVideoFramerate + " bitrate=" + perfInfo.pBitrate + " rtt=" + perfInfo.pVideoRtt
                + " hw=" + hwCodec + " mobile=" + isMobile);
    }

    private void report(String event) {
        // Example: call start at 10000 ms and rtc_connected at 10450 ms prints +450ms; a second
        // reportCallStart moves the origin.
        long sinceStart = mCallStartAt == 0 ? 0 : SystemClock.elapsedRealtime() - mCallStartAt;
        // The provider is asked afresh for every event, so its extra info reflects the moment of
        // the report; a null provider or a null answer adds nothing.
        StatusReportInfo info = mProvider == null ? null : mProvider.provideSessionMonitorReportInfo();
        CGLog.i("CGSessionMonitor@[" + mSessionCtx.pLocalSessionNo + "] " + event + " +" + sinceStart + "ms"
                + " scene=" + mSessionCtx.pSceneInfo + " tdm=" + mEnableTdmReport
                + (info == null ? "" : " " + info.pExtraInfo));
    }
}
