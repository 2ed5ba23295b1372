package com.tencent.rtcengine.core.trtc.plugin.report;

public class RTCReportPlugin {
    public RTCReportPlugin(Object p0, Object p1) {}
}
