/*
 * Implements the thread-service interface by forwarding every call unchanged to one
 * VBThreadManager, which does the actual scheduling and pool creation. The no-argument constructor
 * builds the manager through VBThreadManagerFactory and reports how long that took. The other
 * constructor takes a ready manager and reports nothing.
 */
package com.tencent.qqlive.modules.vb.threadservice.service;

import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.impl.VBThreadManager;
import com.tencent.qqlive.modules.vb.threadservice.impl.VBThreadManagerFactory;
import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

@RServiceImpl(bindInterface = IVBThreadService.class)
public class VBThreadService implements IVBThreadService {
    /**
     * Set once in a constructor and used by each method below; nothing in this class replaces it.
     */
    private VBThreadManager mManager;

    public VBThreadService() {
        // The first RAFTMeasureUtil.get() also creates the measure singleton and enables its crash
        // monitor. That setup happens before the start time is taken, so it is not part of the
        // measured cost.
        RAFTMeasureUtil.get().markLaunchStartTime();
        mManager = VBThreadManagerFactory.create();
        // Reported right after create(), so the cost covers only the factory call.
        RAFTMeasureUtil.get().reportLaunchCostTime();
    }

    /**
     * No launch timing is recorded on this path.
     */
    public VBThreadService(VBThreadManager manager) {
        mManager = manager;
    }

    /**
     * Ordering for a given key is whatever the manager enforces; this method adds no locking or
     * queuing of its own.
     */
    @Override
    public void execSerialComputationalTask(String key, Runnable runnable) {
        mManager.execSerialComputationalTask(key, runnable);
    }

    @Override
    public void execSerialIOTask(String key, Runnable runnable) {
        mManager.execSerialIOTask(key, runnable);
    }

    @Override
    public void execComputationalTask(Runnable runnable) {
        mManager.execComputationalTask(runnable);
    }

    @Override
    public void execSerializationTask(Runnable runnable) {
        mManager.execSerializationTask(runnable);
    }

    @Override
    public void execIOTask(Runnable runnable) {
        mManager.execIOTask(runnable);
    }

    @Override
    public void execToMain(Runnable runnable) {
        mManager.execToMain(runnable);
    }

    @Override
    public void execToMain(Runnable runnable, long delayMills) {
        mManager.execToMain(runnable, delayMills);
    }

    @Override
    public ExecutorService getIOExecutorService() {
        return mManager.getIOExecutorService();
    }

    @Override
    public ExecutorService getTaskExecutorService() {
        return mManager.getTaskExecutorService();
    }

    @Override
    public ExecutorService newFixedThreadPool(int size, String threadNamePrefix, VBThreadPriority priority) {
        return mManager.newFixedThreadPool(size, threadNamePrefix, priority);
    }

    @Override
    public ExecutorService newCacheThreadPool(String threadNamePrefix, VBThreadPriority priority) {
        return mManager.newCacheThreadPool(threadNamePrefix, priority);
    }

    @Override
    public ExecutorService newSingleThreadPool(String threadNamePrefix, VBThreadPriority priority) {
        return mManager.newSingleThreadPool(threadNamePrefix, priority);
    }

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int maxThreadCount, String threadNamePrefix, VBThreadPriority priority) {
        return mManager.newScheduledThreadPool(maxThreadCount, threadNamePrefix, priority);
    }
}
