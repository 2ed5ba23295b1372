package com.tencent.ilivesdk.floatheartservice.report;

public class FloatHeartReportHelper {
    public void reportRecvFloatHeartEvent(int p0) {}
    public void reportSendFloatHeartEvent(int p0, int p1) {}
    public void release() {}
    public FloatHeartReportHelper(Object p0) {}
}
