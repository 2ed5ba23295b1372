/*
 * Collects app identifiers and device traits once, then sends named events and uploads files
 * through whichever analytics back end it finds at runtime by reflection. init() fills the
 * singleton's fields, resolves TDM's reportEvent and reportBinary or beacon's onUserAction into
 * static Method fields, and sets the availability flags. report2Tdm and the tdm-binary branch of
 * upload2Tdm act only once those are set, so init() must run first. Events go to TDM when it is
 * available, else to beacon, else they are only logged. The cos-put branch of upload2Tdm bypasses
 * both and PUTs the file over HTTPS to a validated host.
 */
package com.fensavio.transceiver.transceivertool.report;

import android.os.Build;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.util.DeviceInfoUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportBase {

    private static final String TAG = "ENQSDK";
    private static final ReportBase ourInstance = new ReportBase();

    public static ReportBase getInstance() {
        return ourInstance;
    }

    private ReportBase() {
    }

    /**
     * Each field is copied in init() and stays null until then; report2Tdm sends an empty string
     * for any field still null.
     */
    private String appid;
    private String openId;
    private String xid;
    private String executeScene;
    private String mobileType;
    private String osVersion;
    private String osType;
    private String manufacturer;
    private String model;
    private String sdkVersion;
    private String isRoot;

    /**
     * Resolved by init() through reflection. Each stays null when the library or method is absent,
     * and report2Tdm and upload2Tdm check for that before invoking.
     */
    private static Method sMethodReportDataToTDMMap = null;
    private static Method sMethodReportDataToTDMBin = null;
    private static Method sMethodReportDataToBeacon = null;

    private static Object sTDMInstance = null;
    /**
     * Set true by init() only after the library returns a uid longer than three characters;
     * nothing in this class sets them back to false.
     */
    private static boolean mIsTdmAvailable = false;
    private static boolean mIsBeaconAvailable = false;

    /**
     * Copies ids from TransceiverManager and records device traits. It then probes TDM and, only
     * if TDM is not usable, beacon. A failure in either probe is logged and leaves that back end
     * unavailable.
     */
    public void init() {
        appid = TransceiverManager.getInstance().appid;
        openId = TransceiverManager.getInstance().openid;
        xid = TransceiverManager.getInstance().xid;
        executeScene = TransceiverManager.getInstance().scene;
        mobileType = String.valueOf(DeviceInfoUtil.isRunningOnEmulator());
        osType = "android";
        model = DeviceInfoMonitor.getModel();
        osVersion = android.os.Build.VERSION.RELEASE;
        manufacturer = android.os.Build.MANUFACTURER;
        sdkVersion = "1.1.0.2.2";
        LogUtil.i(TAG, "ENQ transceivertool version is " + sdkVersion);
        isRoot = String.valueOf(DeviceInfoUtil.isRooted());

        // Tries two package names for the TDM class. Class.forName throws when a class is absent,
        // so a null tdmClazz after both attempts means TDM is not loadable.
        Class<?> tdmClazz = null;
        try {
            tdmClazz = Class.forName("com.tdatamaster.tdm.TDataMaster");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tdmClazz == null) {
            try {
                tdmClazz = Class.forName("com.tencent.tdm.TDataMaster");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tdmClazz != null) {
            try {
                // getInstance is static, hence invoke(null). Any getMethod below throws if a
                // signature differs, and the catch of Throwable turns that into "TDM unavailable".
                Method tdmGetInstance = tdmClazz.getMethod("getInstance");
                sTDMInstance = tdmGetInstance.invoke(null);
                Class<?>[] mapSignature = {int.class, String.class, Map.class};
                sMethodReportDataToTDMMap = tdmClazz.getMethod("reportEvent", mapSignature);
                Class<?>[] binSignature = {int.class, String.class, byte[].class, int.class};
                sMethodReportDataToTDMBin = tdmClazz.getMethod("reportBinary", binSignature);
                Method tdmGetUid = tdmClazz.getMethod("getTDMUID");
                String tdmUid = (String) tdmGetUid.invoke(sTDMInstance);
                LogUtil.d(TAG, "tdmUid is " + tdmUid);
                // A null uid, or one of three or fewer characters, leaves TDM unusable. A
                // 10-character uid sets the flag and returns early, so beacon's method is never
                // resolved and stays null.
                if (tdmUid != null && tdmUid.length() > 3) {
                    LogUtil.d(TAG, "tdm is avaiable.");
                    mIsTdmAvailable = true;
                    // TDM is usable, beacon is not probed
                    return;
                } else {
                    LogUtil.d(TAG, "tdm is not available.");
                }

            } catch (Throwable e) {
                e.printStackTrace();
                LogUtil.e(TAG, "check tdm exception. ");
            }
        }

        //beacon
        try {
            Class<?> beaconClazz = Class.forName("com.tencent.beacon.event.UserAction");
            Method getQimei = beaconClazz.getMethod("getQIMEI");
            String beaconUid = (String) getQimei.invoke(null);
            LogUtil.d(TAG, "beaconUid is " + beaconUid);
            // These types must match onUserAction exactly for getMethod to find it; report2Tdm
            // passes its arguments in this same order.
            Class<?>[] beaconSignature = {String.class, boolean.class, long.class, long.class, Map.class, boolean.class, boolean.class};
            sMethodReportDataToBeacon = beaconClazz.getMethod("onUserAction", beaconSignature);
            if (beaconUid != null && beaconUid.length() > 3) {
                LogUtil.d(TAG, "beacon is avaiable.");
                mIsBeaconAvailable = true;
            } else {
                LogUtil.d(TAG, "beacon is not available.");
            }
        } catch (Throwable t) {
            LogUtil.d(TAG, "check beacon exception. " + t.toString());
        }
    }

    /**
     * Builds one flat string map of common fields plus params and sends it as event ENQ_<name>, so
     * the name start is sent as ENQ_start. TDM wins over beacon, and nothing is sent when neither
     * is available.
     */
    public void report2Tdm(String reportEventName, Map<String, String> params) {
        // ConcurrentHashMap rejects null keys and values. That is why each field gets an
        // empty-string default and null param values become empty strings; a null key in params
        // would throw NullPointerException.
        Map<String, String> reportMsg = new ConcurrentHashMap<>();
        // Timestamp in the default time zone as 14 digits, year through seconds.
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        reportMsg.put("report_time", sd.format(new Date()));

        reportMsg.put("sdk_version", "");
        reportMsg.put("appid", "");
        reportMsg.put("manufacturer", "");
        reportMsg.put("model", "");
        reportMsg.put("mobile_type", "");
        reportMsg.put("open_id", "");
        reportMsg.put("xid", "");
        reportMsg.put("executeScene", "");
        reportMsg.put("os_type", "");
        reportMsg.put("os_version", "");
        reportMsg.put("is_root", "");
        reportMsg.put("netprottype", "");
        reportMsg.put("netaccesstype", "");
        // Defaults are overwritten only by non-null values, so every common key is always present.
        if (sdkVersion != null) {
            reportMsg.put("sdk_version", sdkVersion);
        }
        if (appid != null) {
            reportMsg.put("appid", appid);
        }
        if (manufacturer != null) {
            reportMsg.put("manufacturer", manufacturer);
        }
        if (model != null) {
            reportMsg.put("model", model);
        }
        if (mobileType != null) {
            reportMsg.put("mobile_type", mobileType);
        }
        if (openId != null) {
            reportMsg.put("open_id", openId);
        }
        if (xid != null) {
            reportMsg.put("xid", xid);
        }
        if (executeScene != null) {
            reportMsg.put("executeScene", executeScene);
        }
        if (osType != null) {
            reportMsg.put("os_type", osType);
        }
        if (osVersion != null) {
            reportMsg.put("os_version", osVersion);
        }
        if (isRoot != null) {
            reportMsg.put("is_root", isRoot);
        }
        if (TransceiverManager.getInstance().netprottype != null) {
            reportMsg.put("netprottype", TransceiverManager.getInstance().netprottype);
        }

        if (TransceiverManager.getInstance().netaccesstype != null) {
            reportMsg.put("netaccesstype", TransceiverManager.getInstance().netaccesstype);
        }

        // Caller params go in last, so a param with a common key such as appid replaces the common
        // value.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                reportMsg.put(entry.getKey(), entry.getValue());
            } else {
                reportMsg.put(entry.getKey(), "");
            }
        }

        // Event id 20014 is fixed here and in the binary upload. Once TDM is available, an
        // invocation exception returns without falling back to beacon.
        if (mIsTdmAvailable && sTDMInstance != null && sMethodReportDataToTDMMap != null) {
            try {
                sMethodReportDataToTDMMap.invoke(sTDMInstance, 20014, "ENQ_" + reportEventName, reportMsg);
                LogUtil.i(TAG, String.format("[tdm]%s", reportMsg.toString()));
                return;
            } catch (Exception e) {
                LogUtil.d(TAG, "ReportBase:report2Tdm: exception.");
                return;
            }
        }

        if (mIsBeaconAvailable && sMethodReportDataToBeacon != null) {
            boolean ret = false;
            try {
                // This is a static call, hence the null target; the -1 ints widen to the long
                // parameters during reflective invocation. The result is only logged, and ret
                // stays false if the call throws.
                ret = (boolean) sMethodReportDataToBeacon.invoke(null, "ENQ_" + reportEventName, true, -1, -1, reportMsg, true, true);
                LogUtil.i(TAG, String.format("[beacon]%s %s", ret, reportMsg.toString()));
            } catch (Exception e) {
                LogUtil.i(TAG, String.format("[beacon]%s %s", ret, e.toString()));
            }
            return;
        }
        LogUtil.d(TAG, "tdm reportEvent is not Available");
    }

    /**
     * Uploads the file at localFilePath under objKey by the named method, compared
     * case-insensitively, and returns an ErrorCode key. method must be non-null, and cosDomain and
     * mimeType are used only by cos-put.
     */
    public int upload2Tdm(String localFilePath, String objKey, String cosDomain, String mimeType, String method) {
        if (0 == method.compareToIgnoreCase("tdm-binary")) {
            if (mIsTdmAvailable && sTDMInstance != null && sMethodReportDataToTDMBin != null) {
                try {
                    // The whole file is read into memory. The local file is deleted only after
                    // reportBinary returns without exception, so a failed upload keeps it.
                    byte[] bytes = FileUtil.file2ByteArray(localFilePath);
                    sMethodReportDataToTDMBin.invoke(sTDMInstance, 20014, objKey, bytes, bytes.length);
                    LogUtil.d(TAG, "upload file by tdm, ok ");
                    FileUtil.deleteFile(localFilePath);
                    return ErrorCode.SUCCESS.getKey();
                } catch (Exception e) {
                    LogUtil.e(TAG, String.format("upload file by tdm, exception:%s", e.toString()));
                    return ErrorCode.ERROR_REPORTER_EXE_FAIL.getKey();
                }
            } else {
                LogUtil.d(TAG, "upload file by tdm, reporter unAvail ");
                return ErrorCode.ERROR_REPORTER_UNAVAIL.getKey();
            }
        } else if (0 == method.compareToIgnoreCase("cos-put")) {
            // The host checks run in order, and each failure returns ERROR_PARAM_TASK_INVALID
            // before any network or file action.
            if (null == cosDomain || cosDomain.length() < 10) {
                LogUtil.e(TAG, "uplod file by cos-put, host==null||host.length()<10");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }
            if (!cosDomain.startsWith("transceivertool") || !cosDomain.endsWith(".myqcloud.com")) {
                LogUtil.e(TAG, "uplod file by cos-put, parse COS_DEFAULT_BUCKET or COS_DEFAULT_DOMAIN failed");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }

            // The host must have exactly five dot-separated parts: bucket.cos.region.myqcloud.com
            // splits into bucket, cos, region, myqcloud and com. The first part must end with the
            // literal suffix checked below, and the second must be cos in any case.
            String[] hostArray = cosDomain.split("\\.");
            if (hostArray.length != 5) {
                LogUtil.e(TAG, "uplod file by cos-put, parse hostArray length failed:" + hostArray.length);
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }
            if (!hostArray[0].endsWith("COS_APPID_PLACEHOLDER") || hostArray[1].compareToIgnoreCase("cos") != 0) {
                LogUtil.e(TAG, "uplod file by cos-put, parse COS_DEFAULT_APPID or cos failed");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }

            String url = String.format("https://%s/%s", cosDomain, objKey);
            HttpUtil httpUtil = new HttpUtil();
            httpUtil.setmReadTimeout(3000);
            httpUtil.setmConnectTimeout(3000);
            // Both timeouts are 3000 ms. The local file is deleted after the PUT whatever the
            // outcome, so a failed upload cannot be retried from it.
            int code = httpUtil.putFile(url, mimeType, localFilePath);
            FileUtil.deleteFile(localFilePath);
            // A putFile result of 0 counts as no response, 200 as success, and any other status as
            // a COS auth failure.
            if (0 == code) {
                LogUtil.d(TAG, "upload file by cos-put, http resp is null ");
                return ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
            } else if (200 == code) {
                LogUtil.d(TAG, "upload file by cos-put, ok ");
                return ErrorCode.SUCCESS.getKey();
            } else {
                LogUtil.e(TAG, "upload file by cos-put, Remote cosServer response:cos auth fail");
                return ErrorCode.ERROR_AUTH_COS.getKey();
            }
        } else {
            LogUtil.e(TAG, String.format("unSupport uploadMethod:%s", method));
            return ErrorCode.ERROR_REPORTER_METHOD_UNSUPPORT.getKey();
        }
    }
}
