/*
 * Gates every monitor call behind one switch fixed at construction, and uses a VBThreadMonitor
 * when no monitor is given. The periodic check of running tasks runs on a single scheduler owned
 * by the wrapper. That scheduler pulls the running list from a callback and passes it to the
 * monitor.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRunnableInfo;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBThreadMonitor;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 【VBThreadMonitorWrapper】
 * <pre>VBThreadManager里面工作情况监控模块的包装类，具备静态开关的功能</pre>
 *
 */
public class VBThreadMonitorWrapper {

    private final ScheduledExecutorService mMonitorExecutor;

    private final IVBThreadMonitor mThreadMonitor;

    private final boolean mSwitch;

    public VBThreadMonitorWrapper(boolean isOpenMonitor, IVBThreadMonitor threadMonitor) {
        // Created even when monitoring is off, so every wrapper holds its own scheduler.
        mMonitorExecutor = Executors.newSingleThreadScheduledExecutor();

        mSwitch = isOpenMonitor;
        // A null monitor is replaced with a default, so calls through the wrapper need no null
        // check.
        if (threadMonitor != null) {
            mThreadMonitor = threadMonitor;
        } else {
            mThreadMonitor = new VBThreadMonitor();
        }
    }

    public void onQueueWhenAddRunnable(List<IVBRunnableInfo> currentRunningList, List<IVBRunnableInfo> queueList) {
        if (mSwitch) {
            mThreadMonitor.onQueueWhenAddRunnable(currentRunningList, queueList);
        }
    }

    public void onExecutedRunnable(IVBRunnableInfo runnableInfo) {
        if (mSwitch) {
            mThreadMonitor.onExecutedRunnable(runnableInfo);
        }

    }

    /**
     * 开启监控时，每分钟检查一次正在执行的任务
     * @param listener 提供正在执行的任务列表
     */
    public ScheduledFuture<?> onExecutingRunnableWithTimer(final OnRunningListListener listener) {
        // When the switch is off, nothing is scheduled and null is returned, so callers must check
        // the result before cancelling it.
        if (mSwitch) {
            // 直接交给单线程的定时器去执行
            return mMonitorExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Runs on the scheduler thread one minute after scheduling and then once a
                    // minute; if this throws, scheduleAtFixedRate suppresses all later runs.
                    List<IVBRunnableInfo> runningList = listener.onRunningList();
                    mThreadMonitor.onExecutingRunnableWithTimer(runningList);
                }
            }, 1, 1, TimeUnit.MINUTES);
        }
        return null;
    }

    public boolean isSwitch() {
        return mSwitch;
    }

    /**
     * 通过运行中任务列表的回调
     */
    public interface OnRunningListListener {
        /**
         * 返回目前整个线程池中正在执行的任务信息列表
         * @return 正在执行的任务信息列表
         */
        List<IVBRunnableInfo> onRunningList();
    }

}
