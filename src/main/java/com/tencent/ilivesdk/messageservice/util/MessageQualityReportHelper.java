/*
 * Each report method fetches the reporter from the service again and returns quietly when the
 * reporter or the message is null. getNtpCurrentTimeExtData builds the sender's time entry, and
 * getSendTime reads the same entry back on receipt, giving 0 when it is absent or unreadable.
 */
package com.tencent.ilivesdk.messageservice.util;

import com.google.protobuf.ByteString;
import com.tencent.ilivesdk.messageservice_interface.model.MessageData;
import com.tencent.ilivesdk.qualityreportservice_interface.MessageQuaReporter;
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface;
import com.tencent.ilivesdk.qualityreportservice_interface.model.MessageReceiveReportData;
import com.tencent.ilivesdk.qualityreportservice_interface.model.MessageSendReportData;
import com.tencent.protobuf.iliveWordSvr.IliveWordSvr;

import java.nio.charset.StandardCharsets;

/**
 * 消息质量上报帮助类: hands the send result and the receipt of each chat message to the quality report
 * service's message reporter. A sender puts its NTP time into ext data 233; a receiver reads it back, so
 * the report carries the message's travel time. Without a quality report service nothing is reported.
 */
public class MessageQualityReportHelper {
    /** 发送时间戳 */
    public static final int EXT_ID_SEND_TIME = 233;

    private final QualityReportServiceInterface qualityReportService;

    public MessageQualityReportHelper(QualityReportServiceInterface qualityReportService) {
        this.qualityReportService = qualityReportService;
    }

    private MessageQuaReporter getReporter() {
        // Asked for on every call rather than stored.
        return qualityReportService == null ? null : qualityReportService.getMessageQuaReporter();
    }

    public void reportMessageReceived(MessageData message) {
        MessageQuaReporter reporter = getReporter();
        if (reporter == null || message == null) {
            return;
        }
        // The send time is 0 when the message has no usable entry 233.
        reporter.reportMessageReceive(new MessageReceiveReportData(message.mMessageId, message.mProgramId,
                getSendTime(message)));
    }

    public void reportSendMessageEnd(int code, MessageData message) {
        MessageQuaReporter reporter = getReporter();
        if (reporter == null || message == null) {
            return;
        }
        reporter.reportMessageSend(new MessageSendReportData(message.mMessageId, message.mProgramId, code));
    }

    public IliveWordSvr.ExtData getNtpCurrentTimeExtData() {
        MessageQuaReporter reporter = getReporter();
        // Falls back to local wall-clock millis when there is no reporter, so the ext data is
        // always built.
        long now = reporter == null ? System.currentTimeMillis() : reporter.getNtpCurrentTime();
        return IliveWordSvr.ExtData.newBuilder()
                .setId(EXT_ID_SEND_TIME)
                .setValue(ByteString.copyFrom(String.valueOf(now), StandardCharsets.UTF_8))
                .build();
    }

    private static long getSendTime(MessageData message) {
        // A message without content or an ext list reports 0.
        if (message.msgContent == null || message.msgContent.mExtDatas == null) {
            return 0;
        }
        for (MessageData.ExtData extData : message.msgContent.mExtDatas) {
            // The first entry with id 233 and a value decides the result. Entries with id 233 but
            // a null value are skipped.
            if (extData.mId == EXT_ID_SEND_TIME && extData.mValue != null) {
                try {
                    // Trimming lets surrounding whitespace through, e.g. " 12345\n" parses to
                    // 12345.
                    return Long.parseLong(new String(extData.mValue, StandardCharsets.UTF_8).trim());
                } catch (NumberFormatException e) {
                    // Text that is not a number gives 0 instead of throwing.
                    return 0;
                }
            }
        }
        return 0;
    }
}
