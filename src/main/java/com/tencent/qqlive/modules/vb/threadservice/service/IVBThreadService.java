package com.tencent.qqlive.modules.vb.threadservice.service;

import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.raft.raftannotation.RService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池接口
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBThreadService {
    /**
     * 执行串行的计算类型的任务, 同一个 key 的任务按提交顺序串行执行
     * 如需要执行网络以及IO任务，请使用 {@link #execSerialIOTask(String, Runnable)} {@link #execIOTask(Runnable)}
     */
    void execSerialComputationalTask(String key, Runnable runnable);

    /**
     * 执行串行的IO类型的任务
     *
     * 适用于有严格执行顺序的网络以及IO任务
     */
    void execSerialIOTask(String key, Runnable runnable);

    /**
     * 执行无顺序的计算类型的任务
     *
     * 如需要执行网络以及IO任务，请使用 {@link #execSerialIOTask(String, Runnable)} {@link #execIOTask(Runnable)}
     */
    void execComputationalTask(Runnable runnable);

    /**
     * 串行的执行任务
     */
    void execSerializationTask(Runnable runnable);

    /**
     * 执行无顺序的IO类型的任务
     *
     * 适用于网络以及IO任务
     * 如需要保证执行顺序，请使用 {@link #execSerialIOTask(String, Runnable)} {@link #execSerialComputationalTask(String, Runnable)}
     */
    void execIOTask(Runnable runnable);

    /**
     * 主线程执行runnable
     */
    void execToMain(Runnable runnable);

    /**
     * 延迟在主线程执行runnable
     * @param delayMills 延迟时间，毫秒
     */
    void execToMain(Runnable runnable, long delayMills);

    /**
     * 获取IO线程池的ExecutorService
     */
    ExecutorService getIOExecutorService();

    /**
     * 获取计算任务的ExecutorService
     */
    ExecutorService getTaskExecutorService();

    /**
     * 创建固定线程池
     * @param size 线程数
     * @param threadNamePrefix 线程名称前缀
     * @param priority 线程优先级
     */
    ExecutorService newFixedThreadPool(int size, String threadNamePrefix, VBThreadPriority priority);

    /**
     * 创建cache线程池
     * @param threadNamePrefix 线程名称前缀
     * @param priority 线程优先级
     */
    ExecutorService newCacheThreadPool(String threadNamePrefix, VBThreadPriority priority);

    /**
     * 创建一个单线程的线程池
     *
     * @param threadNamePrefix 线程名称前缀
     * @param priority 线程优先级
     */
    ExecutorService newSingleThreadPool(String threadNamePrefix, VBThreadPriority priority);

    /**
     * 创建一个定时器线程池
     *
     * @param maxThreadCount 最多创建的线程数
     * @param threadNamePrefix 线程名称前缀
     * @param priority 线程优先级
     */
    ScheduledExecutorService newScheduledThreadPool(int maxThreadCount, String threadNamePrefix, VBThreadPriority priority);
}
