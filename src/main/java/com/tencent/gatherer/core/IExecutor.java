/*
 * A single-method hook, so the host decides threading and the gatherer hands its work over as
 * Runnables.
 */
package com.tencent.gatherer.core;

/**
 * The host's executor, on which the gatherer runs its background work.
 */
public interface IExecutor {

    void execute(Runnable runnable);
}
