/*
 * Holds the privacy layer's process-wide settings in static fields and sets them up once. init or
 * initWithBuilder stores the application context, logger and reporter, routes Pandora's log output
 * to that logger, registers PrivacyAPICallManager.PANDORA_CALLBACK with Pandora, and starts a
 * CollectorCore report. Other classes read these fields through the static getters; PLog, for
 * example, looks up the logger on every call. Both entry points share HAS_INIT, so whichever runs
 * first wins, and later calls to either return true without changing anything. The setters can be
 * called at any time and simply overwrite the stored value.
 */
package com.tencent.qmethod.protection.api;

import android.content.Context;

import com.tencent.mobileqq.pandora.Pandora;
import com.tencent.mobileqq.pandora.util.LogUtil;
import com.tencent.qmethod.privacyevent.api.IPrivacyEventComponent;
import com.tencent.qmethod.privacyevent.api.PrivacyEvent;
import com.tencent.qmethod.protection.core.ConfigManager;
import com.tencent.qmethod.protection.core.PrivacyAPICallManager;
import com.tencent.qmethod.protection.core.collector.CollectorCore;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivacyProtection {
    private static final String TAG = "QMethodProtection";

    private static Context sApplicationContext;
    /**
     * Both init paths share this flag, and compareAndSet lets exactly one caller, across threads,
     * run the setup body.
     */
    private static final AtomicBoolean HAS_INIT = new AtomicBoolean(false);
    private static ILogger sLog;
    private static IReporter sReporter;
    private static IAppStateManager sAppStateManager;
    private static IThreadExecutor sThreadExecutor;
    /**
     * Keeps its initial value until an init call succeeds.
     */
    private static String sPackageName = "";
    // 控制是否记录系统调用堆栈
    private static boolean sLogSystemCallStack = false;
    // 控制是否实时上报
    private static boolean sPrivacyReportRealTime = false;
    // 统计采样频率默认是1, 上报100%
    private static int collectorReportSamplingRate = 1;

    /**
     * Returns false only when context is null. If setup already ran, it returns true and ignores
     * the logger and reporter passed here. Unlike initWithBuilder, it leaves the thread executor,
     * app state manager, flags, sampling rate and privacy event component untouched.
     */
    public static boolean init(Context context, ILogger logger, IReporter reporter) {
        if (HAS_INIT.compareAndSet(false, true)) {
            if (context == null) {
                // The flag was already set by compareAndSet, so it must be cleared here or no
                // later init call could ever run.
                HAS_INIT.set(false);
                return false;
            }
            sLog = logger;
            // Keeps the long-lived application context rather than the caller's context, which
            // could be an Activity that a static field would hold on to.
            sApplicationContext = context.getApplicationContext();
            sReporter = reporter;
            sPackageName = sApplicationContext.getPackageName();
            initPandoraLog(logger);
            // From here on, Pandora's system API reports flow into PrivacyAPICallManager.
            Pandora.setReoprtCallback(PrivacyAPICallManager.PANDORA_CALLBACK);
            new CollectorCore(context).report();
        }
        return true;
    }

    /**
     * Returns null until an init call succeeds.
     */
    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static ILogger getLog() {
        return sLog;
    }

    public static IReporter getReporter() {
        return sReporter;
    }

    /**
     * Besides initWithBuilder, this setter is the only place that assigns the executor; init does
     * not.
     */
    public static void setThreadExecutor(IThreadExecutor threadHandler) {
        PrivacyProtection.sThreadExecutor = threadHandler;
    }

    public static IThreadExecutor getThreadExecutor() {
        return PrivacyProtection.sThreadExecutor;
    }

    public static void setAppStateManager(IAppStateManager appStateManager) {
        PrivacyProtection.sAppStateManager = appStateManager;
    }

    public static IAppStateManager getAppStateManager() {
        return PrivacyProtection.sAppStateManager;
    }

    public static String getPackageName() {
        return sPackageName;
    }

    /**
     * 打开Pandora SDK 采集, false 默认不采集, true采集
     */
    public static void setAllowPrivacyPolicy(boolean isAgreePrivacyPolicy) {
        // Passes the stored application context, so it relies on init having run first; before
        // that the context is null.
        Pandora.setPrivacyPolicyStatus(sApplicationContext, isAgreePrivacyPolicy);
    }

    /**
     * 设置 Pandora 内部的 MMKV 策略
     */
    public static void setPandoraMMKVStrategy(boolean defaultMMKVStrategy) {
        Pandora.setMMKVStrategy(sApplicationContext, defaultMMKVStrategy);
    }

    public static void setPrivacyReportRealTime(boolean isReportRealTime) {
        PrivacyProtection.sPrivacyReportRealTime = isReportRealTime;
    }

    public static boolean getPrivacyReportRealTime() {
        return sPrivacyReportRealTime;
    }

    /**
     * 设置设备特征上报统计采样频率，默认是1，上报100%；5表示上报20%，10表示上报10%
     */
    public static void setCollectorReportSamplingRate(int collectorReportSamplingRate) {
        PrivacyProtection.collectorReportSamplingRate = collectorReportSamplingRate;
    }

    public static int getCollectorReportSamplingRate() {
        return PrivacyProtection.collectorReportSamplingRate;
    }

    /**
     * Delegates to ConfigManager, which falls back to the module-wide entry when no entry exists
     * for the exact module and systemApi pair.
     */
    public static Config getConfig(String module, String systemApi) {
        return ConfigManager.getConfig(module, systemApi);
    }

    /**
     * 业务方可以增加自己的配置，module，systemApi决定唯一的配置，一般systemApi是null
     */
    public static boolean updateConfig(Config config) {
        return ConfigManager.updateConfig(config);
    }

    /**
     * 是否记录系统API 调用堆栈
     */
    public static boolean getLogSystemCallStack() {
        return sLogSystemCallStack;
    }

    public static void setLogSystemCallStack(boolean isLogSysCallStack) {
        PrivacyProtection.sLogSystemCallStack = isLogSysCallStack;
    }

    /**
     * Sends every Pandora log variant to ILogger.i regardless of level. The null checks make
     * Pandora output disappear silently when no logger was given.
     */
    private static void initPandoraLog(final ILogger log) {
        LogUtil.setLogCallback(new LogUtil.ILogCallback() {
            @Override
            public void onWriteLog(String tag, String msg) {
                if(log != null) {
                    log.i(tag, msg);
                }
            }

            @Override
            public void onWriteLog(String tag, byte[] bytes) {
                if(log != null && bytes != null) {
                    // new String(bytes) decodes with the platform default charset.
                    log.i(tag, new String(bytes));
                }
            }

            @Override
            public void onWriteLog(String tag, String msg, Throwable throwable) {
                if(log != null) {
                    log.i(tag, msg, throwable);
                }
            }
        });
    }

    /**
     * Copies every builder value into the static fields and also installs the privacy event
     * component. Like init, it returns false only when the builder's context is null, and it
     * returns true without effect once setup has run.
     */
    public static boolean initWithBuilder(Builder builder) {
        if (HAS_INIT.compareAndSet(false, true)) {
            if (builder.mContext == null) {
                HAS_INIT.set(false);
                return false;
            }
            // Like init, the application context is kept rather than the builder's context.
            sApplicationContext = builder.mContext.getApplicationContext();
            sLog = builder.mLogger;
            sReporter = builder.mReporter;
            sThreadExecutor = builder.mThreadExecutor;
            sAppStateManager = builder.mAppStateManager;
            sLogSystemCallStack = builder.isLogSystemCallStack;
            sPrivacyReportRealTime = builder.isPrivacyReportRealTime;
            collectorReportSamplingRate = builder.collectorReportSamplingRate;
            sPackageName = sApplicationContext.getPackageName();

            initPandoraLog(sLog);
            Pandora.setReoprtCallback(PrivacyAPICallManager.PANDORA_CALLBACK);

            // Installs whatever the builder holds, which is null if privacyEventComponent was
            // never called.
            PrivacyEvent.setPrivacyEventComponent(builder.mPrivacyEventComponent);

            new CollectorCore(sApplicationContext).report();
        }
        return true;
    }

    /**
     * PrivacyProtection Builder
     */
    public static final class Builder {
        /**
         * These fields only collect values; initWithBuilder copies them into PrivacyProtection.
         * setPandoraMMKVStrategy is the one builder call that acts immediately.
         */
        private final Context mContext;
        private ILogger mLogger;
        private IReporter mReporter;
        private IThreadExecutor mThreadExecutor;
        private IAppStateManager mAppStateManager;
        private IPrivacyEventComponent mPrivacyEventComponent;
        // 控制是否记录系统调用堆栈
        private boolean isLogSystemCallStack = false;
        // 控制是否实时上报
        private boolean isPrivacyReportRealTime = false;
        // 统计采样频率默认是1, 上报100%
        private int collectorReportSamplingRate = 1;

        /**
         * The context may be null; initWithBuilder then returns false and leaves nothing
         * initialized.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder logger(ILogger logger) {
            mLogger = logger;
            return this;
        }

        public Builder reporter(IReporter reporter) {
            mReporter = reporter;
            return this;
        }

        public Builder threadExecutor(IThreadExecutor threadExecutor) {
            mThreadExecutor = threadExecutor;
            return this;
        }

        public Builder appStateManager(IAppStateManager appStateManager) {
            mAppStateManager = appStateManager;
            return this;
        }

        public Builder privacyEventComponent(IPrivacyEventComponent privacyEventComponent) {
            mPrivacyEventComponent = privacyEventComponent;
            return this;
        }

        public Builder isLogSystemCallStack(boolean isLog) {
            this.isLogSystemCallStack = isLog;
            return this;
        }

        public Builder isPrivacyReportRealTime(boolean isPrivacyReportRealTime) {
            this.isPrivacyReportRealTime = isPrivacyReportRealTime;
            return this;
        }

        public Builder collectorReportSamplingRate(int sampleRate) {
            this.collectorReportSamplingRate = sampleRate;
            return this;
        }

        /**
         * Calls Pandora right away with the builder's own context, not the application context,
         * instead of deferring the call to initWithBuilder.
         */
        public Builder setPandoraMMKVStrategy(boolean defaultMMKVStrategy){
            Pandora.setMMKVStrategy(mContext, defaultMMKVStrategy);
            return this;
        }
    }

}
