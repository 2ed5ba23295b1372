/*
 * Limits how many submitted tasks run at once on a shared backing executor: tasks wait in a FIFO
 * queue and at most mCorePoolSize of them are handed to the real pool at a time. The run state and
 * the number of handed-out tasks (workers) share one atomic int, as in ThreadPoolExecutor. execute
 * wraps each command in a VBExecuteRunnable and queues it; promoteAndExecute moves waiting tasks
 * to the running queue under mMainLock and submits them outside it; when a task ends,
 * mExecuteCallback frees its slot, may complete termination and promotes the next task.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRejectedExecutionHandler;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBRunnableInfo;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class VBProxyThreadPool extends AbstractExecutorService {

    /**
     * VBProxyThreadPool，线程池
     *
     * @param coreNum                 核心线程数
     * @param threadNamePrefix        线程名字前缀
     * @param threadPriority          线程优先级
     * @param realThreadPool          实际执行线程池
     * @param threadMonitorWrapper    任务监控
     * @param rejectedExecutionHandler 任务拒绝处理器
     */
    public VBProxyThreadPool(
            int coreNum,
            String threadNamePrefix,
            VBThreadPriority threadPriority,
            ExecutorService realThreadPool,
            VBThreadMonitorWrapper threadMonitorWrapper,
            IVBRejectedExecutionHandler rejectedExecutionHandler) {

        this.mCorePoolSize = coreNum;
        this.mPoolName = threadNamePrefix;
        this.mThreadPriority = threadPriority;
        this.mRealThreadPool = realThreadPool;
        this.mThreadMonitorWrapper = threadMonitorWrapper;
        this.mRejectedExecutionHandler = rejectedExecutionHandler;
    }

    /**
     * 高3位用于表示运行状态，低29位用于表示worker数量
     *
     * 低29位用于表示worker数量，实际worker数量为 ctl & CAPACITY
     */
    private static final int COUNT_BITS = Integer.SIZE - 3;

    private static final String TAG = "VBProxyThreadPool";
    /**
     * 表示running状态的数量值
     */
    private static final int RUNNING = -1 << COUNT_BITS;

    /**
     * 表示shutdown状态的数量值，该状态下不在执行新任务了，但会把等待队列内的任务跑完
     *
     */
    private static final int SHUTDOWN = 0 << COUNT_BITS;

    /**
     * 表示stop状态的数量值，该状态不执行新任务，也不执行等待队列中的任务
     *
     */
    private static final int STOP = 1 << COUNT_BITS;

    /**
     * 表示terminated状态的数量值，线程结束处于TERMINATED状态，则认为线程池已关闭
     */
    private static final int TERMINATED = 3 << COUNT_BITS;

    /**
     *
     * 表示tidying状态的数量值
     * TIDYING状态比TERMINATED状态更前一步，这里是在尝试最后的清理工作，处于它的原因可能有：
     *
     * * 1、shutdown函数执行的时候：它之前状态为SHUTDOWN(this=0)，并且阻塞队列为空，它会转到TIDYING状态
     *
     * * 2、shutdownNow函数执行的时候：它之前为STOP(this=536870912)会转到TIDYING状态
     */
    private static final int TIDYING = 2 << COUNT_BITS;

    /**
     * With COUNT_BITS = 29 this is 536870911, the mask of the low 29 bits; RUNNING is -536870912,
     * SHUTDOWN 0, STOP 536870912, TIDYING 1073741824 and TERMINATED 1610612736, so states order
     * numerically.
     */
    private static final int CAPACITY = (1 << COUNT_BITS) - 1;

    /**
     * Starts as RUNNING with zero workers; for example RUNNING with two workers is -536870910,
     * whose low bits give 2 and whose negative sign marks it running.
     */
    private final AtomicInteger mCtl = new AtomicInteger(ctlOf(RUNNING, 0));

    private final ReentrantLock mMainLock = new ReentrantLock();

    /**
     * Signalled once the state reaches TERMINATED; awaitTermination waits on it.
     */
    private final Condition mTermination = mMainLock.newCondition();


    /**
     * Periodic monitor task, set only while the monitor switch is on and tasks are being promoted;
     * null when none is scheduled.
     */
    private ScheduledFuture<?> mScheduledFuture;

    private int mCorePoolSize;
    private String mPoolName;
    private VBThreadPriority mThreadPriority;
    private ExecutorService mRealThreadPool;
    private VBThreadMonitorWrapper mThreadMonitorWrapper;
    private IVBRejectedExecutionHandler mRejectedExecutionHandler;

    /**
     * Wrapped tasks not yet handed to the real pool, in submission order; guarded by mMainLock.
     */
    private final Deque<VBExecuteRunnable> mWaitQueue = new ArrayDeque<>();
    /**
     * Wrapped tasks handed to the real pool and not yet finished; its snapshots feed the monitor.
     */
    private final Deque<VBExecuteRunnable> mRunningQueue = new ArrayDeque<>();

    /**
     * 任务执行完毕回调：移出运行队列、减少worker数量，然后继续调度等待队列中的任务
     */
    private final IVBExecuteCallback mExecuteCallback = new IVBExecuteCallback() {
        // Runs on the real pool's thread from VBExecuteRunnable.completedRun, after the task,
        // whether it returned or threw.
        @Override
        public void onFinnish(VBExecuteRunnable executeRunnable) {
            final ReentrantLock mainLock = mMainLock;
            mainLock.lock();
            try {
                int c = mCtl.get();
                mRunningQueue.remove(executeRunnable);
                decrementWorkerCount();
                if (workerCountOf(c) == 0) {
                    cancelScheduleMonitorTask();
                }
                //执行完毕
                mThreadMonitorWrapper.onExecutedRunnable(executeRunnable);
                // A finishing task may be the last one a shut-down pool was waiting for, so
                // termination is retried here; the lock is reentrant, so the nested lock inside
                // tryTerminate does not block.
                tryTerminate();
            } finally {
                mainLock.unlock();
            }
            // Called after unlocking so the next waiting task is promoted and submitted to the
            // real pool without holding the lock.
            promoteAndExecute();
        }
    };

    /**
     * cas增加worker数量
     * @param expect 预期的ctl值
     * @return 增量cas结果
     */
    private boolean compareAndIncrementWorkerCount(int expect) {
        return mCtl.compareAndSet(expect, expect + 1);
    }

    /**
     * cas减少worker数量
     */
    private boolean compareAndDecrementWorkerCount(int expect) {
        return mCtl.compareAndSet(expect, expect - 1);
    }

    /**
     * 减少ctl的worker数量
     */
    private void decrementWorkerCount() {
        // Retries the CAS until it succeeds against the current value, so concurrent state changes
        // cannot lose the decrement.
        do {
        } while (!compareAndDecrementWorkerCount(this.mCtl.get()));
    }


    public void shutdown() {
       final ReentrantLock mainLock = this.mMainLock;
        mainLock.lock();
        try {
            // SHUTDOWN keeps the waiting tasks: promoteAndExecute still drains them because it
            // only stops at STOP.
            advanceRunState(SHUTDOWN);
            tryTerminate();
        } finally {
            mainLock.unlock();
        }
    }

    public List<Runnable> shutdownNow() {
        final ReentrantLock mainLock = this.mMainLock;
        mainLock.lock();
        List<Runnable> tasks = new ArrayList<>();
        try {
            advanceRunState(STOP);
            // Waiting tasks are removed and returned as their VBExecuteRunnable wrappers; tasks
            // already running are left to finish.
            tasks.addAll(mWaitQueue);
            mWaitQueue.clear();
            tryTerminate();
        } finally {
            mainLock.unlock();
        }
        return tasks;
    }

    /**
     * 状态提升（仅升高状态至目标状态才能成功）
     *
     * @param targetState 目标状态
     */
    private void advanceRunState(int targetState) {
        // cas跳出条件：ctl<目标状态值 改 ctl为目标状态值&之前的ctl的worker数量 成功
        // 也就是说：cas成功、当前状态值大于等于目标状态值都会让for语句成立
        for (; ; ) {
            // If the state is already at or past the target, nothing changes; otherwise the CAS
            // sets the new state while keeping the worker count, retrying if ctl changed
            // meanwhile.
            int c = mCtl.get();
            if (
                    runStateAtLeast(c, targetState) ||
                            mCtl.compareAndSet(c, ctlOf(targetState, workerCountOf(c)))) {
                break;
            }
        }
    }

    /**
     * 尝试终止线程池：已不在运行、没有worker，且（SHUTDOWN状态下）等待队列为空时，
     * 升级状态至TIDYING并清理，最后置为TERMINATED
     */
    private void tryTerminate() {
        // Termination goes ahead only when the pool is not running, not already TIDYING or
        // TERMINATED, has no workers, and, in SHUTDOWN, has an empty wait queue.
        for(;;) {
            int c = mCtl.get();
            // 如果正在运行   或者   是整理状态   直接结束
            if(isRunning(c)|| runStateAtLeast(c, TIDYING) ||
                    // 或者  运行中的线程依旧有worker在工作   则认为暂时不能操作
                    workerCountOf(c) != 0 ||
                    (runStateOf(c) == SHUTDOWN && ! mWaitQueue.isEmpty())
            ) {
                return;
            }

            //如果当前没有worker工作
            final ReentrantLock mainLock = this.mMainLock;
            mainLock.lock();
            try {
                if (!mCtl.compareAndSet(c, ctlOf(TIDYING, 0))) {
                    // ctl changed between the checks and the CAS, so the conditions are evaluated
                    // again.
                    continue;
                }
                try {
                    terminated();
                } finally {
                    // In finally so TERMINATED is set and waiters are woken even if terminated()
                    // throws.
                    mCtl.set(ctlOf(TERMINATED, 0));
                    mTermination.signalAll();
                }
            } finally {
                mainLock.unlock();
            }
            return;
        }

    }

    public boolean isShutdown() {
        return !isRunning(mCtl.get());
    }

    public boolean isTerminated() {
        return runStateAtLeast(mCtl.get(), TERMINATED);
    }

    private void terminated() {
        cancelScheduleMonitorTask();
    }

    private void initScheduleMonitorTask(VBThreadMonitorWrapper monitorWrapper) {
        if (mScheduledFuture == null) {
            mScheduledFuture = monitorWrapper.onExecutingRunnableWithTimer(new VBThreadMonitorWrapper.OnRunningListListener() {
                @Override
                public List<IVBRunnableInfo> onRunningList() {
                    return copyRunningInfoList();
                }
            });

        }
    }

    private void cancelScheduleMonitorTask() {
        if (mScheduledFuture != null && (!mScheduledFuture.isCancelled())) {
            mScheduledFuture.cancel(true);
            mScheduledFuture = null;
        }
    }

    public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        long nanos = unit.toNanos(timeout);

        final ReentrantLock mainLock = this.mMainLock;
        mainLock.lock();
        try {
                        // Loops because awaitNanos can return early; it returns the remaining
                        // nanoseconds, and a value of zero or less means the timeout has passed.
                        while (!runStateAtLeast(mCtl.get(), TERMINATED)) {
                if (nanos <= 0L)
                    return false;
                nanos = mTermination.awaitNanos(nanos);
            }
            return true;
        } finally {
            mainLock.unlock();
        }
    }

    public void execute(Runnable command) {
        // 空任务直接抛出异常
        if (null == command) {
            // A null command throws NullPointerException here, before any state check.
            Objects.requireNonNull(command, "command must not null");
        }

        // The rejection handler is called when the pool is not running, and the command is not
        // queued.
        if (!isRunning(mCtl.get())) {
            // Once shutdown or shutdownNow has run, new commands go to the rejection handler and
            // are not queued.
            reject(command);
            return;
        }


            final ReentrantLock mainLock = this.mMainLock;
            mainLock.lock();
            try {
                // The monitor switch also decides whether the submitting thread's stack is
                // captured in the wrapper.
                mWaitQueue.add(new VBExecuteRunnable(command, mPoolName, mThreadPriority, mExecuteCallback, mThreadMonitorWrapper.isSwitch()));
                if (mThreadMonitorWrapper.isSwitch()) {
                    mThreadMonitorWrapper.onQueueWhenAddRunnable(copyRunningInfoList(), copyWaitingInfoList());
                }
            } finally {
                mainLock.unlock();
            }

        promoteAndExecute();
    }

    private void reject(Runnable command) {
        mRejectedExecutionHandler.rejectedExecution(command, this);
    }

    private void promoteAndExecute() {

        // 在锁内挑出可执行的任务，锁外再提交给实际线程池
        List<VBExecuteRunnable> waitingQueueCopy = new ArrayList<>();

        final ReentrantLock mainLock = this.mMainLock;
        mainLock.lock();
        try {
            //在线程池尚未进入STOP状态的情况下
            //执行promoteAndExecute：
             int c = mCtl.get();
            //要执行这个动作，首先得有Wait Queue"可取"，其次根据Core线程的个数，我们才能够决定是否将任务提交到RealExecutor
             for(Iterator<VBExecuteRunnable> iterator = mWaitQueue.iterator();iterator.hasNext() && runStateLessThan(c, STOP); c = mCtl.get()) {

                // The loop also ends once the state reaches STOP, and c is reread after each move
                // so the count check sees the added worker.
                VBExecuteRunnable r = iterator.next();
                // Stops at the core limit; e.g. core size 2 with one worker and three waiting
                // tasks moves one task, reaches 2 workers, and leaves two waiting.
                if (workerCountOf(c) >= mCorePoolSize) {
                    break;
                }

                 // 从等待队列移入运行队列
                 iterator.remove();
                 waitingQueueCopy.add(r);
                 mRunningQueue.add(r);

                 compareAndIncrementWorkerCount(c);

                 if (mThreadMonitorWrapper.isSwitch()) {
                     initScheduleMonitorTask(mThreadMonitorWrapper);
                 }
            }
        } finally {
            mainLock.unlock();
        }

        // 提交任务
        int length = waitingQueueCopy.size();
        for( int i = 0;i < length;i++) {
            VBExecuteRunnable executeRunnable = waitingQueueCopy.get(i);
            // With a single core slot, tasks run one after another, possibly on different
            // real-pool threads, so each is wrapped in VBExecuteVolatileRunnable for the volatile
            // ordering between them.
            if (mCorePoolSize == 1) {
                mRealThreadPool.execute(new VBExecuteVolatileRunnable(executeRunnable));
            } else {
                mRealThreadPool.execute(executeRunnable);
            }
        }

    }


    private List<IVBRunnableInfo> copyRunningInfoList() {
        final ReentrantLock mainLock = this.mMainLock;
        mainLock.lock();
        try {
            // Returns a copy taken under the lock, so callers can iterate it while the queue keeps
            // changing.
            List<IVBRunnableInfo> runningThreads = new ArrayList<>(mRunningQueue);
            return runningThreads;
           } finally {
            mainLock.unlock();
       }
    }

    private List<IVBRunnableInfo> copyWaitingInfoList() {
        final ReentrantLock mainLock = this.mMainLock;
        mainLock.lock();
        try {
            List<IVBRunnableInfo> waitThreads = new ArrayList<>(mWaitQueue);
            return waitThreads;
        } finally {
            mainLock.unlock();
        }
    }
    /**
     *  由运行状态和worker数量合成ctl值
     * @param rs  线程池状态
     * @param wc 线程worker数量
     * @return ctl值，高3位为状态，低29位为worker数量
     */
    private static int ctlOf(int rs, int wc) {
        // Valid because the state uses only the high 3 bits and the count only the low 29.
        return rs | wc;
    }

    /**
     * 只有RUNNING状态的值小于SHUTDOWN
     */
    private static boolean isRunning(int c) {
        return c < SHUTDOWN;
    }

    /**
     * 取高3位得到运行状态
     */
    private static int runStateOf(int c)     {
        // Clears the low 29 bits; e.g. -536870910 gives -536870912, RUNNING.
        return c & ~CAPACITY;
    }


    /**
     * 取低29位得到worker数量
     */
    private static int workerCountOf(int c)  {
        return c & CAPACITY;
    }

    /**
     * 比较状态，即比较数值大小
     */
    private static boolean runStateAtLeast(int c, int s) {
        return c >= s;
    }

    /**
     * 比较状态，即比较数值大小
     */
    private static boolean runStateLessThan(int c, int s) {
        return c < s;
    }

}
