package com.tencent.wnsnetsdk.report.common.event;

import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.report.common.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

/**
 * Singleton that turns an action into one "|"-separated text record and hands it to
 * AbsReportAction.
 */
public class HLAccReportAction extends AbsReportAction {
    private static HLAccReportAction sInstance = new HLAccReportAction();

    private HLAccReportAction() {
    }

    public static HLAccReportAction getInstance() {
        return sInstance;
    }

    @Override
    public int getInsertRecordLimit() {
        int limitNum = SettingQuerier.queryInt("report_insert_new_record_num_limit",
                5,
                100,
                100);
        return limitNum;
    }

    public void onAction(String serviceId, boolean isSucc, Map<String, String> userParam, boolean isRealtime, boolean isReportAll, long reportTime) {
        String record = buildRecord(serviceId, isSucc, userParam, reportTime);
        super.onAction(record, isRealtime, isReportAll);
    }

    /*----------------------------------other utils-----------------------------*/
    private String buildRecord(String serviceId, boolean isSucc, Map<String, String> userParam, long reportTime) {
        final String APN = ApnInfo.getBeaconApnName();
        final String splitChar = "|";

        // Writes into the caller's map. The map must be mutable and non-null, and the caller sees
        // these keys afterwards.
        userParam.put(ReportSelfStatistics.UAParam_IMEI, Utils.getIMEI());
        userParam.put(ReportSelfStatistics.UAParam_MODEL, CommonInfo.model);
        userParam.put(ReportSelfStatistics.UAParam_BRAND, CommonInfo.brand);

        StringBuilder sb = new StringBuilder();
        // Eighteen fields joined by seventeen "|". Empty fields keep their separator so positions
        // stay fixed. This first field is the build time; reportTime goes into the action time
        // field.
        sb.append(Utils.getStringDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS") + splitChar); //reportTime
        sb.append("INFO" + splitChar);
        sb.append(splitChar); //ver
        sb.append(splitChar); //usrid
        sb.append(splitChar); //session
        sb.append(splitChar);//ip
        String hardwareV = CommonInfo.hardware_os;
        try {
            // URL-encoding turns "|" into "%7C", so the OS string cannot split a field. If
            // encoding fails, the raw value is kept.
            hardwareV = URLEncoder.encode(hardwareV, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append(hardwareV + splitChar);//os_version
        sb.append(splitChar); //time_cost
        sb.append("upload_ip" + splitChar); //upload ip
        sb.append(splitChar); //upload port
        sb.append(APN + splitChar);//APN
        sb.append(serviceId + splitChar);//actionName
        sb.append(isSucc + splitChar);//result
        sb.append("0" + splitChar);//code
        sb.append("0" + splitChar);//msg
        sb.append(parseMapToString(userParam) + splitChar);//ext
        sb.append(Utils.getStringDate(reportTime, "yyyy-MM-dd HH:mm:ss") + splitChar);//action time
        sb.append("upload_time");
        return sb.toString();
    }

    /**
     * Example: {A9=x, A10=y} gives "A9=x&A10=y" in map iteration order, and null gives "". An
     * empty map would make substring(1) throw. buildRecord always adds three keys first, so it
     * never passes one.
     */
    private static String parseMapToString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        Set<String> keys = map.keySet();
        if (keys == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append("&");
            sb.append(key);
            sb.append("=");
            sb.append(map.get(key));
        }
        String result = sb.substring(1);
        sb.setLength(0);
        return result;
    }

    @Override
    public String getDbName() {
        return "HLAccDB";
    }

    @Override
    public int getUploadType() {
        return 0;
    }
}
