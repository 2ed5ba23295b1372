/*
 * Both arrays have intervalCount slots, and slot i of refreshCount and of refreshDuration describe
 * the same drop-frame interval; the three durations start at 0.
 */
package com.tencent.rmonitor.base.meta;

/**
 * 掉帧结果: the durations of one collection span, in ms, and per drop-frame interval the number
 * of refreshes and their time.
 */
public class DropFrameResultMeta {

    public long totalDuration = 0L;
    public long suspendDuration = 0L;
    public long hitchesDuration = 0L;
    public long[] refreshCount;
    public long[] refreshDuration;

    public DropFrameResultMeta(int intervalCount) {
        refreshCount = new long[intervalCount];
        refreshDuration = new long[intervalCount];
    }
}
