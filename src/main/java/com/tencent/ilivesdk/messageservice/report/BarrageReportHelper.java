/*
 * The constructor starts a runnable on the normal thread that drains the read counts every minute
 * and posts itself again. reportReadMessage only counts, under a lock on the map. Each drain sends
 * one quality task per type pair. release stops the timer and drains once more, so counts added
 * after release are kept but never sent.
 */
package com.tencent.ilivesdk.messageservice.report;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.utils.ThreadCenter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 新质量上报类 of the chat messages: messages read are counted per type and client type and reported
 * once a minute (and at release); each sent message is reported at once with its result.
 */
public class BarrageReportHelper {
    private static final long REPORT_INTERVAL_MS = 60 * 1000L;
    private static final String MODULE = "barrage";

    private final DataReportInterface dataReport;
    private final int clientType;
    /**
     * Keys are "type_senderClientType", e.g. type 1 from client type 3 is "1_3". Insertion order
     * puts first-seen keys first in each drain.
     */
    private final Map<String, Integer> readCounts = new LinkedHashMap<>();
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            flushReadCounts();
            // Posting itself again keeps the one-minute cycle going until release removes it.
            ThreadCenter.postNormalThread(this, REPORT_INTERVAL_MS);
        }
    };

    public BarrageReportHelper(DataReportInterface dataReport, int clientType) {
        this.dataReport = dataReport;
        this.clientType = clientType;
        // The first drain comes one interval after construction, not at once.
        ThreadCenter.postNormalThread(reportRunnable, REPORT_INTERVAL_MS);
    }

    public void reportReadMessage(int type, int senderClientType) {
        String key = type + "_" + senderClientType;
        synchronized (readCounts) {
            Integer count = readCounts.get(key);
            // A first read of "1_3" stores 1, and a second read makes it 2.
            readCounts.put(key, count == null ? 1 : count + 1);
        }
    }

    public void reportSendMessage(String content, String msgId, String retCode) {
        if (dataReport == null) {
            return;
        }
        dataReport.newQualityTask()
                .setModule(MODULE)
                .setActType("send")
                .addKeyValue("client_type", clientType)
                .addKeyValue("msg_id", TextUtils.isEmpty(msgId) ? "" : msgId)
                .addKeyValue("content_len", content == null ? 0 : content.length())
                .addKeyValue("ret_code", retCode)
                .send();
    }

    public void release() {
        // Removed first so the timer cannot drain at the same time as this final drain.
        ThreadCenter.removeRunnable(reportRunnable);
        flushReadCounts();
    }

    private void flushReadCounts() {
        Map<String, Integer> counts;
        synchronized (readCounts) {
            if (readCounts.isEmpty()) {
                return;
            }
            // Copies and clears under the lock, then sends outside it, so readers are never
            // blocked by reporting.
            counts = new LinkedHashMap<>(readCounts);
            readCounts.clear();
        }
        // The counts are already cleared, so without a report interface they are thrown away.
        if (dataReport == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // "1_3" splits into "1" and "3", which are sent as strings. A negative type such as
            // "-1_3" still splits into two parts.
            String[] key = entry.getKey().split("_");
            dataReport.newQualityTask()
                    .setModule(MODULE)
                    .setActType("read")
                    .addKeyValue("client_type", clientType)
                    .addKeyValue("msg_type", key[0])
                    .addKeyValue("sender_client_type", key[1])
                    .addKeyValue("count", entry.getValue())
                    .send();
        }
    }
}
