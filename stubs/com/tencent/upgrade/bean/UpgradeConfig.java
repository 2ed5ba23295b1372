/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * the options the app hands to UpgradeManager.init.
 */
package com.tencent.upgrade.bean;

import java.util.Map;

public class UpgradeConfig {
    public boolean autoCheckUpgrade;
    public boolean silenceMode;
    public String appId;
    public boolean debugMode;
    public Map<String, String> extraHeaders;
}
