/*
 * Carries the strategy chosen for an API call, whether it is a system call, and a cache time, all
 * as mutable public fields.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * 当前对API的执行策略
 */
public class CurrentStrategy {
    /**
     * 执行策略
     */
    public String strategy;
    /**
     * 是否是系统调用
     */
    public boolean isSystemCall;
    /**
     * 缓存时间
     */
    public long cacheTime;

    /**
     * Stores the arguments unchanged, with no check for a null strategy or a negative cacheTime.
     */
    public CurrentStrategy(String strategy, boolean isSystemCall, long cacheTime) {
        this.strategy = strategy;
        this.isSystemCall = isSystemCall;
        this.cacheTime = cacheTime;
    }
}
