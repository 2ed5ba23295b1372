package com.tencent.qmethod.protection.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.mobileqq.pandora.Pandora;
import com.tencent.qmethod.protection.api.PrivacyProtection;
import com.tencent.qmethod.protection.core.PrivacyAPICallManager;

/**
 * 所有同步调用均是调该调用栈所在线程。
 */
public class DeviceInfoMonitor {

    public static final String TAG = "DeviceInfoMonitor";

    private static String model = null;

    /**
     * 参数：
     * 1、deviceId
     *
     * @return deviceId
     */
    public static String getDeviceId(TelephonyManager telephonyManager) {
        // The value is resolved by Pandora from the application context held by PrivacyProtection,
        // not from the telephonyManager argument.
        return Pandora.getDeviceID(PrivacyProtection.getApplicationContext());
    }

    /**
     * 参数：
     * 1、deviceId
     * 2、slotIndex
     *
     * @return deviceId
     */
    public static String getDeviceId(TelephonyManager telephonyManager, int slotIndex) {
        // slotIndex is handed to Pandora unchanged, so per-slot lookups follow whatever numbering
        // the caller uses.
        return Pandora.getDeviceID(PrivacyProtection.getApplicationContext(),slotIndex);
    }

    /**
     * 参数：
     * 1、imei
     *
     * @return imei
     */
    public static String getImei(TelephonyManager telephonyManager) {
        return Pandora.getImei(PrivacyProtection.getApplicationContext());
    }

    /**
     * 参数：
     * 1、imei
     * 2、slotIndex
     *
     * @return imei
     */
    public static String getImei(TelephonyManager telephonyManager, int slotIndex) {
        // Same per-slot pass-through as the slot form of getDeviceId.
        return Pandora.getImei(PrivacyProtection.getApplicationContext(),slotIndex);
    }

    /**
     * 参数：
     * 1、line1 number
     *
     * @return line1 number
     */
    @SuppressLint("MissingPermission")
    public static String getLine1Number(TelephonyManager telephonyManager) {
        // The report is made before the real read with the allow flag fixed at true and no
        // parameters, so it is logged even when the system call then throws.
        PrivacyAPICallManager.handlePrivacyAPICall(
                "privacy_p_device_info", "getLine1Number()", true, null);
        // SuppressLint only silences the lint check; the system still enforces its permission at
        // runtime.
        return telephonyManager.getLine1Number();
    }

    /**
     * 参数：
     * 1、SimSerialNumber
     *
     * @return SimSerialNumber
     */
    @SuppressLint("MissingPermission")
    public static String getSimSerialNumber(TelephonyManager telephonyManager) {
        // Same report-then-read order as getLine1Number, always marked as allowed.
        PrivacyAPICallManager
                .handlePrivacyAPICall("privacy_p_device_info", "getSimSerialNumber()",
                        true, null);
        return telephonyManager.getSimSerialNumber();
    }

    /**
     * 参数：
     * 1、subscriberId
     *
     * @return subscriberId
     */
    public static String getSubscriberId(TelephonyManager telephonyManager) {
        return Pandora.getImsi(PrivacyProtection.getApplicationContext());
    }

    /**
     * 参数：
     * 1、SimOperator
     *
     * @return SimOperator
     */
    public static String getSimOperator(TelephonyManager telephonyManager) {
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_device_info", "getSimOperator()",
                true, null);
        // Whatever the system returns, including null or an empty string, reaches the caller
        // unchanged.
        return telephonyManager.getSimOperator();
    }

    /**
     * 参数：
     * 1、android_id
     */
    public static String getString(ContentResolver cr, String name) {
        // Only the android_id key is diverted; comparing from the constant side means a null name
        // falls through to the system lookup instead of throwing here.
        if (Settings.Secure.ANDROID_ID.equals(name)) {
            return Pandora.getAndroidID(PrivacyProtection.getApplicationContext());
        }
        // Every other key, for example a name other than ANDROID_ID, is read straight from
        // Settings.Secure with the caller's resolver.
        return Settings.Secure.getString(cr, name);
    }

    /**
     * 参数：
     * 1、meid
     *
     * @return meid
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getMeid(TelephonyManager telephonyManager) {
        return Pandora.getMeid(PrivacyProtection.getApplicationContext());
    }

    /**
     * 参数：
     * 1、meid
     * 2、slotIndex
     *
     * @return meid
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getMeid(TelephonyManager telephonyManager, int slotIndex) {
        // slotIndex is forwarded as given, as in the slot forms of getDeviceId and getImei.
        return Pandora.getMeid(PrivacyProtection.getApplicationContext(), slotIndex);
    }

    /**
     * 参数：
     * 1、serial number
     *
     * @return serial number
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getSerialByMethod() {
        return Pandora.getSerial(PrivacyProtection.getApplicationContext());
    }


    /**
     * 参数：
     * 1、serial number
     *
     * @return serial number
     */
    public static String getSerialByField() {
        // Returns the same Pandora value as getSerialByMethod, so both entry points always agree.
        return Pandora.getSerial(PrivacyProtection.getApplicationContext());
    }

    /**
     * 参数：
     * 1、model
     *
     * @return model
     */
    public static String getModel() {
        return Pandora.getModel(PrivacyProtection.getApplicationContext());
    }
}
