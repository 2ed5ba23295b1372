/*
 * Maps each strategy choice to the fully qualified class name that ReportStrategyFactory loads by
 * reflection. A moved or renamed class makes creation return null.
 */
package com.tencent.qmethod.privacyevent.report.api;

public enum StrategyMan {
    DBReportStrategy("com.tencent.qmethod.privacyevent.report.impl.DBReportStrategy"),
    DBMemoryCacheStrategy("com.tencent.qmethod.privacyevent.report.impl.DBMemoryCacheStrategy");

    public String mStrategy = "";

    StrategyMan(String strategy) {
        mStrategy = strategy;
    }

    public String getStrategy() {
        return mStrategy;
    }
}
