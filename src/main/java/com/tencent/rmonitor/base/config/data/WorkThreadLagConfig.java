/*
 * Configuration for the work_thread_lag plugin (id 158, mode 32). It holds three tiers, light,
 * normal and heavy, each with a lag threshold, a stack sampling interval and a maximum stack
 * duration. Callers pick a tier with the WorkThreadType constants 0 to 2; for any other type,
 * getters return 0 and setters do nothing. The tier objects are final and created per instance, so
 * update and clone copy values into them rather than sharing them.
 */
package com.tencent.rmonitor.base.config.data;

import androidx.annotation.NonNull;

/** 卡顿监控【work_thread_lag】 */
public class WorkThreadLagConfig extends RPluginConfig {

    private static final String TAG = "RMonitor_config";

    /**
     * Starting tier values, in the order threshold, interval, maximum duration: light
     * 300/100/10000, normal 400/200/15000, heavy 500/300/20000. All three values rise from light
     * to heavy.
     */
    private final WorkThreadTypeConfig light =
            new WorkThreadTypeConfig(300L, 100L, 10000L);
    private final WorkThreadTypeConfig normal =
            new WorkThreadTypeConfig(400L, 200L, 15000L);
    private final WorkThreadTypeConfig heavy =
            new WorkThreadTypeConfig(500L, 300L, 20000L);

    public interface WorkThreadType {
        int LIGHT = 0;
        int NORMAL = 1;
        int HEAVY = 2;
    }

    /**
     * update(other) runs after the tier fields exist, so the tier values are copied from other
     * into this instance's own tier objects.
     */
    public WorkThreadLagConfig(@NonNull WorkThreadLagConfig other) {
        super(other);
        update(other);
    }

    public WorkThreadLagConfig() {
        super("work_thread_lag", 158, 32, false, 10, 0.1f);
    }

    @Override
    public void update(RPluginConfig other) {
        super.update(other);
        // The tier fields can be null only while a superclass constructor is still running. An
        // update that reaches this override during construction copies just the base fields and
        // leaves the tiers to the later call in the copy constructor.
        if ((other instanceof WorkThreadLagConfig)
                && light != null && normal != null && heavy != null) {
            WorkThreadLagConfig config = (WorkThreadLagConfig) other;
            light.update(config.light);
            normal.update(config.normal);
            heavy.update(config.heavy);
        }
    }

    @Override
    public WorkThreadLagConfig clone() {
        return new WorkThreadLagConfig(this);
    }

    /**
     * Maps a type constant to its tier. An unknown type gives null, which every accessor below
     * turns into a no-op or 0.
     */
    private WorkThreadTypeConfig getItemConfig(int type) {
        WorkThreadTypeConfig config = null;
        switch (type) {
            case WorkThreadType.LIGHT:
                config = light;
                break;

            case WorkThreadType.NORMAL:
                config = normal;
                break;

            case WorkThreadType.HEAVY:
                config = heavy;
                break;

            default:
                break;
        }
        return config;
    }

    /** 设置卡顿阈值 */
    public void setLagThreshold(int type, long threshold) {
        // Zero and negative values are ignored, so setLagThreshold(LIGHT, 0) leaves 300 in place.
        // The other two setters use the same guard.
        if (threshold <= 0L) {
            return;
        }
        WorkThreadTypeConfig config = getItemConfig(type);
        if (config != null) {
            config.lagThreshold = threshold;
        }
    }

    /** 获取卡顿阈值 */
    public long getLagThreshold(int type) {
        // Example: getLagThreshold(HEAVY) returns 500 by default, and getLagThreshold(3) returns 0
        // because no tier matches.
        WorkThreadTypeConfig config = getItemConfig(type);
        return config == null ? 0L : config.lagThreshold;
    }

    /** 设置堆栈采集的时间间隔 */
    public void setStackInterval(int type, long interval) {
        if (interval <= 0L) {
            return;
        }
        WorkThreadTypeConfig config = getItemConfig(type);
        if (config != null) {
            config.stackInterval = interval;
        }
    }

    /** 获取堆栈采集的时间间隔 */
    public long getStackInterval(int type) {
        WorkThreadTypeConfig config = getItemConfig(type);
        return config == null ? 0L : config.stackInterval;
    }

    /** 设置堆栈采集的最大时长 */
    public void setMaxStackDuration(int type, long duration) {
        if (duration <= 0L) {
            return;
        }
        WorkThreadTypeConfig config = getItemConfig(type);
        if (config != null) {
            config.maxStackDuration = duration;
        }
    }

    /** 获取堆栈采集的最大时长 */
    public long getMaxStackDuration(int type) {
        WorkThreadTypeConfig config = getItemConfig(type);
        return config == null ? 0L : config.maxStackDuration;
    }

    /**
     * Holds one tier's three values. The fields are private, but the enclosing class reads and
     * writes them directly.
     */
    public static class WorkThreadTypeConfig {

        /** 卡的阈值 */
        private long lagThreshold;

        /** 定时器采集间隔 */
        private long stackInterval;

        /** 最大采集时长 */
        private long maxStackDuration;

        public WorkThreadTypeConfig(long lagThreshold, long stackInterval, long maxStackDuration) {
            this.lagThreshold = lagThreshold;
            this.stackInterval = stackInterval;
            this.maxStackDuration = maxStackDuration;
        }

        /**
         * Copies the three numbers into this tier. A null source leaves the tier unchanged.
         */
        public void update(WorkThreadTypeConfig other) {
            if (other == null) {
                return;
            }
            lagThreshold = other.lagThreshold;
            stackInterval = other.stackInterval;
            maxStackDuration = other.maxStackDuration;
        }
    }

}
