/*
 * Detects repeated privacy API calls from one call stack within a time window and reports them.
 * Calls are bucketed by the hash of their stack string, and the first ReportItem for a hash
 * collects a timestamp on every call. Timestamps older than durationSecond are dropped, and once
 * at least count remain, the item is reported on the executor and its bucket is removed so
 * counting starts over.
 */
package com.tencent.qmethod.protection.core;

import com.tencent.qmethod.protection.api.ConfigHighFrequency;
import com.tencent.qmethod.protection.core.data.ReportItem;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MonitorReporterHighFrequency {

    public static final String TAG = "MonitorReporterHighFrequency";
    /**
     * Keyed only by hashCode, so two different stacks with equal hashes share one item.
     */
    private static final ConcurrentMap<Integer, ReportItem> sReportMap = new ConcurrentHashMap<>();
    private static final Object lock = new Object();

    /**
     * @param configHighFrequency 配置文件对象
     * @param origItem   报告项
     */
    public static void handleHighFrequencyReport(ConfigHighFrequency configHighFrequency, ReportItem origItem) {

        // origItem.stackString must be non-null, since its hash is taken here.
        Integer stackHashCode = origItem.stackString.hashCode();
        PLog.i(TAG, "==> api:" + origItem.systemApi + ", stackHashCode=" +
                stackHashCode + ", stackString :" + origItem.stackString);

        synchronized (lock) {
            ReportItem tempItem = sReportMap.get(stackHashCode);
            if (tempItem == null) {
                // Later calls with the same stack reuse this first item, so its module and
                // systemApi stay those of the first call; only timeRecords grows.
                tempItem = origItem;
                sReportMap.put(stackHashCode, origItem);
            }
            long currentTime = System.currentTimeMillis();
            tempItem.timeRecords.add(currentTime);
            handleTimeoutRecords(configHighFrequency, tempItem);
            handleReport(configHighFrequency, stackHashCode, tempItem);
        }
    }

    /**
     * 移除超时统计
     *
     * @param configHighFrequency 配置文件对象
     * @param reportItem 报告项目
     */
    private static void handleTimeoutRecords(ConfigHighFrequency configHighFrequency, ReportItem reportItem) {
        Iterator<Long> iterator = reportItem.timeRecords.iterator();
        while (iterator.hasNext()) {
            long startTime = iterator.next();
            // Example: with durationSecond 10, a timestamp taken 12000 ms ago exceeds 10000 and is
            // removed, while one taken 9000 ms ago is kept.
            if (System.currentTimeMillis() - startTime > configHighFrequency.durationSecond * 1000L) {
                iterator.remove();
            }
        }
    }


    /**
     * 符合上报条件的Api进行上报
     *
     * @param configHighFrequency 配置数据
     * @param stackHashCode 堆栈hash值
     * @param item 报告项目
     */
    private static void handleReport(ConfigHighFrequency configHighFrequency,
                                     final Integer stackHashCode,
                                     final ReportItem item) {
        // Example: with count 10 and 9 timestamps left in the window, it only logs; the 10th call
        // inside the window passes this check and schedules a report.
        if (item.timeRecords.size() < configHighFrequency.count) {
            PLog.i(TAG, "not find high frequency api:" + item.systemApi + ", count :" + item.timeRecords.size());
            return;
        }

        // Reporting and removal happen asynchronously with no delay. Until the task removes the
        // entry, calls with the same stack keep adding timestamps to this same item.
        Utils.execute(new Runnable() {
            @Override
            public void run() {
                PLog.i(TAG, "do report high frequency api:" + item.systemApi + ", module :" + item.module);
                MonitorReporter.report(item);
                synchronized (lock) {
                    // Takes the same lock as handleHighFrequencyReport so the removal cannot
                    // interleave with an update to the map.
                    sReportMap.remove(stackHashCode);
                }
            }
        }, 0L);
    }
}
