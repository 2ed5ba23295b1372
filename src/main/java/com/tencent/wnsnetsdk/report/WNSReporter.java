/*
 * Samples request statistics and sends the chosen ones as a WNSReportEvent user action built from
 * a flat string map. collectReport decides on the caller's thread, using settings, whether an
 * event is reported and with what sampling denominator. It copies the selected data and posts
 * formatting to the IReporter background handler. There, doReportMap maps numbered values to
 * B-keys, fillReportMap adds sampling, app, network and device fields, and UserActionWrapper sends
 * the result.
 */
package com.tencent.wnsnetsdk.report;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.report.common.event.UserActionWrapper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class WNSReporter {
    private static final int SIZE_REPORT_LIMIT = 4096;
    private static String TAG = "WNSReporter";
    /**
     * Null when ReporterImpl.init reports failure, in which case collectReport drops every
     * statistic.
     */
    private IReporter mReporter;

    public WNSReporter() {
        ReporterImpl instance = ReporterImpl.getInstance();
        if (instance.init(new HLAccLogImpl())) {
            this.mReporter = instance;
        } else {
            this.mReporter = null;
        }
    }

    public void collectReport(Statistic statistic) {
        // Taken before the hop to the background thread, so the event keeps the time it was
        // collected, not the time it was processed.
        final long eventTime = System.currentTimeMillis();
        if (this.mReporter != null && this.mReporter.getSDKHandler() != null) {
            boolean shouldReport = false;
            int denominatorVal = 0;
            // A value of 1 reports every event with denominator 1, 0 samples per command, and a
            // negative or any other value reports nothing.
            int queryInt = SettingQuerier.queryInt("report_all_events", -1, 1, 0);
            if (queryInt >= 0) {
                if (queryInt == 1) {
                    denominatorVal = 1;
                    shouldReport = true;
                }
                if (queryInt == 0) {
                    // Index 10 holds the command id; an empty one is grouped under
                    // unknown.commandid, and lower-casing makes the setting keys case-insensitive.
                    String value = statistic.getValue(10);
                    if (TextUtils.isEmpty(value)) {
                        value = "unknown.commandid";
                    }
                    String commandId = value.toLowerCase();
                    // A B70 extra selects separate _first setting keys with smaller default
                    // denominators; for example, cmd.a becomes cmd.a_first.
                    if (statistic.getExtraMap().containsKey("B70")) {
                        commandId = commandId + "_first";
                    }
                    String resultValue = statistic.getValue(11);
                    // A missing or unparseable result at index 11 falls back to 998, which is
                    // non-zero and so selects a failure key.
                    int resultCode = 998;
                    try {
                        resultCode = Integer.parseInt(resultValue);
                    } catch (Exception e) {
                    }
                    denominatorVal = obtainDenominatorVal(commandId, resultCode);
                    shouldReport = canReport(denominatorVal);
                }
                if (shouldReport) {
                    // Copies are made on the caller's thread, so later changes to the statistic's
                    // map or value array do not reach the posted task.
                    final ConcurrentHashMap finalExtraMap = new ConcurrentHashMap();
                    finalExtraMap.putAll(statistic.getExtraMap());
                    // getValues must return at least 22 entries, or this copy throws on the
                    // caller's thread.
                    final Object[] finalReportValues = new Object[22];
                    Object[] values = statistic.getValues();
                    for (int i = 0; i < 22; i++) {
                        finalReportValues[i] = values[i];
                    }
                    final int finalDenominatorVal = denominatorVal;
                    this.mReporter.getSDKHandler().post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            // Any failure while formatting or sending is swallowed so that it
                            // cannot escape onto the shared background handler.
                            try {
                                WNSReporter.this.doReportMap(finalExtraMap, finalReportValues, finalDenominatorVal, eventTime);
                            } catch (Throwable e) {
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Extras go in first, so numbered B-keys written afterwards replace any extra with the same
     * name.
     */
    private void doReportMap(Map<String, String> extraMap, Object[] reportValues, int denominatorVal, long eventTime) {
        HashMap<String, String> reportMap = new HashMap<>();
        if (!extraMap.isEmpty()) {
            reportMap.putAll(extraMap);
        }
        changeObjToMap(reportValues, reportMap);
        String resultStr = changeObjToReportStr(reportValues[11]);
        // Success means a result that parses to exactly 0; a missing or non-numeric result stays a
        // failure and passes code 0 on.
        boolean isSuccess = false;
        int resultCode = 0;
        if (!TextUtils.isEmpty(resultStr)) {
            reportMap.put("B11", resultStr);
            try {
                resultCode = Integer.parseInt(resultStr);
                isSuccess = resultCode == 0;
            } catch (Exception e) {
            }
        }
        fillReportMap(denominatorVal, reportMap, isSuccess, resultCode);
        if (this.mReporter == null) {
            return;
        }
        // eventTime is passed through so the event keeps its collection time.
        UserActionWrapper.onUserAction("WNSReportEvent", isSuccess, reportMap, false, true, eventTime);
    }

    /**
     * B30 records the sampling denominator, for example 100 for one event in a hundred. String
     * fields are URL-encoded and numbers are written as decimal text.
     */
    public void fillReportMap(int denominatorVal, Map<String, String> map, boolean isSuccess, int resultCode) {
        map.put("B30", "" + denominatorVal);
        map.put("B31", "2");
        map.put("B32", changeStrToReport("5.2.0.49"));
        map.put("B33", changeStrToReport(this.mReporter.getPackageName()));
        map.put("B34", changeStrToReport(this.mReporter.getAPPLabel()));
        map.put("B35", "" + this.mReporter.getNetworkType());
        map.put("B36", "" + this.mReporter.getOper());
        map.put("B37", changeStrToReport(this.mReporter.getApnName()));
        // Band and signal are added only for network type 1. B44 is 2 for 5 GHz, 1 for 2.4 GHz and
        // absent if neither applies, and B75 is skipped when the RSSI reads -127.
        if (this.mReporter.getNetworkType() == 1) {
            if (ApnInfo.is5GHzWifi()) {
                map.put("B44", "2");
            } else if (ApnInfo.is24GHzWifi()) {
                map.put("B44", "1");
            }
            if (ApnInfo.getWifiRssid() != -127) {
                map.put("B75", String.valueOf(ApnInfo.getWifiSignal()));
            }
        }
        // A failure with code 519, or one that happens while the network is not OK, sets B38 to 1;
        // the client state flags are added below in every case.
        if (!isSuccess) {
            if (resultCode == 519 || !this.mReporter.isNetworkOK()) {
                map.put("B38", "1");
            } else {
                checkClientState(map);
            }
        }
        checkClientState(map);
    }

    /**
     * Each of B72, B73 and B74 is set to 1 only for doze, power-save or non-interactive; a flag
     * that is off leaves its key absent rather than 0.
     */
    private void checkClientState(Map<String, String> map) {
        if (ApnInfo.isDozeMode()) {
            map.put("B72", "1");
        }
        if (ApnInfo.isPowerSaveMode()) {
            map.put("B73", "1");
        }
        if (!ApnInfo.isInteractive()) {
            map.put("B74", "1");
        }
    }

    /**
     * Copies value slots into keys named B plus the index, URL-encoded, and skips null or empty
     * ones. Indexes 1, 6 to 8, 11 and 21 are not copied; the caller handles 11.
     */
    private void changeObjToMap(Object[] reportValues, Map<String, String> map) {
        String b0Value = changeObjToReportStr(reportValues[0]);
        if (!TextUtils.isEmpty(b0Value)) {
            map.put("B0", b0Value);
        }
        String b2Value = changeObjToReportStr(reportValues[2]);
        if (!TextUtils.isEmpty(b2Value)) {
            map.put("B2", b2Value);
        }
        String b3Value = changeObjToReportStr(reportValues[3]);
        if (!TextUtils.isEmpty(b3Value)) {
            map.put("B3", b3Value);
        }
        String b4Value = changeObjToReportStr(reportValues[4]);
        if (!TextUtils.isEmpty(b4Value)) {
            map.put("B4", b4Value);
        }
        String b5Value = changeObjToReportStr(reportValues[5]);
        if (!TextUtils.isEmpty(b5Value)) {
            map.put("B5", b5Value);
        }
        String b9Value = changeObjToReportStr(reportValues[9]);
        if (!TextUtils.isEmpty(b9Value)) {
            map.put("B9", b9Value);
        }
        String b10Value = changeObjToReportStr(reportValues[10]);
        if (!TextUtils.isEmpty(b10Value)) {
            map.put("B10", b10Value);
        }
        String b12Value = changeObjToReportStr(reportValues[12]);
        if (!TextUtils.isEmpty(b12Value)) {
            map.put("B12", b12Value);
        }
        String b13Value = changeObjToReportStr(reportValues[13]);
        if (!TextUtils.isEmpty(b13Value)) {
            map.put("B13", b13Value);
        }
        String b14Value = changeObjToReportStr(reportValues[14]);
        if (!TextUtils.isEmpty(b14Value)) {
            map.put("B14", b14Value);
        }
        String b15Value = changeObjToReportStr(reportValues[15]);
        if (!TextUtils.isEmpty(b15Value)) {
            map.put("B15", b15Value);
        }
        String b16Value = changeObjToReportStr(reportValues[16]);
        if (!TextUtils.isEmpty(b16Value)) {
            map.put("B16", b16Value);
        }
        String b17Value = changeObjToReportStr(reportValues[17]);
        // Length is measured on the URL-encoded text; for example, 5000 encoded characters keep
        // the last 4096, starting at index 904.
        if (!TextUtils.isEmpty(b17Value)) {
            // keep only the last 4096 characters
            if (b17Value.length() > 4096) {
                b17Value = b17Value.substring(b17Value.length() - 4096, b17Value.length());
            }
            map.put("B17", b17Value);
        }
        String b18Value = changeObjToReportStr(reportValues[18]);
        if (!TextUtils.isEmpty(b18Value)) {
            map.put("B18", b18Value);
        }
        String b19Value = changeObjToReportStr(reportValues[19]);
        if (!TextUtils.isEmpty(b19Value)) {
            // With a B100 extra, B19 is offset by 10, so 3 becomes 13, and an absent B19 becomes
            // 10; the value must then be a decimal integer.
            if (map.containsKey("B100")) {
                map.put("B19", "" + (Integer.parseInt(b19Value) + 10));
            } else {
                map.put("B19", b19Value);
            }
        } else if (map.containsKey("B100")) {
            map.put("B19", "10");
        }
        String b20Value = changeObjToReportStr(reportValues[20]);
        if (!TextUtils.isEmpty(b20Value)) {
            map.put("B20", b20Value);
        }
    }

    /**
     * The key and its default follow from the outcome, and the setting, read with bounds 0 and
     * Integer.MAX_VALUE, overrides the default. For example, success for x reads report_succ_x
     * with default 10000. A failure for x_first with the network up reads report_fail_x_first with
     * default 1. Code 519 or no network reads report_nonet_x with default 10000.
     */
    public int obtainDenominatorVal(String commandId, int resultCode) {
        String settingKey;
        int defaultVal = 10000;
        int failVal = 100;
        if (resultCode == 0) {
            settingKey = "report_succ_" + commandId;
            if (commandId.endsWith("_first")) {
                defaultVal = 100;
            }
        } else {
            settingKey = "report_fail_" + commandId;
            if (commandId.endsWith("_first")) {
                failVal = 1;
            }
            if (resultCode != 519 && this.mReporter.isNetworkOK()) {
                defaultVal = failVal;
            } else {
                settingKey = "report_nonet_" + commandId;
            }
        }
        return SettingQuerier.queryInt(settingKey, 0, Integer.MAX_VALUE, defaultVal);
    }

    public static boolean canReport(int denominatorVal) {
        // True with probability 1/denominatorVal, so 100 gives about one in a hundred; zero or
        // below disables reporting and also keeps nextInt from throwing.
        return denominatorVal > 0 && new Random().nextInt(denominatorVal) == 0;
    }

    public static String changeStrToReport(String str) {
        // Null, empty or any encoding failure yields an empty string, which changeObjToMap treats
        // as absent and skips.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Throwable e) {
            return "";
        }
    }

    private static String changeObjToReportStr(Object obj) {
        // Null becomes an empty string; any other object is encoded from its toString() text.
        if (obj == null) {
            return "";
        }
        return changeStrToReport(obj.toString());
    }
}
