/*
 * keyValues is read in pairs, for example report(id, "a", "1", "b", "2") stands for a=1 and b=2.
 */
package com.tencent.qqlive.modules.adaptive;

/**
 * 适配信息上报，参数为键值交替的列表
 */
public interface IAdaptiveReport {
    void report(String eventId, String... keyValues);
}
