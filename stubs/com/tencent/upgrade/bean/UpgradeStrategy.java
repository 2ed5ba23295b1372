/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * the upgrade strategy the server delivered.
 */
package com.tencent.upgrade.bean;

import java.util.HashMap;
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
