/*
 * Takes one report object for each sent or received message, with separate data types for the two
 * sides. getNtpCurrentTime gives times on an NTP-corrected clock, so send and receive times can be
 * compared across devices.
 */
package com.tencent.ilivesdk.qualityreportservice_interface;

import com.tencent.ilivesdk.qualityreportservice_interface.model.MessageReceiveReportData;
import com.tencent.ilivesdk.qualityreportservice_interface.model.MessageSendReportData;

/**
 * Message quality reporter of the quality report service: the send and receive of each chat message,
 * and the NTP-corrected clock whose time a sender puts into the message.
 */
public interface MessageQuaReporter {
    long getNtpCurrentTime();

    void reportMessageReceive(MessageReceiveReportData data);

    void reportMessageSend(MessageSendReportData data);
}
