/*
 * Builds the module's shared thread facilities from one VBThreadPoolFactory: a compute pool, an IO
 * pool, a main-thread Handler and two per-key serial task managers. Both constructors run the same
 * four init steps in the same order and differ only in how the factory gets its pool and rejection
 * setup. The serial managers hand each ready task back through execComputationalTask or
 * execIOTask, so serial work shares the pools used by plain submissions. The remaining methods
 * forward to these members or let callers create further pools from the same factory.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRejectedExecutionHandler;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBThreadMonitor;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * VB线程池管理器
 *
 * <p/>
 * VB的线程池主要分成几部分：任务线程池和IO线程池（主要给外部提供快速执行线程的能力）、各种种类的线程池创建的接口。
 */
public class VBThreadManager {

    /**
     * 获取cpu核心数
     */
    private static final int CPU_CORE_SIZE = Runtime.getRuntime().availableProcessors();

    /**
     * 提供给外部使用的任务线程池，主要用于外部执行计算型任务
     */
    private ExecutorService mTaskExecutor;

    /**
     * 提供给外部使用的IO线程池，主要用于外部执行IO型任务
     */
    private ExecutorService mIOExecutor;

    /**
     * 线程池工厂
     */
    private VBThreadPoolFactory mThreadPoolFactory;

    /**
     * 主线程Handler
     */
    private Handler mHandler;

    /**
     * 计算型串行任务管理器
     */
    private VBSerialTaskManager mComputationalSerialTaskManager;

    /**
     * IO型串行任务管理器
     */
    private VBSerialTaskManager mIOSerialTaskManager;

    /**
     * 构造方法，需要传入相应的线程池的监控、线程池拒绝策略等的初始化配置
     * @param isOpenMonitor 控制线程是否开启监控
     * @param monitor 用户自定义的线程池监控设置（可以为null,null的情况下采用库内的默认设置）
     * @param rejectedExecutionHandler 用户设置的线程池最大化的话需要的拒绝策略
     *
     * @deprecated 使用VBThreadManagerConfig的方式
     */
    @Deprecated
    public VBThreadManager(boolean isOpenMonitor,
                           IVBThreadMonitor monitor,
                           IVBRejectedExecutionHandler rejectedExecutionHandler) {
        // The factory must exist before the executors are built from it, and the serial managers
        // reach the executors only through this instance's methods, so this order must be kept.
        initThreadPoolFactory(isOpenMonitor, monitor, rejectedExecutionHandler);
        initTaskAndIOExecutors();
        initHandlerThread();
        initSerialTaskManager();
    }
    /**
     * 构造方法，需要传入相应的线程池的监控、线程池拒绝策略等的初始化配置
     * @param isOpenMonitor 控制线程是否开启监控
     * @param monitor 用户自定义的线程池监控设置（可以为null,null的情况下采用库内的默认设置）
     * @param vbPoolConfig 线程池属性设置
     */
    public VBThreadManager(boolean isOpenMonitor,
                           IVBThreadMonitor monitor,
                           VBThreadManagerInitTask.VBPoolConfig vbPoolConfig) {
        // Same order as the deprecated constructor; only the factory's configuration source
        // differs.
        initThreadPoolFactory(isOpenMonitor, monitor, vbPoolConfig);
        initTaskAndIOExecutors();
        initHandlerThread();
        initSerialTaskManager();
    }

    /**
     * 初始化线程池工厂
     * @param isOpenMonitor 控制线程是否开启监控
     * @param monitor 用户自定义的线程池监控设置（可以为null,null的情况下采用库内的默认设置）
     * @param rejectedExecutionHandler 用户设置的线程池最大化的话需要的拒绝策略
     * @deprecated 使用VBThreadManagerConfig的方式
     */
    @Deprecated
    private void initThreadPoolFactory(boolean isOpenMonitor,
                                       IVBThreadMonitor monitor,
                                       IVBRejectedExecutionHandler rejectedExecutionHandler) {
        mThreadPoolFactory = new VBThreadPoolFactory(
                new VBThreadMonitorWrapper(isOpenMonitor, monitor),
                rejectedExecutionHandler);
    }
    /**
     * 初始化线程池工厂
     * @param isOpenMonitor 控制线程是否开启监控
     * @param monitor 用户自定义的线程池监控设置（可以为null,null的情况下采用库内的默认设置）
     * @param vbPoolConfig 线程池属性设置
     */
    private void initThreadPoolFactory(boolean isOpenMonitor,
                                       IVBThreadMonitor monitor,
                                       VBThreadManagerInitTask.VBPoolConfig vbPoolConfig) {
        mThreadPoolFactory = new VBThreadPoolFactory(
                new VBThreadMonitorWrapper(isOpenMonitor, monitor),
                vbPoolConfig);
    }

    /**
     * 初始化计算型线程池和IO型线程池
     */
    private void initTaskAndIOExecutors() {
        // One thread per reported core, e.g. 4 cores give 4 here and 1 + 2 * 4 = 9 for the IO pool
        // below; both are proxy pools over the factory's shared real pool.
        mTaskExecutor = mThreadPoolFactory.newFixedThreadPool(CPU_CORE_SIZE, "public_task_pool", VBThreadPriority.THREAD_PRIORITY_DEFAULT);

        // 根据核心线程数预估IO线程池大小
        mIOExecutor = mThreadPoolFactory.newFixedThreadPool(1 + 2 * CPU_CORE_SIZE, "public_io_pool", VBThreadPriority.THREAD_PRIORITY_DEFAULT);
    }

    /**
     * 初始化主线程Handler
     */
    private void initHandlerThread() {
        // Bound to the main looper whichever thread builds the manager, so execToMain always posts
        // to the main thread.
        mHandler =  new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化串行管理器
     */
    private void initSerialTaskManager() {
        // Each manager gets a ThreadProxy that forwards to this instance's pools, so a chain's
        // steps run on public_task_pool here and on public_io_pool for the IO manager below.
        mComputationalSerialTaskManager = new VBSerialTaskManager(new VBSerialExecutor.ThreadProxy() {
            @Override
            public void realExecute(Runnable runnable) {
                execComputationalTask(runnable);
            }
        });
        mIOSerialTaskManager = new VBSerialTaskManager(new VBSerialExecutor.ThreadProxy() {
            @Override
            public void realExecute(Runnable runnable) {
                execIOTask(runnable);
            }
        });
    }

    /**
     * VB业务任务执行入口，任务直接交给计算型线程池执行
     * @param runnable 需要执行的任务实体
     */
    public void execSerializationTask(Runnable runnable) {
        // Despite its name, this does no ordering; the runnable goes straight to the compute pool,
        // exactly as with execComputationalTask.
        execComputationalTask(runnable);
    }

    /**
     * 串行执行计算型任务。串行的线程是由外部的业务线程池提供（该方法不能用于数据逻辑中同步逻辑的分发，
     * 分发会分发到同一个线程中，产生顺序依赖，导致死锁）
     * @param key 串行任务的key标识，表示以该key为标识的任务都属于同一个串行逻辑，需要串行执行
     * @param runnable 需要执行的串行任务实体
     */
    public void execSerialComputationalTask(String key, Runnable runnable) {
        // Tasks with equal keys run in submission order, one at a time, on compute pool threads;
        // tasks under different keys do not wait on each other.
        mComputationalSerialTaskManager.execSerialComputationalTask(key, runnable);
    }

    /**
     * 串行执行IO型任务，串行的线程是由外部的IO线程池提供（该方法不能用于数据逻辑中同步逻辑的分发，
     * 分发会分发到同一个线程中，产生顺序依赖，导致死锁）
     * @param key 串行任务的key标识，表示以该key为标识的任务都属于同一个串行逻辑，需要串行执行
     * @param runnable 需要执行的串行任务实体
     */
    public void execSerialIOTask(String key, Runnable runnable) {
        // Calls the same per-key method as the compute path; only the manager's ThreadProxy
        // differs, sending each step to the IO pool.
        mIOSerialTaskManager.execSerialComputationalTask(key, runnable);
    }

    /**
     * 提供给外部使用的方法，用于自动将任务发放到计算类的线程池中。
     * @param runnable 希望在子线程中运行的任务
     */
    public void execComputationalTask(Runnable runnable) {
        // The same pool also receives every step of the compute serial chains, so both kinds of
        // work compete for its threads.
        mTaskExecutor.execute(runnable);
    }

    /**
     * 提供给外部使用的方法，用于自动将任务发放到IO类的线程池中。
     * @param runnable 希望在子线程中运行的任务
     */
    public void execIOTask(Runnable runnable) {
        mIOExecutor.execute(runnable);
    }

    /**
     * 请求在主线程执行这个任务
     * @param runnable 执行内容
     */
    public void execToMain(Runnable runnable) {
        // A delay of zero still posts to the end of the main looper's queue rather than running
        // inline, even when called on the main thread.
        execToMain(runnable, 0);
    }

    /**
     * 请求在主线程延时执行这个任务
     * @param runnable 执行内容
     * @param delayMs 延时间隔
     */
    public void execToMain(Runnable runnable, long delayMs) {
        if (runnable == null) {
            throw new RuntimeException("runnable must not be null");
        }
        // The delay counts from now; the boolean result of postDelayed is ignored, so a post that
        // the Handler refuses is dropped silently.
        mHandler.postDelayed(runnable, delayMs);
    }

    /**
     * Returns the pool used by execIOTask and by IO serial chains, so work submitted here competes
     * with them.
     */
    public ExecutorService getIOExecutorService() {
        return mIOExecutor;
    }


    /**
     * Returns the pool used by execComputationalTask and by compute serial chains.
     */
    public ExecutorService getTaskExecutorService() {
        return mTaskExecutor;
    }

    /**
     * 给外部提供的创建固定大小的线程池的方法，线程通过代理的方式交给定制化的线程池执行，并可以进入开发者的监控。
     * 具体功能包括：控制线程的命名，支持线程优先级调度
     * @param maxThreads 最大线程个数
     * @param name 线程名称前缀，线程会自动分配从1经过递增的后缀
     * @param priority 线程优先级
     */
    public ExecutorService newFixedThreadPool(int maxThreads, String name, VBThreadPriority priority) {
        // Each call makes a new proxy pool with its own thread cap, over the same real pool and
        // monitor wrapper as the public pools.
        return mThreadPoolFactory.newFixedThreadPool(maxThreads, name, priority);
    }

    /**
     * 给外部提供的创建可缓存的线程池的方法，线程通过代理的方式交给定制化的线程池执行，并可以进入开发者或者内部的监控。
     * 具体功能包括：控制线程的命名，支持线程优先级调度
     * @param name 线程名称前缀，线程会自动分配从1经过递增的后缀
     * @param priority 线程优先级
     */
    public ExecutorService newCacheThreadPool(String name, VBThreadPriority priority) {
        // Same as the fixed pool but with a cap of Integer.MAX_VALUE.
        return mThreadPoolFactory.newCacheThreadPool(name, priority);
    }

    /**
     * 给外部提供的创建单线程执行的线程池的方法，线程通过代理的方式交给定制化的线程池执行，并可以进入开发者或者内部的监控。
     * 具体功能包括：控制线程的命名，支持线程优先级调度
     * @param name 线程名称前缀，线程会自动分配从1经过递增的后缀
     * @param priority 线程优先级
     */
    public ExecutorService newSingleThreadPool(String name, VBThreadPriority priority) {
        // Same as the fixed pool but with a cap of 1.
        return mThreadPoolFactory.newSingleThreadPool(name, priority);
    }

    /**
     * 给外部提供的创建可定时类型的线程池的方法，线程池直接创建，不经过代理和监控。
     * 具体功能包括：控制线程的命名，支持线程优先级调度
     * @param maxThreads 核心线程个数
     * @param name 线程名称前缀，线程会自动分配从1经过递增的后缀
     * @param priority 线程优先级
     */
    public ScheduledExecutorService newScheduledThreadPool(int maxThreads, String name, VBThreadPriority priority) {
        // Unlike the other pool methods, this builds a plain scheduled pool outside the shared
        // real pool, so the monitor wrapper and rejection handler do not apply; threads are named
        // name-1, name-2 and so on.
        return mThreadPoolFactory.newScheduledThreadPool(maxThreads, name, priority);
    }
}
