/*
 * Periodically uploads a daily-active-user metric listing which monitoring plugins are enabled. A
 * single Handler instance runs on the monitor thread's looper. start() sends a first report and
 * queues a check message that re-sends itself after each report, with the delay taken from the
 * interval detector. In a non-main process a report only stamps the current time under a
 * per-plugin key in shared preferences. The main process merges recently stamped plugins with its
 * own in-memory list and uploads them at once.
 */
package com.tencent.rmonitor.metrics.uv;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.tencent.rmonitor.base.common.DelayIntervalDetector;
import com.tencent.rmonitor.base.constants.PluginId;
import com.tencent.rmonitor.base.meta.BaseInfo;
import com.tencent.rmonitor.base.reporter.IReporter;
import com.tencent.rmonitor.base.reporter.ReporterMachine;
import com.tencent.rmonitor.base.reporter.builder.ReportDataBuilder;
import com.tencent.rmonitor.base.reporter.data.ReportData;
import com.tencent.rmonitor.base.reporter.data.ReportStrategy;
import com.tencent.rmonitor.common.logger.Logger;
import com.tencent.rmonitor.common.thread.ThreadManager;
import com.tencent.rmonitor.common.util.AppInfo;
import com.tencent.rmonitor.common.util.ProcessUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UVEventReport extends Handler {

    private static final String TAG = "RMonitor_report_UVEventReport";
    private static final int UV_EVENT_CHECK_MSG = 1;

    /**
     * One hour, 3,600,000 ms.
     */
    private static final long FOREGROUND_INTERVAL = 1000 * 3600;
    /**
     * Two hours, 7,200,000 ms.
     */
    private static final long BACKGROUND_INTERVAL = 1000 * 60 * 60 * 2;

    /**
     * Added to the interval as slack when deciding whether another process's stamp is still
     * recent.
     */
    private static final long TIME_FIVE_MINUTES_IN_MS = 1000 * 60 * 5;

    /**
     * Its getInterval() sets both the delay between checks and the freshness window used in
     * getEnabledPluginList.
     */
    private final DelayIntervalDetector mIntervalDetector;

    /**
     * Lets start() run its report and scheduling only on the first call.
     */
    private boolean mStarted;

    private static UVEventReport sInstance;

    /**
     * Copy-on-write, so reports can iterate while plugins are enabled or closed from other
     * threads.
     */
    private final List<Integer> mEnabledPluginList = new CopyOnWriteArrayList<>();

    // Key prefix for the last time a plugin was seen enabled, shared across processes
    private static final String PLUGIN_ID_TIME_KEY_PREFIX = "plugin_id_time_";
    private final SharedPreferences mSp;
    /**
     * Stays null when BaseInfo.sharePreference is null at construction; non-main processes then
     * record nothing.
     */
    private SharedPreferences.Editor mEditor = null;

    /**
     * Created lazily, so the Handler binds to the monitor looper on the first call.
     */
    public static UVEventReport getInstance() {
        if (sInstance == null) {
            synchronized (UVEventReport.class) {
                if (sInstance == null) {
                    sInstance = new UVEventReport();
                }
            }
        }
        return sInstance;
    }

    private UVEventReport() {
        super(ThreadManager.getMonitorThreadLooper());

        mIntervalDetector = new DelayIntervalDetector(FOREGROUND_INTERVAL, FOREGROUND_INTERVAL,
                BACKGROUND_INTERVAL);

        this.mSp = BaseInfo.sharePreference;
        if (mSp != null) {
            mEditor = mSp.edit();
        }

        mStarted = false;
    }

    /**
     * isFirst is true only for the call from start(); it is sent as the first_report attribute.
     */
    private void reportInternal(boolean isFirst) {
        if (!ProcessUtil.isMainProcess(BaseInfo.app)) {
            // Non-main processes only record their enabled plugins; the main process reports them
            long timeMs = System.currentTimeMillis();
            if (mEditor != null) {
                for (Integer pluginId : mEnabledPluginList) {
                    String keyOfTime = PLUGIN_ID_TIME_KEY_PREFIX + pluginId;
                    mEditor.putLong(keyOfTime, timeMs);

                }
                // Writes every stamp in one synchronous commit before returning.
                mEditor.commit();
            }
            return;
        }

        JSONObject attrs;
        JSONObject params;
        try {
            attrs = new JSONObject();

            attrs.put("process_name", AppInfo.obtainProcessName(BaseInfo.app));

            JSONArray plugins = new JSONArray();

            List<Integer> enabledPlugins = getEnabledPluginList(System.currentTimeMillis());

            for (Integer pluginId : enabledPlugins) {
                plugins.put(ReportDataBuilder.getPluginName(pluginId));
            }

            attrs.put("features_enabled", plugins);

            attrs.put("first_report", isFirst);

            params = ReportDataBuilder.makeParam("metric", "dau");
            params.put("Attributes", attrs);
        } catch (JSONException e) {
            Logger.INSTANCE.exception(TAG, e);
            return;
        }

        // Sent immediately with UPLOAD_ANY; the callbacks only log, so a failed upload is not
        // retried here.
        ReportData data = new ReportData(1, "UV_EVENT", params);
        data.getReportStrategy().setUploadStrategy(ReportStrategy.UploadStrategy.UPLOAD_ANY);

        ReporterMachine.INSTANCE.reportNow(data, new IReporter.ReportCallback() {
            @Override
            public void onCached() {
            }

            @Override
            public void onSuccess(int errorCode, int reportStrategy) {
                Logger.INSTANCE.d(TAG, "reportInternal success!");
            }

            @Override
            public void onFailure(int errorCode, @NotNull String errorMsg, int resultCache, int reportStrategy) {
                Logger.INSTANCE.e(TAG, "reportInternal fail! errorCode = " + errorCode + ", errorMsg = " + errorMsg);
            }

        });
    }

    /**
     * Example: with a one-hour interval the window is 3,900,000 ms, so a plugin stamped 60 minutes
     * ago counts and one stamped 70 minutes ago does not. Then this process's own enabled plugins
     * are appended, skipping ids already found.
     */
    private List<Integer> getEnabledPluginList(long curTime) {

        List<Integer> resultList = new CopyOnWriteArrayList<>();
        // Include plugins recorded by any process within the current interval plus five minutes
        if (mSp != null) {
            for (int pluginId : PluginId.ALL_PLUGIN_IDS) {
                // A missing key reads as 0, which makes the difference the full current time and
                // keeps that plugin out.
                long lastWriteSpTime = mSp.getLong(PLUGIN_ID_TIME_KEY_PREFIX + pluginId, 0L);
                // Strict comparison: a stamp exactly one window old is excluded.
                if (curTime - lastWriteSpTime < mIntervalDetector.getInterval() + TIME_FIVE_MINUTES_IN_MS) {
                    resultList.add(pluginId);
                }
            }
        }

        for (int pluginId : mEnabledPluginList) {
            if (!resultList.contains(pluginId)) {
                resultList.add(pluginId);
            }
        }

        return resultList;
    }

    /**
     * Skips ids already present, so each id appears at most once.
     */
    public void onPluginEnabled(int id) {
        if (!mEnabledPluginList.contains(id)) {
            mEnabledPluginList.add(id);
        }
    }

    public void onPluginClosed(int id) {
        if (mEnabledPluginList.contains(id)) {
            // The Integer cast picks remove(Object), removing the value instead of the element at
            // that index.
            mEnabledPluginList.remove((Integer) id);
        }
    }

    public boolean isPluginEnabled(int id) {
        return mEnabledPluginList.contains(id);
    }

    public void start() {
        if (!mStarted) {

            mIntervalDetector.start();

            reportInternal(true);

            // The first periodic check runs one interval after the initial report.
            sendEmptyMessageDelayed(UV_EVENT_CHECK_MSG, mIntervalDetector.getInterval());

            mStarted = true;

        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == UV_EVENT_CHECK_MSG) {

            reportInternal(false);

            // Drops any check still queued, so only the one scheduled next stays pending.
            removeMessages(UV_EVENT_CHECK_MSG);
            sendEmptyMessageDelayed(UV_EVENT_CHECK_MSG, mIntervalDetector.getInterval());

        }
    }

}
