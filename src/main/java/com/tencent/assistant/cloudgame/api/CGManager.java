/*
 * An eager singleton that holds the module's mutable state: the config set by CGLinker.init, the
 * engine registered as current, and the request that is queueing, whose presence is what isQueue
 * reports. These three fields are volatile, so a write on one thread is seen by reads on other
 * threads, but steps that touch more than one field are not atomic. init and clearCurrentQueueInfo
 * are package-private, so only this package replaces the config or clears a queue.
 */
package com.tencent.assistant.cloudgame.api;

import com.tencent.assistant.cloudgame.api.cache.ICacheHelper;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.log.IDFLog;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.login.ICGLoginHelper;
import com.tencent.assistant.cloudgame.api.statics.ICloudGameDataReporter;
import com.tencent.assistant.cloudgame.api.statics.IPerformanceCallback;
import com.tencent.assistant.cloudgame.api.statics.report.CloudGameReportCommonInfo;

import java.util.Arrays;

/**
 * Holds the module's state: the config, the engine of the running request and the request that
 * is queueing.
 */
public final class CGManager {

    private static final String TAG = "CloudGame.CGManager";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final CGManager INSTANCE = new CGManager();

    private volatile CGConfig cgConfig;
    private volatile ICGEngine currentGameEngine;
    private volatile CGRequest currentQueueInfo;
    private IPerformanceCallback performanceCallback;
    private IDFLog dFLog;

    /**
     * Reports go to the module log; the host may route them elsewhere.
     */
    private final ICloudGameDataReporter dataReporter = new ICloudGameDataReporter() {
        @Override
        public void onReportData(CloudGameReportCommonInfo info) {
            LogUtils.i(TAG, "report " + info);
        }

        @Override
        public void onReportData(String eventId, String... extendInfo) {
            // Arrays.toString prints the varargs as a bracketed list, and prints null for a null
            // array.
            LogUtils.i(TAG, "report " + eventId + " " + Arrays.toString(extendInfo));
        }
    };

    private CGManager() {
    }

    public static CGManager getInstance() {
        return INSTANCE;
    }

    void init(CGConfig config) {
        this.cgConfig = config;
    }

    public CGConfig getCgConfig() {
        return cgConfig;
    }

    public ICGLoginHelper getCloudGameLoginHelper() {
        // Returns null before init instead of throwing.
        return cgConfig == null ? null : cgConfig.getLoginHelper();
    }

    public ICacheHelper getCacheHelper() {
        return cgConfig == null ? null : cgConfig.getCacheHelper();
    }

    public ICloudGameDataReporter getDataReporter() {
        return dataReporter;
    }

    public IPerformanceCallback getPerformanceCallback() {
        return performanceCallback;
    }

    public IDFLog getdFLog() {
        return dFLog;
    }

    /**
     * Null until setCurrentGameEngine is called; CGLinker treats null as meaning no session.
     */
    public ICGEngine getCurrentGameEngine() {
        return currentGameEngine;
    }

    public void setCurrentGameEngine(ICGEngine engine) {
        this.currentGameEngine = engine;
    }

    /**
     * Replaces any earlier queueing request, so only one is tracked at a time.
     */
    public void addCurrentQueueInfo(CGRequest request) {
        this.currentQueueInfo = request;
    }

    public CGRequest getCurrentQueueInfo() {
        return currentQueueInfo;
    }

    void clearCurrentQueueInfo() {
        this.currentQueueInfo = null;
    }

    /**
     * True from addCurrentQueueInfo until the queue ends in failure, ends in allocation, or is
     * cancelled through CGLinker.
     */
    public boolean isQueue() {
        return currentQueueInfo != null;
    }
}
