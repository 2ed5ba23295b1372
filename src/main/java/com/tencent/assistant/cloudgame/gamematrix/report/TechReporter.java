/*
 * Collects playback performance samples in a process-wide singleton and turns each batch into one
 * heartbeat report. addPerfInfo appends valid samples under the object lock, and at 60 pending
 * samples it calls flushReports. flushReports moves the batch into a snapshot and hands it to a
 * single background thread. That thread averages and differences the samples in buildTechInfo,
 * adds game record fields, and sends the result through the data reporter with event code 70.
 * clearPending drops a partial batch without reporting it.
 */
package com.tencent.assistant.cloudgame.gamematrix.report;

import com.google.gson.Gson;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.bean.CGRecord;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.log.DFLog;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.statics.report.CloudGameReportCommonInfo;
import com.tencent.assistant.cloudgame.api.statics.report.tech.CloudGameTechInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 技术指标上报器：累积性能数据，满 60 条后汇总并上报心跳。
 */
public class TechReporter {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile TechReporter instance;
    private Gson gson = new Gson();
    public final ArrayList<GmCgPlayPerfInfo> pendingPerfInfos = new ArrayList<>();
    /**
     * With one worker thread, reports are built and sent one at a time in submission order.
     */
    public final ExecutorService reportExecutor = Executors.newFixedThreadPool(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread th = new Thread(null, r,
                    "thread-tech-report-1");
            th.setPriority(Thread.NORM_PRIORITY);
            return th;
        }
    });

    public static TechReporter getInstance() {
        if (instance == null) {
            synchronized (TechReporter.class) {
                if (instance == null) {
                    instance = new TechReporter();
                }
            }
        }
        return instance;
    }

    private TechReporter() {
    }

    public final synchronized boolean addPerfInfo(final GmCgPlayPerfInfo perfInfo) {
        // Samples that are null or have a timestamp not above zero are skipped, but they still
        // trigger the size check.
        if (perfInfo!=null && perfInfo.pReportTimestamp!=0 && perfInfo.pReportTimestamp>0) {
            pendingPerfInfos.add(perfInfo);
        }
        if (pendingPerfInfos.size() >= 60) {
            flushReports();
        }
        return false;
    }

    public final synchronized void flushReports() {
        final int count = pendingPerfInfos.size();
        if (count <= 0) {
            return;
        }
        // Copying and then clearing under the lock lets new samples start a fresh batch while the
        // worker still reads the snapshot; count equals the snapshot size.
        final ArrayList<GmCgPlayPerfInfo> snapshot = (ArrayList<GmCgPlayPerfInfo>) pendingPerfInfos.clone();
        pendingPerfInfos.clear();
        reportExecutor.submit(new Runnable() {
            @Override
            public void run() {
                CloudGameTechInfo techInfo = buildTechInfo(TechReporter.this, snapshot, count);
                Map<String, Object> extendField = new HashMap<>();
                CGRecord ccGameRecord;
                ICGEngine gameEngine = CGManager.getInstance().getCurrentGameEngine();
                // Without an engine or record, the report is still sent, but without duration and
                // record fields.
                if (gameEngine == null || gameEngine.getCCGameRecord() == null) {
                    extendField.put("report_element", "gamedemo");
                    extendField.put("uni_heartbeat_type", "gaming");
                } else {
                    ccGameRecord = gameEngine.getCCGameRecord();
                    extendField.put("report_element", "gamedemo");
                    extendField.put("uni_heartbeat_type", "gaming");
                    // A registered duration source takes priority. Otherwise the time since the
                    // record's start-show time is used, so 90,500 ms becomes 90 seconds by integer
                    // division.
                    extendField.put("uni_gamedemo_duration", DurationSourceHolder.getInstance().durationSource != null
                            ? (Object) DurationSourceHolder.getInstance().durationSource.getElapsedSeconds()
                            : (System.currentTimeMillis() - ccGameRecord.getStartShowGameTime()) / 1000L);
                    ReportInfoHelper.putRecordFields(extendField, ccGameRecord);
                }
                CloudGameTechInfo.fillMap(extendField, techInfo);
                CloudGameReportCommonInfo reportCommonInfo = ReportInfoHelper.buildReportInfo(
                        70, extendField);
                LogUtils.d("CloudGameTechReport", "reportGameHeartBeat = " + reportCommonInfo.toString());
                CGManager.getInstance().getDataReporter().onReportData(reportCommonInfo);
            }
        });
    }

    public final synchronized void clearPending() {
        pendingPerfInfos.clear();
    }

    /**
     * records must hold count samples with count above zero, which flushReports ensures. Averages
     * divide by count, and the first and last samples bound the differences.
     */
    public static CloudGameTechInfo buildTechInfo(TechReporter techReporter, ArrayList<GmCgPlayPerfInfo> records, int count) {
        CloudGameTechInfo techInfo = new CloudGameTechInfo();
        GmCgPlayPerfInfo maxbitrateRecord = null, minbitrateRecord = null;

        double frameRater = 0.0f;
        long rtt = 0, videoBitrate = 0, decodeTime = 0;
        for (GmCgPlayPerfInfo record : records) {
            // The highest and lowest pBitrate samples are kept only for the diagnostic log below.
            if (maxbitrateRecord==null || maxbitrateRecord.pBitrate < record.pBitrate) {
                maxbitrateRecord = record;
            }
            if (minbitrateRecord==null || minbitrateRecord.pBitrate > record.pBitrate) {
                minbitrateRecord = record;
            }
            videoBitrate += record.pVideoBitrate;
            frameRater += record.pVideoFramerate;
            rtt += record.pVideoRtt;
            decodeTime += record.pVideoDecodeTimeMs;
        }

        GmCgPlayPerfInfo endRecord = records.get(count-1);
        GmCgPlayPerfInfo beginRecord = records.get(0);
        // Integer division truncates, so bitrate totals of 60,059 over 60 samples give 1000; rtt
        // is truncated the same way.
        videoBitrate = videoBitrate/count;
        rtt = rtt/count;

        // Averages outside these limits log both extreme samples and the device id. Examples are a
        // negative bitrate, a bitrate of 300000 or more, or an rtt of 10000 or more.
        if (videoBitrate<0 || videoBitrate>=300000 || rtt>=10000) {
            String maxminbitrateInfo = "max = " + techReporter.gson.toJson(maxbitrateRecord) +
                    "\r\n min = " + techReporter.gson.toJson(minbitrateRecord) +
                    "\r\n deviceId = " + CGManager.getInstance().getCurrentGameEngine().getCCGameRecord().getDeviceId();
            DFLog.getInstance().debug("CloudGame.WetestGameTechReport", maxminbitrateInfo);
        }

        techInfo.setUniBitRate(videoBitrate);
        String uri = endRecord.pVideoFrameWidth + "x" + endRecord.pVideoFrameHeight;
        // The frame rate stays a double average, unlike the truncated long averages.
        techInfo.setUniFrameRate(frameRater/count);
        techInfo.setUniVideoResolution(uri);
        // The freeze, frame and packet fields are running totals, so the batch value is last minus
        // first; freeze counts of 3 and 7 give 4.
        techInfo.setUniFreezeCount((int) (endRecord.pVideoFreezeCount - beginRecord.pVideoFreezeCount));
        techInfo.setUniFreezeDuration((int) (endRecord.pVideoTotalFreezesDuration - beginRecord.pVideoTotalFreezesDuration));
        techInfo.setUniFrameDropped((int) (endRecord.pVideoFramesDropped - beginRecord.pVideoFramesDropped));
        techInfo.setUniFrameReceived((int) (endRecord.pVideoFramesReceived - beginRecord.pVideoFramesReceived));
        techInfo.setUniNetworkRtt((int) (rtt));
        techInfo.setUniPacketsReceived((int)(endRecord.pVideoPacketsReceived - beginRecord.pVideoPacketsReceived));
        techInfo.setUniPacketsLost(endRecord.pVideoPacketsLost - beginRecord.pVideoPacketsLost);
        techInfo.setUniDecodeTime((int) (decodeTime/count));
        return techInfo;
    }

}
