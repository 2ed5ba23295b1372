package com.tencent.qmethod.protection.api;

/**
 * 高频调用配置：durationSecond 秒内调用达到 count 次时上报
 */
public class ConfigHighFrequency {
    public final int durationSecond;
    public final int count;

    public ConfigHighFrequency(int durationSecond, int count) {
        this.durationSecond = durationSecond;
        this.count = count;
    }
}
