/*
 * Lazily creates one process-wide VBThreadManager from the global VBThreadManagerInitTask config,
 * so settings must be written to that config before the first create call.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

/**
 * VBThreadManager的工厂类，保证框内全局有且只有一个VBThreadManager
 * (VB的线程池在单VB应用场景下，需要全局同一，而不应该自己单独申请一个新的VBThreadManager,
 * 这样会导致框内的各种同步机制的失效)
 */
public class VBThreadManagerFactory {

    /**
     * Volatile so that a thread which sees it non-null at the unlocked first check also sees the
     * fully built manager.
     */
    private volatile static VBThreadManager threadService;

    /**
     * 创建框内同一的VBThreadManager的方法，内部自动添加了双重锁定
     */
    public static VBThreadManager create() {
        if (threadService == null) {
            synchronized (VBThreadManagerFactory.class) {
                if (threadService == null) {

                    // 未设置线程池属性时使用默认配置
                    VBThreadManagerInitTask.VBPoolConfig vbPoolConfig = VBThreadManagerInitTask.getConfig().getPoolConfig();
                     // The default pool has 0 core threads, an Integer.MAX_VALUE maximum, a 10 s
                     // keep-alive and AbortPolicy.
                     if (vbPoolConfig == null) {
                        vbPoolConfig = new VBThreadManagerInitTask.VBPoolConfig();
                     }
                    threadService = new VBThreadManager(VBThreadManagerInitTask.getConfig().isOpenMonitor(),
                            VBThreadManagerInitTask.getConfig().getThreadMonitor(),
                            vbPoolConfig);
                }
            }
        }
        return threadService;
    }
}
