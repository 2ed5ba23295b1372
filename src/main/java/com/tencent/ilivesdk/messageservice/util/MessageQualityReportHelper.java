package com.tencent.ilivesdk.messageservice.util;

import com.tencent.ilivesdk.messageservice_interface.model.MessageData;
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface;

public class MessageQualityReportHelper {
    public MessageQualityReportHelper(QualityReportServiceInterface p0) {}
    public void reportMessageReceived(MessageData p0) {}
    public void reportSendMessageEnd(int p0, MessageData p1) {}
    public Object getNtpCurrentTimeExtData() { return null; }
}
