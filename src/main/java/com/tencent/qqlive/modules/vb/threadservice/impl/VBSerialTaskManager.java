package com.tencent.qqlive.modules.vb.threadservice.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于管理按key区分的串行任务，对同一个key的串行任务，
 * 会保证串行任务的执行顺序与调用顺序一致。
 */
public class VBSerialTaskManager {

    /**
     * Zero-length array used only as a monitor guarding mSerialExecutorMap, which is a plain
     * HashMap.
     */
    private final byte[] mSerialTaskLock = new byte[0];
    private VBSerialExecutor.ThreadProxy mThreadImpl;
    private Map<String, VBSerialExecutor> mSerialExecutorMap;

    public VBSerialTaskManager(VBSerialExecutor.ThreadProxy threadImpl) {
        if (threadImpl == null) {
            throw new IllegalArgumentException("threadImpl must not be null");
        }
        mThreadImpl = threadImpl;
        mSerialExecutorMap = new HashMap<>();
    }

    /**
     * 按key串行执行任务，同一个key的任务共用一个串行执行器，执行器中的任务全部完成后会被移除。
     * @param key 串行任务的key值
     * @param serialTask 需要串行执行的任务
     */
    public void execSerialComputationalTask(final String key, final Runnable serialTask) {
        VBSerialExecutor executor;
        synchronized (mSerialTaskLock) {
            // One executor per key; order is kept within a key only, and different keys may run in
            // parallel.
            executor = mSerialExecutorMap.get(key);
            if (executor == null) {
                VBSerialExecutor.ScheduleListener scheduleListener =
                        new VBSerialExecutor.ScheduleListener() {

                            @Override
                            public void onTasksAllDone(String key) {
                                // The same lock as the lookup, so removal and creation of an
                                // executor for the key never interleave on the map.
                                synchronized (mSerialTaskLock) {
                                    // 任务都执行完成了，释放保存
                                    mSerialExecutorMap.remove(key);
                                }
                            }
                        };
                executor = new VBSerialExecutor(key, scheduleListener, mThreadImpl);
                mSerialExecutorMap.put(key, executor);
            }
        }

        // Called outside the map lock so a slow submit does not block other keys; the executor's
        // own monitor serialises it. That monitor is taken before the map lock, as onTasksAllDone
        // takes them: an executor that the key's last task released from the map since the lookup
        // takes no more tasks, else its chain would run beside the key's new executor.
        synchronized (executor) {
            boolean released;
            synchronized (mSerialTaskLock) {
                released = mSerialExecutorMap.get(key) != executor;
            }
            if (!released) {
                executor.execute(serialTask);
                return;
            }
        }
        execSerialComputationalTask(key, serialTask);
    }
}
