/*
 * Holds the probe configuration: signal thresholds for access-point checks, ICMP ping parameters
 * and targets, per-network-type weak limits, and an IPv6 flag. Each constructor parses the input
 * field by field and range-checks each value. The first missing key, exception or out-of-range
 * value abandons the parse, and every field is then reset to built-in defaults, so a partly parsed
 * configuration is never kept. Three anonymous views expose the fields through the settings
 * interfaces and read them from this object at call time. weakLineForNetType picks the limit set
 * for a given network type.
 */
package com.tencent.netprobersdk.settings;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.apmonitor.NetType;
import com.tencent.netprobersdk.common.IApProbeSetting;
import com.tencent.netprobersdk.common.IIcmpPingSetting;
import com.tencent.netprobersdk.common.INodeSetting;
import com.tencent.netprobersdk.common.IProbeSettings;
import com.tencent.netprobersdk.common.IcmpTarget;
import com.tencent.netprobersdk.utils.BaseUtil;
import com.tencent.netprobersdk.utils.NetProbeHttpJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsData implements IProbeSettings {

    private static final String TAG = "NetProbe/SettingsData";
    private static final int DEF_WEAK_AP_SWITCH_TIME = 5_000;

    private static final int DEF_WEAK_SIGNAL_WAVE_TIME = 5_000;
    private static final int DEF_WEAK_SIGNAL_LEVEL = 2;
    private static final int DEF_WEAK_WAVE_SIGNAL_LEVEL = 1;

    private static final String DEF_ICMP_TARGE_1 = "119.29.29.29";
    private static final String DEF_ICMP_TARGE_2 = "223.6.6.6";
    private static final int DEF_VALID_PERIOD = 10;
    private static final int DEF_PING_COUNT = 10;
    private static final int DEF_PING_INTERVAL = 400;
    private static final int DEF_DEAD_LINE = 5;
    private static final int DEF_DNS_TIMEOUT = 3_000;

    private static final WeakLine DEF_WEAK_LINE_WIFI = new WeakLine(15, 200, 1, 50);
    private static final WeakLine DEF_WEAK_LINE_4_G = new WeakLine(15, 300, 5, 100);
    private static final WeakLine DEF_WEAK_LINE_5_G = new WeakLine(15, 200, 1, 50);
    private static final boolean DEF_SUPPORT_IPV_6 = false;
    private static final String DEF_SETTING_VERSION = "0.0";

    private String settingVersion;
    private int weakApSwitchTime;
    private int weakSignalWaveTime;
    private int weakSignalLevel;
    private int weakWaveSignalLevel;
    private List<IcmpTarget> targets;
    private int validPeriod;
    private int pingCount;
    private int pingInterval;
    private int deadLine;
    private int dnsTimeout;
    private WeakLine weakLineWifi;
    private WeakLine weakLine4g;
    private WeakLine weakLine5g;
    private boolean supportIpv6;

    /**
     * Set to true only as the last step of a complete parse and never cleared afterwards; false
     * tells callers through isParseOK that the defaults are in use.
     */
    private boolean parseOK;

    /**
     * The getters read the outer fields on each call, so they return whatever the constructor left
     * there, parsed or default.
     */
    private IApProbeSetting apProbeSetting = new IApProbeSetting() {

        @Override
        public int getWeakApSwitchTime() {
            return weakApSwitchTime;
        }

        @Override
        public int getWeakSignalWaveTime() {
            return weakSignalWaveTime;
        }

        @Override
        public int getWeakSignalLevel() {
            return weakSignalLevel;
        }

        @Override
        public int getWeakWaveSignalLevel() {
            return weakWaveSignalLevel;
        }
    };
    private IIcmpPingSetting icmpPingSetting = new IIcmpPingSetting() {
        @Override
        public List<IcmpTarget> getTargets() {
            return targets;
        }

        @Override
        public int getValidPeriod() {
            return validPeriod;
        }

        @Override
        public int getPingCount() {
            return pingCount;
        }

        @Override
        public int getPingInterval() {
            return pingInterval;
        }

        @Override
        public int getDeadLine() {
            return deadLine;
        }

        @Override
        public int getDnsTimeout() {
            return dnsTimeout;
        }

        @Override
        public int getHighPackLossRatio(NetType netType) {
            return weakLineForNetType(netType).highPackLossRatio;
        }

        @Override
        public int getHighRtt(NetType netType) {
            return weakLineForNetType(netType).highRtt;
        }

        @Override
        public int getPackLossDiff(NetType netType) {
            return weakLineForNetType(netType).packLossDiff;
        }

        @Override
        public int getRttDiff(NetType netType) {
            return weakLineForNetType(netType).rttDiff;
        }
    };
    private INodeSetting nodeSetting = new INodeSetting() {
        @Override
        public boolean isSupportIpv6() {
            return supportIpv6;
        }

        @Override
        public NetProbeHttpJson.HttpJsonRsp checkDc(String domain) {
            return null;
        }

        @Override
        public NetProbeHttpJson.HttpJsonRsp checkOc(String domain) {
            return null;
        }
    };

    /**
     * Overwrites every configurable field, including supportIpv6 and any value a failed parse had
     * already written, so parsed and default values never mix.
     */
    private void clearToDefault() {
        settingVersion = DEF_SETTING_VERSION;
        weakApSwitchTime = DEF_WEAK_AP_SWITCH_TIME;
        weakSignalWaveTime = DEF_WEAK_SIGNAL_WAVE_TIME;
        weakSignalLevel = DEF_WEAK_SIGNAL_LEVEL;
        weakWaveSignalLevel = DEF_WEAK_WAVE_SIGNAL_LEVEL;

        // A fresh list replaces any list a failed parse had partly filled, instead of appending to
        // it.
        targets = new ArrayList<>();
        targets.add(new IcmpTarget(DEF_ICMP_TARGE_1));
        targets.add(new IcmpTarget(DEF_ICMP_TARGE_2));
        validPeriod = DEF_VALID_PERIOD;
        pingCount = DEF_PING_COUNT;
        pingInterval = DEF_PING_INTERVAL;
        deadLine = DEF_DEAD_LINE;
        dnsTimeout = DEF_DNS_TIMEOUT;

        // These are the shared static instances with public fields, assigned rather than copied,
        // so every fallback SettingsData points at the same objects.
        weakLineWifi = DEF_WEAK_LINE_WIFI;
        weakLine4g = DEF_WEAK_LINE_4_G;
        weakLine5g = DEF_WEAK_LINE_5_G;

        supportIpv6 = DEF_SUPPORT_IPV_6;
    }

    @Override
    public String toString() {
        return "version:" + settingVersion
                + "\nweakApSwitchTime:" + weakApSwitchTime
                + "\nweakSignalWaveTime:" + weakSignalWaveTime
                + "\nweakSignalLevel:" + weakSignalLevel
                + "\nweakWaveSignalLevel:" + weakWaveSignalLevel
                + "\ntargets:" + targets
                + "\nvalidPeriod:" + validPeriod
                + "\npingCount:" + pingCount
                + "\npingInterval:" + pingInterval
                + "\ndeadLine:" + deadLine
                + "\ndnsTimeout:" + dnsTimeout
                + "\nweakLineWifi:" + weakLineWifi
                + "\nweakLine4g:" + weakLine4g
                + "\nweakLine5g:" + weakLine5g
                + "\nsupportIpv6:" + supportIpv6
                + "\nparseOK:" + parseOK + "\n";
    }

    /**
     * Empty or malformed text leaves parseOK false, so the object falls back to defaults instead
     * of throwing; the raw input and the resulting values are both logged.
     */
    public SettingsData(String data) {
        parse(data);
        if (!parseOK) {
            clearToDefault();
        }
        NetProberLogger.i(TAG, "SettingsData parse str from:\n" + data + "\nto:\n" + this);
    }

    /**
     * A null json makes parse throw inside its try, where the error is logged, so this path also
     * ends with defaults.
     */
    public SettingsData(JSONObject json) {
        parse(json);
        if (!parseOK) {
            clearToDefault();
        }
        NetProberLogger.i(TAG, "SettingsData parse json from:\n" + json + "\nto:\n" + this);
    }

    public boolean isParseOK() {
        return parseOK;
    }

    /**
     * Input that BaseUtil.isEmpty accepts skips parsing entirely; syntax errors thrown by the
     * JSONObject constructor are caught and logged here.
     */
    private void parse(String data) {
        try {
            if (!BaseUtil.isEmpty(data)) {
                parse(new JSONObject(data));
            }
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "parse str err:" + data, e);
        }
    }

    /**
     * Required keys are read with getString, getInt and getJSONObject, which throw JSONException
     * when a key is missing or has the wrong type. The catch turns that into a failed parse, just
     * like each early return, because both skip setting parseOK.
     */
    private void parse(JSONObject json) {
        try {
            // 解析版本号
            settingVersion = json.getString("version");

            // 解析 ap 强弱检测配置
            JSONObject apProbeJson = json.getJSONObject("apProbeSetting");
            // All bounds are inclusive via isValidNum; both time windows must lie in 1000 to
            // 10000.
            weakApSwitchTime = apProbeJson.getInt("weakSwitchTime");
            if (!isValidNum(weakApSwitchTime, 1000, 10_000)) {
                return;
            }
            weakSignalWaveTime = apProbeJson.getInt("weakSignalWaveTime");
            if (!isValidNum(weakSignalWaveTime, 1000, 10_000)) {
                return;
            }
            weakSignalLevel = apProbeJson.getInt("weakSignalLevel");
            if (!isValidNum(weakSignalLevel, 0, 3)) {
                return;
            }
            weakWaveSignalLevel = apProbeJson.getInt("weakWaveSignalLevel");
            if (!isValidNum(weakWaveSignalLevel, 0, 3)) {
                return;
            }

            // 解析 icmp 检测配置
            JSONObject icmpJson = json.getJSONObject("icmpSetting");
            validPeriod = icmpJson.getInt("validPeriod");
            if (!isValidNum(validPeriod, 3, 30)) {
                return;
            }
            pingCount = icmpJson.getInt("count");
            if (!isValidNum(pingCount, 5, 50)) {
                return;
            }
            pingInterval = icmpJson.getInt("interval");
            if (!isValidNum(pingInterval, 200, 2000)) {
                return;
            }
            deadLine = icmpJson.getInt("deadline");
            // The lower bound comes from the two values just parsed. With count 10 and interval
            // 400, 10*400/1000 = 4 by integer division, so the deadline must be 4 to 20. For the
            // check to be passable, pingCount*pingInterval/1000 must be at most 20.
            if (!isValidNum(deadLine, pingCount * pingInterval / 1000, 20)) {
                return;
            }
            dnsTimeout = icmpJson.getInt("dnsTimeout");
            if (!isValidNum(dnsTimeout, 200, 20_000)) {
                return;
            }

            JSONArray targetsStr = icmpJson.getJSONArray("targets");
            // An empty array fails the whole configuration, not just the target list.
            if (targetsStr.length() <= 0) {
                return;
            }
            targets = new ArrayList<>();
            for (int i = 0; i < targetsStr.length(); i++) {
                String str = targetsStr.getString(i);
                // A single blank or unrecognised entry rejects the entire configuration, because
                // the return skips setting parseOK.
                if (BaseUtil.isEmpty(str)) {
                    return;
                }
                IcmpTarget target = new IcmpTarget(str);
                if (target.getTargetType() == IcmpTarget.IcmpTargetType.ICMP_TARGET_TYPE_UNKNOWN) {
                    return;
                }
                targets.add(target);
            }

            // All three limit sets are required. parseWeakLine returns null for an out-of-range
            // value and throws for a missing key, and either one ends the parse.
            JSONObject weakLinesObj = icmpJson.getJSONObject("weakLines");

            weakLineWifi = parseWeakLine(weakLinesObj, "weakLineWifi");
            if (weakLineWifi == null) {
                return;
            }
            weakLine4g = parseWeakLine(weakLinesObj, "weakLine4g");
            if (weakLine4g == null) {
                return;
            }
            weakLine5g = parseWeakLine(weakLinesObj, "weakLine5g");
            if (weakLine5g == null) {
                return;
            }

            // nodeSetting is optional. optJSONObject returns null and optString returns an empty
            // string instead of throwing, so an absent section or flag leaves supportIpv6 false.
            // Only the string "1" turns it on.
            JSONObject nodeSettingObj = json.optJSONObject("nodeSetting");
            if (nodeSettingObj != null) {
                if ("1".equals(nodeSettingObj.optString("supportIpv6"))) {
                    supportIpv6 = true;
                }
            }

            // goes here, all ok
            parseOK = true;
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "parse json err", e);
        }
    }

    /**
     * Reads the four limits stored under key, each within an inclusive range. The Wi-Fi default
     * 15/200/1/50 and the 4G default 15/300/5/100 both fall inside these ranges.
     */
    private WeakLine parseWeakLine(JSONObject weakLinesObj, String key) throws JSONException {
        JSONObject temp = weakLinesObj.getJSONObject(key);
        int highPackLossRatio = temp.getInt("highPackLoss");
        if (!isValidNum(highPackLossRatio, 1, 100)) {
            return null;
        }
        int hightRtt = temp.getInt("highRtt");
        if (!isValidNum(hightRtt, 50, 5000)) {
            return null;
        }
        int packLossDiff = temp.getInt("packLossDiff");
        if (!isValidNum(packLossDiff, 0, 100)) {
            return null;
        }
        int rttDiff = temp.getInt("rttDiff");
        if (!isValidNum(rttDiff, 10, 1000)) {
            return null;
        }
        return new WeakLine(highPackLossRatio, hightRtt, packLossDiff, rttDiff);
    }

    /**
     * Wi-Fi and 5G have their own limits; every other value, including 2G, 3G, 4G and null, falls
     * through to the 4G set.
     */
    private WeakLine weakLineForNetType(NetType netType) {
        if (netType == NetType.NetType_wifi) {
            return weakLineWifi;
        } else if (netType == NetType.NetType_5g) {
            return weakLine5g;
        } else {
            return weakLine4g;
        }
    }

    @Override
    public String getSettingVersion() {
        return settingVersion;
    }

    @Override
    public IApProbeSetting getApProbeSetting() {
        return apProbeSetting;
    }

    @Override
    public IIcmpPingSetting getIcmpPingSetting() {
        return icmpPingSetting;
    }

    @Override
    public INodeSetting getNodeSetting() {
        return nodeSetting;
    }

    /**
     * Inclusive on both ends: (3, 0, 3) gives true and (4, 0, 3) gives false.
     */
    private boolean isValidNum(int num, int min, int max) {
        return num >= min && num <= max;
    }

    /**
     * One set of weak-network limits for a network type; toString prints them slash-separated in
     * field order, e.g. 15/200/1/50.
     */
    public static class WeakLine {
        public int highPackLossRatio;
        public int highRtt;
        public int packLossDiff;
        public int rttDiff;

        public WeakLine(int highPackLossRatio, int highRtt, int packLossDiff, int rttDiff) {
            this.highPackLossRatio = highPackLossRatio;
            this.highRtt = highRtt;
            this.packLossDiff = packLossDiff;
            this.rttDiff = rttDiff;
        }

        @Override
        public String toString() {
            return highPackLossRatio + "/" + highRtt + "/" + packLossDiff + "/" + rttDiff;
        }
    }
}
