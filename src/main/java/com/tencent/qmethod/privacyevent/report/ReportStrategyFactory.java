/*
 * Builds a report strategy by reflection from the class name a StrategyMan constant holds. It
 * returns null and logs when the class is missing, cannot be instantiated or is not an
 * IPrivacyEventReportStrategy.
 */
package com.tencent.qmethod.privacyevent.report;

import com.tencent.qmethod.privacyevent.report.api.IPrivacyEventReportStrategy;
import com.tencent.qmethod.privacyevent.report.api.StrategyMan;
import com.tencent.qmethod.protection.core.PLog;

public class ReportStrategyFactory {
    public static final String TAG = "PrivacyEvent.ReportStrategyFactory";

    public static IPrivacyEventReportStrategy getStrategy(StrategyMan strategyMan) {
        IPrivacyEventReportStrategy strategy;
        try {
            // This needs a public no-argument constructor. A failed cast or a null strategyMan is
            // also caught by the catch below and yields null.
            strategy = (IPrivacyEventReportStrategy) (Class.forName(strategyMan.getStrategy()).newInstance());
        } catch (Exception e) {
            PLog.e(TAG, "new report strategy failed ", e);
            strategy = null;
        }
        return strategy;
    }
}
