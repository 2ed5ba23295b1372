/*
 * A single method to which the static VBJCEExecutors forwards every runnable.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Runs JCE work off the caller thread.
 */
public interface IVBJCEExecutors {
    void execute(Runnable runnable);
}
