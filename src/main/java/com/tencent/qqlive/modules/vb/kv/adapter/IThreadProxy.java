/*
 * A single method to which the store hands its background runnables.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

/**
 * Runs the store's background work (async puts and gets, broadcasts).
 */
public interface IThreadProxy {
    void execute(Runnable runnable);
}
