/*
 * Routes event recording, login handling and periodic reporting to one report strategy, created
 * once through ReportStrategyFactory for StrategyMan.DBReportStrategy. The first recorded event
 * schedules reportPrivacyEvent on the db thread after one period, and each run schedules the next,
 * so reporting repeats for the life of the process. Every entry point logs and returns when
 * strategy creation failed and STRATEGY is null.
 */
package com.tencent.qmethod.privacyevent.report;

import com.tencent.qmethod.privacyevent.data.PrivacyEventItem;
import com.tencent.qmethod.privacyevent.report.api.IPrivacyEventReportStrategy;
import com.tencent.qmethod.privacyevent.report.api.StrategyMan;
import com.tencent.qmethod.privacyevent.util.PrivacyEventUtils;
import com.tencent.qmethod.protection.core.PLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivacyEventReport {
    /**
     * Delay between report runs in milliseconds: 10 * 60 * 1000 = 600000, ten minutes. It is read
     * each time a run is scheduled, so a change applies from the next scheduling.
     */
    public static int sPrivacyEventReportPeriod = 10 * 60 * 1000;
    public static final String TAG = "PrivacyEvent.PrivacyEventReport";
    private static final IPrivacyEventReportStrategy STRATEGY = ReportStrategyFactory.getStrategy(StrategyMan.DBReportStrategy);
    /**
     * Set by the first recorded event so that later events do not start a second report loop.
     */
    private static final AtomicBoolean IS_STARED_REPORT = new AtomicBoolean(false);

    public static void onEventRecord(final PrivacyEventItem item, final boolean isCount) {
        IPrivacyEventReportStrategy cur = STRATEGY;
        if (cur == null) {
            PLog.e(TAG,
                    "report strategy is null",
                    new Throwable());
            return;
        }
        cur.onEventRecord(item, isCount);
        if (!IS_STARED_REPORT.get()) {
            IS_STARED_REPORT.set(true);
            // The first report runs one full period after the first event, not at once.
            PrivacyEventUtils.dbThreadExecute(PrivacyEventReport::reportPrivacyEvent, sPrivacyEventReportPeriod);
        }
    }

    public static void handleAfterLogin(String accountId) {
        IPrivacyEventReportStrategy cur = STRATEGY;
        if (cur == null) {
            PLog.e(TAG,
                    "report strategy is null",
                    new Throwable());
            return;
        }
        cur.handleAfterLogin(accountId);
    }

    public static void reportPrivacyEvent() {
        IPrivacyEventReportStrategy cur = STRATEGY;
        if (cur == null) {
            PLog.e(TAG,
                    "report strategy is null",
                    new Throwable());
            return;
        }
        cur.reportPrivacyEvent();

        // Rescheduling after each run is what keeps the report loop going.
        PrivacyEventUtils.dbThreadExecute(PrivacyEventReport::reportPrivacyEvent, sPrivacyEventReportPeriod);
    }
}
