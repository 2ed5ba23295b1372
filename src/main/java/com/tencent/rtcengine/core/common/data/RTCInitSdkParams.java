package com.tencent.rtcengine.core.common.data;

public class RTCInitSdkParams {
    public static Object getReportListener() { return null; }
    public static int getContext() { return 0; }
}
