/*
 * Holds device identifiers as public fields with matching accessors, and gives two parallel views
 * of them. getSensitiveKeyList returns the fixed lowercase key names, filled once into a shared
 * static list. getSensitiveValueList gathers the non-empty instance values in the same key order.
 * isInvalid tells callers whether a given key name is one of the sensitive keys.
 */
package com.tencent.qqlive.modules.vb.transportservice.export;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络上报中的敏感信息。内部用来判断上报是否合法时用到。
 */
public class VBTransportSensitiveInfo {
    /**
     * Public and also exposed through setters, so the fields can be written directly as well as
     * through the accessors.
     */
    public String mQimei;
    public String mImei;
    public String mImsi;
    public String mMac;
    public String mAndroidId;

    // 这里的顺序与 getSensitiveValueList 相对应
    public final static String SENSITIVE_KEY_QIMEI = "qimei";
    public final static String SENSITIVE_KEY_IMEI = "imei";
    public final static String SENSITIVE_KEY_IMSI = "imsi";
    public final static String SENSITIVE_KEY_MAC = "mac";
    public final static String SENSITIVE_KEY_ANDROID_ID = "android_id";
    /**
     * Shared by every instance and filled on the first call to getSensitiveKeyList; it stays empty
     * before that call.
     */
    private static final List<String> sSensitiveKeyList = new ArrayList<>();

    public String getQimei() {
        return mQimei;
    }

    public void setQimei(String qimei) {
        mQimei = qimei;
    }

    public String getImei() {
        return mImei;
    }

    public void setImei(String imei) {
        mImei = imei;
    }

    public String getImsi() {
        return mImsi;
    }

    public void setImsi(String imsi) {
        mImsi = imsi;
    }

    public String getMac() {
        return mMac;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public String getAndroidId() {
        return mAndroidId;
    }

    public void setAndroidId(String androidId) {
        mAndroidId = androidId;
    }

    /**
     * Synchronized so that two first calls cannot both fill the list and leave duplicate keys.
     * Later calls see a non-empty list and return it at once. Callers get the shared list itself,
     * not a copy.
     */
    public synchronized static List<String> getSensitiveKeyList() {
        if (!sSensitiveKeyList.isEmpty()) {
            return sSensitiveKeyList;
        }
        sSensitiveKeyList.add(SENSITIVE_KEY_QIMEI);
        sSensitiveKeyList.add(SENSITIVE_KEY_IMEI);
        sSensitiveKeyList.add(SENSITIVE_KEY_IMSI);
        sSensitiveKeyList.add(SENSITIVE_KEY_MAC);
        sSensitiveKeyList.add(SENSITIVE_KEY_ANDROID_ID);
        return sSensitiveKeyList;
    }

    /**
     * Null and empty fields are skipped, so a value's position matches its key's position only
     * when every earlier field is set. For example, if mImei is null, index 1 holds mImsi instead
     * of an IMEI.
     */
    public List<String> getSensitiveValueList() {
        // 这里的顺序与 getSensitiveKeyList 相对应
        List<String> sensitiveValueList = new ArrayList<>();
        if (!isEmpty(mQimei)) {
            sensitiveValueList.add(mQimei);
        }
        if (!isEmpty(mImei)) {
            sensitiveValueList.add(mImei);
        }
        if (!isEmpty(mImsi)) {
            sensitiveValueList.add(mImsi);
        }
        if (!isEmpty(mMac)) {
            sensitiveValueList.add(mMac);
        }
        if (!isEmpty(mAndroidId)) {
            sensitiveValueList.add(mAndroidId);
        }
        return sensitiveValueList;
    }

    /**
     * True when the key, lowercased, is one of the five sensitive names; "IMEI" becomes "imei" and
     * matches. A null or empty key returns false before toLowerCase is reached.
     */
    public static boolean isInvalid(String sensitiveKey) {
        return !isEmpty(sensitiveKey) && getSensitiveKeyList().contains(sensitiveKey.toLowerCase());
    }

    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
