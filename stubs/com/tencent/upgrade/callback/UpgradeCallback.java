/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * the results of one upgrade check.
 */
package com.tencent.upgrade.callback;

public interface UpgradeCallback {
    void onStrategyReceived(String strategyId, String description, String versionName);

    void onUpgradeFailed(boolean isManual);

    void onUpgradeSuccess(boolean isManual);

    void onUpgradeNoVersion(boolean isManual);

    void onUpgradeNoStrategy(boolean isManual);

    void onActive(String strategyId);
}
