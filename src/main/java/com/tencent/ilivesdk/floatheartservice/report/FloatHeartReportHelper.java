/*
 * Builds one report task per call from the DataReportInterface it was given, adds the heart type
 * and count as key value pairs and sends it under a send or receive event name. After release the
 * reference is null, and every later report call returns without reporting.
 */
package com.tencent.ilivesdk.floatheartservice.report;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;

/**
 * Reports the float hearts a user sends and receives in a room through the live SDK's event reports.
 */
public class FloatHeartReportHelper {
    private static final String EVENT_SEND = "float_heart_send";
    private static final String EVENT_RECEIVE = "float_heart_receive";

    private DataReportInterface dataReport;

    public FloatHeartReportHelper(DataReportInterface dataReport) {
        this.dataReport = dataReport;
    }

    public void reportSendFloatHeartEvent(int type, int count) {
        if (dataReport == null) {
            return;
        }
        dataReport.newDTReportTask()
                .addKeyValue("float_heart_type", type)
                .addKeyValue("float_heart_count", count)
                .report(EVENT_SEND);
    }

    public void reportRecvFloatHeartEvent(int count) {
        if (dataReport == null) {
            return;
        }
        // Received hearts carry only the count, with no heart type.
        dataReport.newDTReportTask()
                .addKeyValue("float_heart_count", count)
                .report(EVENT_RECEIVE);
    }

    public void release() {
        dataReport = null;
    }
}
