/*
 * Tracks repeated calls within a moving window. Each call appends a timestamped record to a list
 * kept in arrival order and bumps a per-stack counter keyed by the stack string's hash. Time-based
 * and count-based trimming drop records from the oldest end. They decrement the matching counters
 * through one shared helper, so the list and the map stay in step. Reading the stack info returns
 * the counters sorted by count and empties both structures.
 */
package com.tencent.qmethod.pandoraex.core;

import com.tencent.qmethod.pandoraex.api.ReportStackItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 用于计算高频调用
 */
public class HighFreqRecorder {

    public static class CallTimeRecord {

        public CallTimeRecord(long time, long stackHash) {
            this.time = time;
            this.stackHash = stackHash;
        }

        public long time;
        public long stackHash;
    }

    /**
     * Oldest first, since records are only ever appended; the duration and trimming methods depend
     * on this order.
     */
    private final List<CallTimeRecord> callTimeRecords = new ArrayList<>();
    private final Map<Long, ReportStackItem> reportStackItemMap = new HashMap<>();

    public int getActualHighFreqCount() {
        return callTimeRecords.size();
    }

    public void addNewCallRecord(Throwable throwable, String stack) {
        // Different stacks with equal hash codes share one item and its count.
        long stackCode = stack.hashCode();
        ReportStackItem stackItem = reportStackItemMap.get(stackCode);
        if (stackItem != null) {
            stackItem.count++;
        } else {
            ReportStackItem newItem = new ReportStackItem(throwable, stack, 1);
            reportStackItemMap.put(stackCode, newItem);
        }
        callTimeRecords.add(new CallTimeRecord(System.currentTimeMillis(), stackCode));
    }

    public List<ReportStackItem> getHighFreqStacksInfo() {
        ArrayList<ReportStackItem> itemList = new ArrayList<>(reportStackItemMap.values());
        if (!itemList.isEmpty()) {
            // 排序
            Collections.sort(itemList, new Comparator<ReportStackItem>() {
                @Override
                public int compare(ReportStackItem o1, ReportStackItem o2) {
                    // 从大到小排
                    return o2.count - o1.count;
                }
            });
            // 清除记录
            callTimeRecords.clear();
            // Clearing here makes each read start a fresh window.
            reportStackItemMap.clear();
            // 移除空堆栈
            for (Iterator<ReportStackItem> iterator = itemList.iterator(); iterator.hasNext(); ) {
                ReportStackItem reportStackItem = iterator.next();
                if (reportStackItem.stack == null) {
                    iterator.remove();
                    // The loop stops after the first item with a null stack, so at most one item
                    // is removed.
                    break;
                }
            }
        }
        return itemList;
    }

    public long getActualDuration() {
        if (callTimeRecords.isEmpty()) {
            return 0;
        }
        CallTimeRecord startRecord = callTimeRecords.get(0);
        // Age of the oldest record, which is the span the current window covers.
        return Math.abs(System.currentTimeMillis() - startRecord.time);
    }

    public void handleOverTimeRecord(long duration) {
        for (Iterator<CallTimeRecord> iterator = callTimeRecords.iterator(); iterator.hasNext(); ) {
            CallTimeRecord callTimeRecord = iterator.next();
            long diff = Math.abs(System.currentTimeMillis() - callTimeRecord.time);
            // Once a record is within the duration, every later record is newer, so the loop
            // stops.
            if (diff > duration) {
                iterator.remove();
                handleRemoveTimeRecord(callTimeRecord.stackHash);
            } else {
                break;
            }
        }
    }

    public void handleOverCountRecord(int max) {
        // Example: 5 distinct stacks and max 3 give removeCount 2, so the two oldest call records
        // are removed. This does not always cut the number of stacks. A zero or negative result
        // removes nothing.
        int removeCount = reportStackItemMap.size() - max;
        Iterator<CallTimeRecord> iterator = callTimeRecords.iterator();
        for (int i = 0; iterator.hasNext() && i < removeCount; i++) {
            CallTimeRecord callTimeRecord = iterator.next();
            iterator.remove();
            handleRemoveTimeRecord(callTimeRecord.stackHash);
        }
    }

    /**
     * 每次删除一个call
     * @param stackHash 堆栈字符串hash
     */
    private void handleRemoveTimeRecord(long stackHash) {
        ReportStackItem stackItem = reportStackItemMap.get(stackHash);
        if (stackItem != null) {
            stackItem.count--;
            // An item leaves the map only when its last call record is gone.
            if (stackItem.count < 1) {
                reportStackItemMap.remove(stackHash);
            }
        }
    }

}
