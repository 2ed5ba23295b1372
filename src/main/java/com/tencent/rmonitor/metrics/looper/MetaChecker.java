/*
 * Validates drop-frame result data against two rule sets, one for saving and one for reporting. It
 * returns 0 when every check passes, otherwise an OR of distinct error bits that callers test with
 * &. A null meta, or one whose total is too short, returns only the ignore bit and skips every
 * other check.
 */
package com.tencent.rmonitor.metrics.looper;

import com.tencent.rmonitor.base.meta.DropFrameResultMeta;

public class MetaChecker {
    /**
     * OK
     */
    public static final int RET_OK = 0;

    /**
     * 应忽略的数据
     */
    public static final int ERROR_CODE_IGNORE = 1 << 0;
    /**
     * 数据超过正常上限的数据
     */
    public static final int ERROR_CODE_EXCEED_LIMIT = 1 << 1;

    /**
     * 卡顿停滞时间为负数的数据
     */
    public static final int ERROR_CODE_NEGATIVE_SUSPEND = 1 << 2;
    /**
     * 卡顿时间为负数的数据
     */
    public static final int ERROR_CODE_NEGATIVE_HITCHES = 1 << 3;
    /**
     * 掉帧区间内的掉帧次数存在负数的数据
     */
    public static final int ERROR_CODE_NEGATIVE_REFRESH_COUNT = 1 << 4;
    /**
     * 掉帧区间内的掉帧总时长存在负数的数据
     */
    public static final int ERROR_CODE_NEGATIVE_REFRESH_DURATION = 1 << 5;

    /**
     * 掉帧区间内的掉帧次数无效的数据，所有次数指标之和不大于0就确定数据无效
     */
    public static final int ERROR_CODE_INVALID_REFRESH_COUNT = 1 << 6;
    /**
     * 掉帧区间内的掉帧总时长无效的数据
     */
    public static final int ERROR_CODE_INVALID_REFRESH_DURATION = 1 << 7;

    /**
     * 数据支持上报的最小时长
     */
    public static final long MIN_DURATION_MS_FOR_REPORT = 500;
    /**
     * 有效数据规定的单条数据的最小时长
     */
    public static final long MIN_DURATION_MS = 10;
    /**
     * 有效数据规定的单条数据的最大时长
     */
    public static final long MAX_DURATION_MS = 12 * 60 * 60 * 1000;

    private MetaChecker() {
    }

    /**
     * Meta可以被存到数据库的校验规则
     */
    public static int checkMetaForSave(DropFrameResultMeta meta) {
        // Below 10 ms the result is only the ignore bit, so the negative and limit checks never
        // run; for example, a totalDuration of 9 returns 1.
        if (meta == null || (meta.totalDuration < MIN_DURATION_MS)) {
            // meta为空、总时长小于最小时长需要被丢弃
            return ERROR_CODE_IGNORE;
        }

        int retCode = checkNegative(meta);

        // 超过正常上限是不正常的数据
        if (meta.totalDuration > MAX_DURATION_MS) {
            // The limit is 12 hours, 43,200,000 ms; this bit is added to any flags that are
            // already set.
            retCode |= ERROR_CODE_EXCEED_LIMIT;
        }

        // 有效的掉帧时长是应该小于等于总时长的
        if (sumOf(meta.refreshDuration) > meta.totalDuration) {
            // The drop-frame durations summed across all buckets must not exceed the total;
            // buckets of 300 and 400 against a total of 600 set bit 128.
            retCode |= ERROR_CODE_INVALID_REFRESH_DURATION;
        }

        return retCode;
    }

    /**
     * Meta可以被上报的校验规则
     */
    public static int checkMetaForReport(DropFrameResultMeta meta) {
        // Reporting needs at least 500 ms, a stricter floor than the 10 ms needed for saving, so
        // data that was saved can still be ignored at report time.
        if (meta == null || (meta.totalDuration < MIN_DURATION_MS_FOR_REPORT)) {
            // meta为空或者总时长小于规定的最小时长需要被丢弃
            return ERROR_CODE_IGNORE;
        }

        int retCode = 0;
        // Only the sum is tested, not each item, so counts of [3,-3] sum to 0 and are flagged as
        // invalid.
        if (sumOf(meta.refreshCount) <= 0) {
            retCode |= ERROR_CODE_INVALID_REFRESH_COUNT;
        }

        if (sumOf(meta.refreshDuration) <= 0) {
            retCode |= ERROR_CODE_INVALID_REFRESH_DURATION;
        }

        return retCode;
    }

    private static int checkNegative(DropFrameResultMeta meta) {
        int retCode = 0;

        // 卡顿暂停时间
        if (meta.suspendDuration < 0) {
            retCode |= ERROR_CODE_NEGATIVE_SUSPEND;
        }
        // 卡顿总时长
        if (meta.hitchesDuration < 0) {
            retCode |= ERROR_CODE_NEGATIVE_HITCHES;
        }

        // 掉帧区间内的掉帧次数
        if (checkHasNegativeItem(meta.refreshCount)) {
            retCode |= ERROR_CODE_NEGATIVE_REFRESH_COUNT;
        }

        // 掉帧区间内的掉帧时长
        if (checkHasNegativeItem(meta.refreshDuration)) {
            retCode |= ERROR_CODE_NEGATIVE_REFRESH_DURATION;
        }

        return retCode;
    }

    private static boolean checkHasNegativeItem(long[] array) {
        // The array must not be null, because iterating over a null array throws
        // NullPointerException.
        for (long item : array) {
            if (item < 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty array sums to 0, which the report check treats as invalid.
     */
    private static long sumOf(long[] array) {
        long sum = 0;

        for (long item : array) {
            sum += item;
        }

        return sum;
    }
}
