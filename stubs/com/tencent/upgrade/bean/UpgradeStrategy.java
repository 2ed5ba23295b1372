/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * the upgrade strategy the server delivered.
 */
package com.tencent.upgrade.bean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UpgradeStrategy {
    private ApkBasicInfo apkBasicInfo;
    private long receiveMoment;
    private int updateStrategy;
    private int grayType;
    private int remindType;
    private int popTimes;
    private float popInterval;
    private final Map<String, String> extra = new HashMap<>();

    /** The strategy as the upgrade server answers it. */
    public static UpgradeStrategy fromJson(JSONObject json) {
        UpgradeStrategy strategy = new UpgradeStrategy();
        JSONObject apk = json.optJSONObject("apk");
        strategy.apkBasicInfo = apk == null ? null : ApkBasicInfo.fromJson(apk);
        strategy.receiveMoment = System.currentTimeMillis();
        strategy.updateStrategy = json.optInt("updateStrategy");
        strategy.grayType = json.optInt("grayType");
        strategy.remindType = json.optInt("remindType");
        strategy.popTimes = json.optInt("popTimes");
        strategy.popInterval = (float) json.optDouble("popInterval", 0);
        JSONObject extra = json.optJSONObject("extra");
        if (extra != null) {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                strategy.extra.put(key, extra.optString(key));
            }
        }
        return strategy;
    }

    public ApkBasicInfo getApkBasicInfo() {
        return apkBasicInfo;
    }

    public long getReceiveMoment() {
        return receiveMoment;
    }

    public int getUpdateStrategy() {
        return updateStrategy;
    }

    public int getGrayType() {
        return grayType;
    }

    public int getRemindType() {
        return remindType;
    }

    public int getPopTimes() {
        return popTimes;
    }

    public float getPopInterval() {
        return popInterval;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
