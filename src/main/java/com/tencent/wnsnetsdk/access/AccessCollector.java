/*
 * Gathers network access statistics and passes them on for reporting. create() fills a pooled
 * Statistic with the network type, the time, the run mode and client fields, and collect() runs it
 * through an optional Filter, hands it to the WNSReporter if one exists, and buffers it. A flush
 * runs on the thread pool when the buffered count reaches the limit and also when the repeating
 * clock fires; each flush() cancels the pending clock and arms a new one. The limits come from
 * Option preferences: the constructor loads them all, then listens for changes. reportEvent()
 * applies a separate sampling decision before passing an event to UserActionWrapper.
 */
package com.tencent.wnsnetsdk.access;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.BuildConfig;
import com.tencent.wnsnetsdk.base.data.TwinBuffer;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.base.os.clock.Clock;
import com.tencent.wnsnetsdk.base.os.clock.OnClockListener;
import com.tencent.wnsnetsdk.base.os.clock.SimpleClock;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.Option;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.report.WNSReporter;
import com.tencent.wnsnetsdk.report.common.event.UserActionWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessCollector implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String TAG = "AccessCollector";

    private static final boolean KEY_DISABLE_HABO_REPORT = false;
    /**
     * Volatile so that the double-checked locking in getInstance() never gives another thread a
     * partly built instance.
     */
    private static volatile AccessCollector instance;

    public static AccessCollector getInstance() {
        if (instance == null) {
            synchronized (AccessCollector.class) {
                if (instance == null) {
                    instance = new AccessCollector();
                }
            }
        }
        return instance;
    }

    private Client client;

    /**
     * Default of 10 * 60 * 1000 = 600000 ms, which is ten minutes; the constructor replaces it
     * with the configured value.
     */
    private volatile long interval = 10 * 60 * 1000;
    private volatile int countLimit = 50;
    private volatile int sampleRate = 10;
    private volatile Boolean flushing = false;
    private volatile int mRunMode = 0;
    private volatile String mClientIP = null;
    private volatile String mLDns = null;
    private Filter mFilter = null;
    private SimpleClock lastFlush;

    private final Object mReportLock = new Object();
    private WNSReporter mReporter;

    /**
     * Moves the flush onto the thread pool so the clock callback itself does no buffer work.
     */
    private OnClockListener listener = new OnClockListener() {
        @Override
        public boolean onClockArrived(Clock clock) {
            doFlushAsync();
            return true;
        }
    };

    private TwinBuffer<Statistic> reportBuffer = new TwinBuffer<>();
    private List<Statistic> lastFailedReports = new ArrayList<>();

    /**
     * The order matters: the first clock is armed with the default interval, because the
     * preferences are read only afterwards. Passing a null key loads every setting, and the
     * listener is registered last.
     */
    public AccessCollector() {
        prepareNextFlush();
        onSharedPreferenceChanged(null, null);
        Option.startListen(this);
    }

    /**
     * A null client is rejected. The reporter is created at most once, under mReportLock, even if
     * several threads call this.
     */
    public void initReporter(Client client) {
        if (client == null) {
            return;
        }
        synchronized (mReportLock) {
            if (mReporter == null) {
                mReporter = new WNSReporter();
                WnsLogUtils.d(TAG, "initWNSReporter, version:" + BuildConfig.WNS_SDK_VERSION);
            }
        }
    }

    private void prepareNextFlush() {
        // Both clock arguments take the interval current at this moment, so a changed interval
        // applies only when flush() re-arms the clock.
        lastFlush = SimpleClock.set(getInterval(), getInterval(), listener);
    }

    private void doFlushAsync() {
        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                doFlush();
            }
        });
    }

    private void doFlush() {

        // This unlocked check is a fast path; the flag is checked again inside the block before
        // any work is done.
        if (flushing)
            return;

        synchronized (flushing) {

            if (flushing)
                return;

            flushing = true;

            // Takes everything buffered, returns each Statistic to its pool with recycle(), and
            // then does the same with lastFailedReports, leaving both empty.
            List<Statistic> statistics = reportBuffer.exportAll();
            for (Statistic statistic : statistics) {
                statistic.recycle();
            }
            statistics.clear();

            for (Statistic statistic : lastFailedReports) {
                statistic.recycle();
            }
            lastFailedReports.clear();

            flushing = false;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // A null key matches every branch. Out-of-range values are clamped: a sample rate of 0
        // becomes 1, a count of 0 becomes 50, and an interval of 500 ms becomes 600000 ms.
        if ("access.samplerate".equals(key) || key == null) {
            int sampleRate = Option.getInt("access.samplerate", 10);
            setFrequency(sampleRate < 1 ? 1 : sampleRate);
        }

        if ("access.data.count".equals(key) || key == null) {
            int countLimit = Option.getInt("access.data.count", 50);
            setCountLimit(countLimit < 1 ? 50 : countLimit);
        }

        if ("access.time.interval".equals(key) || key == null) {
            long interval = Option.getLong("access.time.interval", 10 * 60 * 1000);
            setInterval(interval < 1000 ? 10 * 60 * 1000 : interval);
        }
    }

    /**
     * Fills slot 0 with the network type and slot 1 with the time in epoch seconds. Slots 19 to 21
     * are always set, even when the IP or LDNS is still null. Slots 2 to 5 are set only after
     * setClient().
     */
    public Statistic create() {
        Statistic statistic = Statistic.obtain();
        statistic.setValue(0, NetworkDash.isWifi() ? "wifi" : NetworkDash.getApnName());
        statistic.setValue(1, System.currentTimeMillis() / 1000);
        statistic.setValue(6, "0");
        statistic.setValue(7, "");
        statistic.setValue(19, mRunMode);
        statistic.setValue(20, mClientIP);
        statistic.setValue(21, mLDns);
        if (client != null) {
            statistic.setValue(2, client.getAppId());
            statistic.setValue(3, client.getVersion());
            statistic.setValue(4, client.getBuild());
            statistic.setValue(5, client.getQUA());
        }
        return statistic;
    }

    /**
     * The B-prefixed keys match the slot numbers used by create(). Unlike create(), B20 is left
     * out when the client IP is null or empty.
     */
    public Map<String, String> createReportMap() {
        Map<String, String> reportMap = new HashMap<>();
        reportMap.put("B0", NetworkDash.isWifi() ? "wifi" : NetworkDash.getApnName());
        reportMap.put("B19", String.valueOf(mRunMode));
        if (!TextUtils.isEmpty(mClientIP)) {
            reportMap.put("B20", mClientIP);
        }
        if (client != null) {
            reportMap.put("B2", String.valueOf(client.getAppId()));
            reportMap.put("B3", client.getVersion());
            reportMap.put("B4", client.getBuild());
            reportMap.put("B5", client.getQUA());
        }

        return reportMap;
    }

    /**
     * The filter can replace a statistic or drop it by returning null. The value returned by add()
     * is compared with the limit: with a limit of 50, the add that returns 50 triggers a flush.
     */
    public void collect(Statistic statistic) {
        if (statistic == null)
            return;

        if (mFilter != null) {
            statistic = mFilter.onStatisticCollect(statistic);
        }

        if (statistic == null) {
            return;
        }

        if (mReporter != null) {
            mReporter.collectReport(statistic);
        }

        int count = reportBuffer.add(statistic);
        if (count >= getCountLimit()) {
            flush();
        }
    }

    public void reportEvent(String eventName, long costMills, int retCode, Map<String, String> mapParams) {
        if (mReporter == null) {
            return;
        }

        // A negative result turns event reporting off, 1 reports every event with a denominator of
        // 1, and 0 asks the reporter for a sampled denominator.
        int reportAllEvents = SettingQuerier.queryInt("report_all_events",
                -1, 1, 0);
        if (reportAllEvents < 0) {
            return;
        }

        boolean canReport = reportAllEvents == 1;
        int denominator = canReport ? 1 : 0;

        // A value such as 2 skips this block, so canReport stays false and the event is not
        // reported.
        if (reportAllEvents == 0) {
            String eventKey = eventName + "_first";
            // The sampling key is the event name with "_first" appended, together with the return
            // code.
            denominator = mReporter.obtainDenominatorVal(eventKey, retCode);
            canReport = WNSReporter.canReport(denominator);
        }

        //不在抽到才上报
        if (canReport == false) {
            return;
        }
        mReporter.fillReportMap(denominator, mapParams, retCode == 0, retCode);
        UserActionWrapper.onUserAction(eventName, retCode == 0, mapParams, false, true, costMills);
    }

    public void flush() {
        // Cancelling first and re-arming afterwards restarts the full interval from now, using the
        // interval that is current at that time.
        SimpleClock.cancel(lastFlush);
        doFlushAsync();
        prepareNextFlush();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public void setCountLimit(int limit) {
        this.countLimit = limit;
    }

    public int getFrequency() {
        return sampleRate;
    }

    private void setFrequency(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Client getClient() {
        return client;
    }

    public void setRunMode(int runMode) {
        this.mRunMode = runMode;
    }

    public int getRunMode() {
        return mRunMode;
    }

    public void setCollectFilter(Filter filter) {
        this.mFilter = filter;
    }

    public void setClientIP(String clientIP) {
        this.mClientIP = clientIP;
    }

    public void setLDns(String lDns) {
        this.mLDns = lDns;
    }

    public void reportForce(String type, long timestamp, int errCode, int spendTime) {
        report(type, timestamp, errCode, spendTime, true);
    }

    public void report(String type, long timestamp, int errCode, int spendTime, boolean needForceDeliver) {

        if (KEY_DISABLE_HABO_REPORT) {
            return;
        }

        // Works through the singleton rather than this instance. The caller's time, type, error
        // code and spent time go into slots 9 to 12.
        Statistic statistic = AccessCollector.getInstance().create();
        statistic.setValue(9, timestamp);
        statistic.setValue(10, type);
        statistic.setValue(12, spendTime);
        statistic.setValue(11, errCode);

        //将数据缓存到内存中
        AccessCollector.getInstance().collect(statistic);

        // When a forced delivery is requested, the collect() call above is followed by an
        // immediate flush and a restarted clock.
        if (needForceDeliver) {
            AccessCollector.getInstance().forceDeliver();
            AccessCollector.getInstance().flush();
        }
    }

    public void forceDeliver() {

    }

    /**
     * Returns the statistic to buffer, which may be a different object, or null to drop it.
     */
    public static interface Filter {
        Statistic onStatisticCollect(Statistic statistic);
    }
}
