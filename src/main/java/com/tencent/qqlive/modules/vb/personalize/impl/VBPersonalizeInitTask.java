package com.tencent.qqlive.modules.vb.personalize.impl;

/**
 * VBPersonalizeManager初始化任务
 */
public class VBPersonalizeInitTask {

    /**
     * 初始化接口
     * @param logImpl 日志实现
     * @param kvImpl KV存储实现
     * @param threadImpl 线程实现
     */
    public static void init(IVBPersonalizeLog logImpl, IVBPersonalizeKV kvImpl, IVBPersonalizeThread threadImpl) {
        // Set the log first: VBPersonalizeLog calls it without a null check.
        VBPersonalizeLog.setLogImpl(logImpl);
        VBPersonalizeManager.init(threadImpl, kvImpl);
    }
}
