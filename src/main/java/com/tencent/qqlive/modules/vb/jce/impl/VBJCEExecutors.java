/*
 * A static front for IVBJCEExecutors with no null check: execute throws NullPointerException until
 * setExecutorsImpl has installed an executor.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Static holder of the executor set by VBJCEInitTask.init (mandatory there).
 */
public class VBJCEExecutors {

    private static IVBJCEExecutors sExecutorsImpl;

    public static void setExecutorsImpl(IVBJCEExecutors executorsImpl) {
        sExecutorsImpl = executorsImpl;
    }

    public static void execute(Runnable runnable) {
        sExecutorsImpl.execute(runnable);
    }
}
