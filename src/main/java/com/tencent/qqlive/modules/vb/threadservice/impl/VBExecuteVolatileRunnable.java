/*
 * Runs one task between a volatile read and a volatile write of a shared static field, ordering
 * memory effects between tasks run one after another.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

public class VBExecuteVolatileRunnable implements Runnable {
    private Runnable mRunnable;
    public static volatile int barrier;
    public VBExecuteVolatileRunnable(VBExecuteRunnable runnable) {
        this.mRunnable = runnable;
    }
    @Override
    public void run() {
        int i = barrier;
        mRunnable.run();
        barrier = i + 1;
    }
}
