/*
 * Passes report maps to the reporter from ConfigHolder's config and drops them without error when
 * the config or its reporter is missing.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider;
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeReporter;

import java.util.HashMap;
import java.util.Map;

public class VBUpgradeReporter {

    public static void report(Map<String, Object> report) {
        IVBAppUpgradeConfigProvider config = ConfigHolder.getConfig();
        if (config != null) {
            IVBAppUpgradeReporter reporter = config.getReporter();
            if (reporter != null) {
                reporter.report(report);
            }
        }
    }

    public static void reportGray(Map<String, Object> report) {
        IVBAppUpgradeConfigProvider config = ConfigHolder.getConfig();
        if (config != null) {
            IVBAppUpgradeReporter reporter = config.getReporter();
            if (reporter != null) {
                reporter.reportGray(report);
            }
        }
    }

    /**
     * Sends the -1/-1 pair for protocol and begin, the same -1 begin value VBUpdateModel uses for
     * a rejected request.
     */
    public static void reportError() {
        Map<String, Object> report = new HashMap<>();
        report.put("update_check_protocol", -1);
        report.put("update_check_begin", -1);
        report(report);
    }
}
