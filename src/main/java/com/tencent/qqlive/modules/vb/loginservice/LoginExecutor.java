/*
 * Runs background tasks through an injected IVBLoginExecutor. setSupplier must be called before
 * executeBackground, which uses the supplier without a null check.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 执行器模块
 */
public class LoginExecutor {

    private static IVBLoginExecutor sExecutor;

    public static void setSupplier(IVBLoginExecutor supplier) {
        sExecutor = supplier;
    }

    /**
     * 在后台线程执行
     *
     * @param command 任务
     */
    public static void executeBackground(Runnable command) {
        sExecutor.getBackgroundExecutor().execute(command);
    }
}
