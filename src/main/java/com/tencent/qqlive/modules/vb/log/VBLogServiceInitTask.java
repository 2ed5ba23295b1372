package com.tencent.qqlive.modules.vb.log;

import android.app.Application;

import com.tencent.raft.raftframework.RAApplicationContext;

public class VBLogServiceInitTask {
    /**
     * Every init overload is synchronized on the class, so writes happen under that lock. Volatile
     * lets reads outside the lock see the current value.
     */
    private static volatile boolean mIsInit = false;

    /**
     * 全局初始化
     * @param logFilePrefix 日志文件前缀
     * @param isDebug   是否是debug模式
     */
    public synchronized static void init(String logFilePrefix, boolean isDebug) {
        init(null, logFilePrefix, isDebug);
    }

    /**
     * 全局初始化
     * @param folderPath    日志文件夹存放路径 可以为空
     * @param logFilePrefix 日志文件前缀
     * @param isDebug   是否是debug模式
     */
    public synchronized static void init(String folderPath, String logFilePrefix, boolean isDebug) {
        init(folderPath, logFilePrefix, isDebug, null, null);
    }

    /**
     * 全局初始化
     * @param folderPath    日志文件夹存放路径 可以为空
     * @param logFilePrefix 日志文件前缀
     * @param isDebug   是否是debug模式
     * @param report    上报接口定义
     */
    public synchronized static void init(String folderPath, String logFilePrefix,
                                         boolean isDebug, IVBLogReport report, IVBLogThreadExecutor threadExecutor) {
        init(folderPath, logFilePrefix, isDebug, report, threadExecutor, false);
    }

    /**
     * 全局初始化
     * @param folderPath    日志文件夹存放路径 可以为空
     * @param logFilePrefix 日志文件前缀
     * @param isDebug   是否是debug模式
     * @param report    上报接口定义
     * @param asyncWriteLog     是否异步写日志
     */
    public synchronized static void init(String folderPath, String logFilePrefix,
                                         boolean isDebug, IVBLogReport report, IVBLogThreadExecutor threadExecutor,
                                         boolean asyncWriteLog) {
        init(folderPath, logFilePrefix, isDebug, report, threadExecutor, asyncWriteLog, false, null);
    }

    /**
     * 全局初始化
     * @param folderPath    日志文件夹存放路径 可以为空
     * @param logFilePrefix 日志文件前缀
     * @param isDebug   是否是debug模式
     * @param report    上报接口定义
     * @param asyncWriteLog     是否异步写日志
     * @param openLogCheck      是否开启日志质量校验
     * @param logCheckConfig    日志校验配置信息
     */
    public synchronized static void init(String folderPath, String logFilePrefix,
                                         boolean isDebug, IVBLogReport report, IVBLogThreadExecutor threadExecutor,
                                         boolean asyncWriteLog, boolean openLogCheck,
                                         IVBLogCheckConfig logCheckConfig) {
        // Only the first call has any effect. Later calls return here and their arguments are
        // ignored, even if they differ.
        if (mIsInit) {
            return;
        }
        RAFTMeasureUtil.get().markLaunchStartTime();
        // The flag is set before the setup below. If any later step throws, the flag stays true
        // and init is never retried.
        mIsInit = true;
        Report.setReport(report);
        LogThreadExecutor.setThreadExecutor(threadExecutor);
        // This cast assumes the global context is an Application. Any other Context type throws
        // ClassCastException.
        Application app = (Application) RAApplicationContext.getGlobalContext().getContext();
        VBLogConfig exLogConfig = new VBLogConfigBuilder()
                .setApplication(app)
                .setFolderPath(folderPath)
                .setLogFilePrefix(logFilePrefix)
                .setDebug(isDebug)
                .setAsyncWrite(asyncWriteLog)
                .setOpenLogCheck(openLogCheck)
                .build();
        VBLog.init(exLogConfig);
        // logCheckConfig is read only when openLogCheck is true; otherwise it is dropped.
        if (openLogCheck) {
            Checker.init(logCheckConfig);
        }
        // The reported cost covers the span from markLaunchStartTime above to here, so it only
        // measures the first init.
        RAFTMeasureUtil.get().reportLaunchCostTime();
    }
}
