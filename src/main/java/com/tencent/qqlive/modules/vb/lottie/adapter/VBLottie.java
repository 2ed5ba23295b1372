/*
 * Holds process-wide Lottie settings in static fields: download directory, hardware acceleration
 * flag, event reporter, background executor and logger. In common mode, values are pushed in
 * through setConfig or the setters. In RAFT mode, each getter fills a still-unset field from RAFT
 * services on first call. Every setter writes only while its field is null, so the first value
 * wins.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.content.Context;

import com.airbnb.lottie.LottieTask;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieReport;
import com.tencent.qqlive.modules.vb.lottie.service.IVBLottieConfig;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAFT;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VBLottie {

    private static String sDownloadDir;  // lottie动画网络缓存目录
    private static Boolean[] sEnableHardwareAccelerate; // lottie是否启用硬件加速
    /**
     * This is captured once, when the class initialises, so VBLottieInitTask.sIsCommon must
     * already hold its final value by then. It selects common versus RAFT mode for the process.
     */
    private static final Boolean sIsInited = VBLottieInitTask.sIsCommon; // lottie 是否common 模式
    private static WeakReference<IVBLottieReport> sReporter; // lottie事件上报
    private static Executor sExecutor; // 后台线程池
    private static IVBLottieLogger sLogger; // lottie日志服务

    // 配置lottie
    public static void setConfig(VBLottieConfig config) {
        // Outside common mode the whole config is ignored, and values come from RAFT through the
        // getters.
        if(isCommon()) {
            setDownloadDir(config.mContext, config.mDownloadDir);
            setExecutor(config.mExecutor);
            setLogger(config.mLogger);
            setReporter(config.mReporter);
            setEnableHardwareAccelerate(config.mEnableHardwareAccelerate);
        }
    }

    /**
     * 网络Lottie动画缓存路径(未指定时为缓存目录)
     */
    public static void setDownloadDir(Context context, String downloadDir) {
        if (sDownloadDir == null) {
            // A null or empty value falls back to the app cache dir. For example, /cache becomes
            // /cache/lottie_network_cache, with a slash added only when missing.
            if (downloadDir == null || downloadDir.equals("")) {
                String dir = context.getCacheDir().getAbsolutePath();
                dir = dir.endsWith("/") ? dir : dir + "/";
                sDownloadDir = dir + "lottie_network_cache";
            } else {
                sDownloadDir = downloadDir;
            }
        }
    }

    /** 获取下载目录 */
    public static String getDownloadDir() {
        if(sDownloadDir == null && isRaft()) {
            sDownloadDir = RAFT.get(IVBLottieConfig.class).getDownloadDirPath();
        }
        if (sDownloadDir == null) {
            throw new IllegalArgumentException("必须先调用VBLottieInitTask.init初始化配置");
        }
        return sDownloadDir;
    }

    /**
     * 是否开启硬件加速
     */
    public static void setEnableHardwareAccelerate(Boolean enableHardwareAccelerate) {
        if (sEnableHardwareAccelerate == null) {
            // A one-element array lets a null array mean "not yet set" while still storing a null
            // flag once set.
            sEnableHardwareAccelerate = new Boolean[] { enableHardwareAccelerate };
        }
    }

    /**
     * 是否开启硬件加速
     */
    public static Boolean isEnableHardwareAccelerate() {
        if (sEnableHardwareAccelerate == null && isRaft()) {
            sEnableHardwareAccelerate = new Boolean[]{RAFT.get(IVBLottieConfig.class).isEnableHardwareAccelerate()};
        }
        // Needs the array to exist, either through the setter or through RAFT mode. The stored
        // Boolean itself may be null.
        return sEnableHardwareAccelerate[0];
    }

    /**
     * 设置lottie 上报
     */
    public static void setReporter(IVBLottieReport reporter) {
        if (sReporter == null) {
            // The reporter is held weakly. Once it is collected, getReporter returns null, and
            // since sReporter is no longer null it is never refilled.
            sReporter = new WeakReference<>(reporter);
        }
    }

    /** 获取设置的上报器 */
    public static IVBLottieReport getReporter() {
        if(sReporter == null && isRaft()) {
            sReporter = new WeakReference<>(RAFT.get(IVBLottieConfig.class).getReporter());
        }
        return sReporter.get();
    }

    /**
     * 设置lottie 支持的线程池, 为空时使用内置线程池
     */
    public static void setExecutor(Executor executor) {
        if (sExecutor == null) {
            // A null executor gets a built-in pool of 10 threads. The chosen executor is also
            // installed as LottieTask.EXECUTOR, so Lottie's own tasks run on it.
            if(executor == null) {
                executor = newFixedThreadPool(10, "LOTTIE_EXECUTOR");
            }
            sExecutor = executor;
            LottieTask.EXECUTOR = executor;
        }
    }

    private static ThreadPoolExecutor newFixedThreadPool(int nThreads, final String name) {
        // Core and maximum size are equal and the queue is unbounded, so at most nThreads threads
        // run and extra tasks wait. Because core timeout is allowed, threads idle for 1000 ms
        // exit.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(nThreads,
                nThreads,
                1000,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    public final AtomicInteger threadCount = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, name + "_" + threadCount.getAndIncrement());
                    }
                });
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }


    /** 初始化线程池(raft模式下由线程服务创建) */
    public static void initExecutor() {
        if (sExecutor == null && isRaft()) {
            sExecutor = RAFT.get(IVBThreadService.class).newFixedThreadPool(10, "LOTTIE_EXECUTOR", VBThreadPriority.THREAD_PRIORITY_DEFAULT);
            LottieTask.EXECUTOR = sExecutor;
        }
    }

    // 获取lottie支持的线程池
    public static Executor getExecutor() {
        // In common mode this returns null until setExecutor or setConfig has run.
        initExecutor();
        return sExecutor;
    }

    public static IVBLottieLogger getLogger() {
        if(sLogger == null && isRaft()) {
            // The log service is fetched once. The d and w overloads that take a Throwable fold
            // only tr.toString() into the message, while e passes the Throwable on.
            final IVBLogService logService = RAFT.get(IVBLogService.class);
            sLogger = new IVBLottieLogger() {
                @Override
                public void d(String tag, String msg) {
                    logService.d(tag, msg);
                }

                @Override
                public void d(String tag, String msg, Throwable tr) {
                    logService.d(tag, msg + ",exception:" + tr.toString());
                }

                @Override
                public void w(String tag, String msg) {
                    logService.w(tag, msg);
                }

                @Override
                public void w(String tag, String msg, Throwable tr) {
                    logService.w(tag, msg + ",exception:" + tr.toString());
                }

                @Override
                public void e(String tag, String msg, Throwable tr) {
                    logService.e(tag, msg, tr);
                }
            };
        }
        return sLogger;
    }

    public static void setLogger(IVBLottieLogger logger) {
        if(sLogger == null) {
            if(logger == null) {
                // Passing null still claims the slot with the default printer, so later setLogger
                // calls are ignored.
                logger = new VBLottieLog.LogPrinter();
            }
            sLogger = logger;
        }
    }

    private static boolean isRaft() {
        // RAFT mode needs common mode off and RAFT already initialised. Otherwise the getters use
        // only what the setters stored.
        return !sIsInited && RAFT.isInit();
    }

    private static boolean isCommon() { return sIsInited; }
}
